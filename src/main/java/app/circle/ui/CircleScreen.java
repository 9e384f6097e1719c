/*
 * Composes the circle screen from the view model's uiState plus four pieces of remembered local
 * state: whether the invite dialog is open, the member picked for actions, and the invite's email
 * and role inputs. The Scaffold gets the bar, the one-time message, the invite button and the
 * member list. After it come three optional dialogs, each inside its own group. Dialog visibility
 * comes from the local flags or from uiState fields, and the actions the dialogs get either write
 * back to that state or call the view model.
 */
package app.circle.ui;

import K.a3;
import K.d1_2;

import N.b0_2;

import android.content.Context;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.alerts.ActionReference;
import app.alerts.ListBuilder;
import app.members.MemberComposables;

import com.quatavel.famtrak.core.network.model.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The circle screen (members, invites, roles): the root that shows a CircleViewModel. Its top bar,
 * floating invite button and list are the screen's own pieces; the invite, invite-created and
 * member dialogs show while their state asks for them.
 */
public final class CircleScreen {
    private CircleScreen() {
    }

    /** Entry for the host: onBack leaves the screen (also after leaving the circle). */
    public static void show(CircleViewModel viewModel, Runnable onBack, N.q_2 composer, int changed) {
        // Opens the screen's group; the matching p(false) is the last call of this method.
        composer.U(-1063614474);
        Context context = composer.context;
        Function0 back = () -> {
            onBack.run();
            return Unit.INSTANCE;
        };
        b0_2 state = SnapshotStateKt.collectAsState(viewModel.uiState, null, composer, 0, 1);
        // Local state that only this screen uses: showInvite starts false, the selected member
        // null, the email empty and the role "member".
        b0_2 showInvite = SnapshotStateKt.remembered(composer, false);
        b0_2 selectedMember = SnapshotStateKt.remembered(composer, null);
        b0_2 email = SnapshotStateKt.remembered(composer, "");
        b0_2 role = SnapshotStateKt.remembered(composer, "member");
        // A snapshot of uiState for this pass; the dialogs below read busy, the invite link, and
        // the user's id and role from it.
        CircleUiState ui = (CircleUiState) state.getValue();
        ScaffoldKt.Scaffold(null,
                V.f_2.b(-1946113430, new app.alerts.ScreenContent(state, back, viewModel), composer),
                null,
                new V.a_2(-1946113431, (Function2) (c, ch) -> {
                    // Reads the message from state when this slot runs, not from the ui snapshot
                    // taken above.
                    message(viewModel, ((CircleUiState) state.getValue()).message, (N.q_2) c);
                    return Unit.INSTANCE;
                }, false),
                V.f_2.b(-1946113432, new RoleSectionContent(state, showInvite, 0), composer),
                0, 0L, 0L, null,
                V.f_2.b(-1946113433, new FamilyScreenContent(viewModel, state, selectedMember, context), composer),
                composer, 805306416, 494);
        // Each optional dialog sits in its own group, so the calls after it keep the same
        // positions whether or not it shows.
        composer.U(-1946113434);
        if ((Boolean) showInvite.getValue()) {
            // One close action serves as the dialog's dismiss request and as its Cancel button.
            SetFlagAction close = new SetFlagAction(showInvite, 0);
            AndroidAlertDialog_androidKt.AlertDialog(close,
                    V.f_2.b(-1946113435, new SendInviteButton(ui.busy, new InviteSendAction(viewModel, showInvite), email, role), composer),
                    null,
                    new V.a_2(-1946113436, (Function2) (c, ch) -> {
                        d1_2.i(close, null, false, null, null, null, null, null, null,
                                InviteScreenComposables.cancelButtonContent, (N.q_2) c, 805306368, 510);
                        return Unit.INSTANCE;
                    }, false),
                    null, InviteScreenComposables.inviteByEmailTextContent,
                    V.f_2.b(-1946113437, new RoleSectionContent(email, role, 1), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16372);
        }
        composer.p(false);
        composer.U(-1946113438);
        String link = ui.createdInviteLink;
        // Shown while uiState carries a created link; its dismiss request calls consumeInviteLink.
        if (link != null) {
            AndroidAlertDialog_androidKt.AlertDialog(
                    new ActionReference(0, viewModel, CircleViewModel.class, "consumeInviteLink", "consumeInviteLink()V", 0, 7),
                    V.f_2.b(-1946113439, new ConsumeInviteButton(0, viewModel), composer),
                    null,
                    V.f_2.b(-1946113440, new app.alerts.ScreenContent(context, link, viewModel, 2), composer),
                    null, InviteScreenComposables.inviteCreatedTextContent,
                    V.f_2.b(-1946113441, new InviteLinkText(link, 0), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16372);
        }
        composer.p(false);
        composer.U(-1946113442);
        Member member = (Member) selectedMember.getValue();
        if (member != null) {
            // The user's own entry is recognised by userId; member.userId must not be null here.
            boolean isSelf = member.userId.equals(ui.myUserId);
            // The flag is true for an admin or for the members themselves: role "member" viewing
            // another member gives false. "admin".equals also accepts a null myRole.
            MemberComposables.memberActionsItem(member, isSelf, "admin".equals(ui.myRole) || isSelf,
                    new SetFlagAction(selectedMember, 1), new ListBuilder(viewModel, member, selectedMember),
                    new WorkerTaskAction(viewModel, member, back, selectedMember, 0), composer, 0);
        }
        composer.p(false);
        composer.p(false);
    }

    /** The one-time message (a snackbar's place): its text and OK, which clears it. */
    private static void message(CircleViewModel viewModel, String message, N.q_2 composer) {
        composer.U(-1946113443);
        if (message != null) {
            // A Row with 8 dp spacing holding the text and OK, closed by p(true) below.
            CircleUiHelpers.openNode(false, 8, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 8), composer);
            a3.b(message, w.T_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131066);
            d1_2.i(new ActionReference(0, viewModel, CircleViewModel.class, "clearMessage", "clearMessage()V", 0, 6), null,
                    false, null, null, null, null, null, null, OK, composer, 805306368, 510);
            composer.p(true);
        }
        composer.p(false);
    }

    /**
     * Built once and shared by every message's OK button.
     */
    private static final V.a_2 OK = new V.a_2(-1946113444, new TextContent("OK"), false);
}
