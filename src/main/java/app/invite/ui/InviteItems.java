/*
 * Draws one pending invite for the circle's admin. inviteCard builds an InviteItems holding the
 * invite and both callbacks and passes it to d1_2.c as the body. When invoked, the body lays out
 * the invite's email, a role and expiry line, a share button and a revoke button. The share action
 * is a StringArgAction over invite.link and onShare, kept in the composer between passes.
 */
package app.invite.ui;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import app.circle.ui.CircleUiHelpers;
import app.circle.ui.InviteScreenComposables;
import app.circle.ui.StringArgAction;
import app.common.SharedUi;
import app.format.RoleFormat;
import app.theme.AppColors;

import com.quatavel.famtrak.core.network.model.Invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A pending invite of the circle, as its admin sees it: e-mail, role and expiry, with Share link
 * (hands the invite's link to onShare) and Revoke (onRevoke). The instance is the card's body.
 */
public final class InviteItems implements Function3 {
    public final Invite invite;
    public final Function0 onRevoke;
    public final Function1 onShare;

    public InviteItems(Invite invite, Function0 onRevoke, Function1 onShare) {
        this.invite = invite;
        this.onRevoke = onRevoke;
        this.onShare = onShare;
    }

    public static void inviteCard(Invite invite, Function0 onRevoke, Function1 onShare, N.q_2 composer, int changed) {
        composer.U(-1186003514);
        d1_2.c(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(Z.n_2.e, 1.0F), 16, 4),
                null, null, null, null, V.f_2.b(-601845263, new InviteItems(invite, onRevoke, onShare), composer), composer,
                196614, 30);
        composer.p(false);
    }

    @Override
    public final Object invoke(Object cardScope, Object composerArg, Object changedArg) {
        N.q_2 composer = (N.q_2) composerArg;
        // For changedArg values such as 16 or 48 (48 & 0x11 is 16), and with composer.B() true,
        // the body calls composer.P() and returns without building anything.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        CircleUiHelpers.openNode(true, 4, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 12), composer);
        a3.b(invite.email, null, 0L, 0L, null, M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131038);
        // roleLabel turns known roles into words and gives an unknown role as it is and a null
        // role as empty, for example "Member · expires " followed by the formatted expiry.
        a3.b(RoleFormat.roleLabel(invite.role) + " \u00b7 expires " + SharedUi.formatTime(invite.expiresAt), null,
                AppColors.mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((h3_2) composer.k(i3_2.a)).k, composer, 0, 0, 65530);
        CircleUiHelpers.openNode(false, 8, null, composer);
        composer.U(-1920340925);
        Object share = composer.K();
        // A new StringArgAction is built and saved with e0 only when composer.f(invite) is true or
        // K() returned N.m_2.a; otherwise the action saved earlier is reused.
        if (composer.f(invite) || share == N.m_2.a) {
            share = new StringArgAction(0, invite.link, onShare);
            composer.e0(share);
        }
        composer.p(false);
        d1_2.i((Function0) share, null, false, null, null, null, null, null, null,
                InviteScreenComposables.shareLinkButtonContent, composer, 805306368, 510);
        // Revoke passes onRevoke straight to the button, because it needs no argument, unlike
        // share, which needs the link.
        d1_2.e(onRevoke, null, false, null, null, InviteScreenComposables.revokeIconContent, composer, 196608, 30);
        composer.p(true);
        composer.p(true);
        return Unit.INSTANCE;
    }
}
