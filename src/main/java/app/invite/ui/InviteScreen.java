/*
 * Composes the invite screen from the view model's state flow, read as an InviteUiState on each
 * pass. The title is always drawn. A loading indicator and error text follow the state, and the
 * invite's details appear once it is known. Before an answer, Decline and Accept call the view
 * model through ActionReference and are disabled while busy. After an answer, the result text
 * replaces them, and Done calls onDone.
 */
package app.invite.ui;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import N.b0_2;

import androidx.compose.runtime.SnapshotStateKt;

import app.alerts.ActionReference;
import app.circle.ui.CircleUiHelpers;
import app.circle.ui.InviteScreenComposables;
import app.common.SharedUi;
import app.format.RoleFormat;
import app.invite.InviteUiState;
import app.invite.InviteViewModel;
import app.theme.AppColors;

import com.quatavel.famtrak.core.network.model.Invite;

import components.CommonViews;

import kotlin.jvm.functions.Function0;

/**
 * The screen an invite link opens: the invite (circle, who invited, role, expiry) with Decline and
 * Accept; after the answer, what it did and Done (onDone).
 */
public final class InviteScreen {

    private InviteScreen() {
    }

    public static void show(InviteViewModel viewModel, Function0 onDone, N.q_2 composer, int changed) {
        composer.U(-1413750021);
        // collectAsState turns mutableState into Compose state, so each new value set by the
        // lookup, accept or decline redraws this screen.
        b0_2 state = SnapshotStateKt.collectAsState(viewModel.mutableState, null, composer, 0, 1);
        InviteUiState ui = (InviteUiState) state.getValue();
        CircleUiHelpers.openNode(true, 12, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 24), composer);
        a3.b("Invitation", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((h3_2) composer.k(i3_2.a)).e, composer, 6, 0, 65534);
        composer.U(-1413750020);
        // loading starts true in the view model's first state and becomes false once the lookup
        // returns, whether it succeeded or failed.
        if (ui.loading) {
            CommonViews.LoadingIndicator(null, composer, 0, 1);
        }
        composer.p(false);
        CommonViews.ErrorText(ui.error, null, null, composer, 0, 6);
        Invite invite = ui.invite;
        composer.U(-1413750019);
        if (invite != null) {
            a3.b("Join " + invite.circleName, null, 0L, 0L, null, M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((h3_2) composer.k(i3_2.a)).g, composer, 0, 0, 65502);
            a3.b("Invited by " + invite.invitedByName + " as " + RoleFormat.roleLabel(invite.role) + " \u00b7 expires "
                    + SharedUi.formatTime(invite.expiresAt), null, AppColors.mutedText, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            composer.U(-1413750018);
            // A null result means the invite is not answered yet; the coroutines set a result only
            // when an accept or decline succeeds.
            if (ui.result == null) {
                CircleUiHelpers.openNode(false, 8, null, composer);
                // ActionReference binds the view model's decline method as kind 9; Accept below
                // uses kind 8 for accept.
                d1_2.i(new ActionReference(0, viewModel, InviteViewModel.class, "decline", "decline()V", 0, 9), null,
                        !ui.busy, null, null, null, null, null, null, InviteScreenComposables.declineButtonContent, composer,
                        805306368, 506);
                d1_2.b(new ActionReference(0, viewModel, InviteViewModel.class, "accept", "accept()V", 0, 8), null,
                        !ui.busy, null, null, null, null, null, null, InviteScreenComposables.acceptButtonContent, composer,
                        805306368, 506);
                composer.p(true);
            } else {
                a3.b(ui.result, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
                        0, 131070);
            }
            composer.p(false);
        }
        composer.p(false);
        composer.U(-1413750017);
        // Done appears after an answer, or when loading ended with no invite; for example, a
        // failed lookup sets loading to false and invite to null, so the user can still leave.
        if (ui.result != null || (invite == null && !ui.loading)) {
            d1_2.b(onDone, null, false, null, null, null, null, null, null, InviteScreenComposables.doneButtonContent,
                    composer, 805306368, 510);
        }
        composer.p(false);
        composer.p(true);
        composer.p(false);
    }
}
