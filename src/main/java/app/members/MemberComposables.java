package app.members;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import N.b0_2;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.circle.ui.CircleMembersSection;
import app.circle.ui.CircleUiHelpers;
import app.circle.ui.InviteScreenComposables;
import app.circle.ui.MemberLabel;
import app.circle.ui.RemoveMemberDialog;
import app.circle.ui.TextContent;
import app.format.RoleFormat;
import app.theme.AppColors;

import com.quatavel.famtrak.core.network.model.Member;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A member of the circle screen: the list card, and the dialog to change their role or remove them. */
public final class MemberComposables {
    private MemberComposables() {
    }

    /**
     * The member's card: name and role; when the viewer may manage them (an admin, or the member
     * themself) the name is a button that opens the member dialog through onClick.
     */
    public static void memberItem(Member member, boolean isSelf, boolean canManage, Function0 onClick, N.q_2 composer, int changed) {
        composer.U(-1399440557);
        String name = member.nickname == null ? member.displayName : member.nickname;
        d1_2.c(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(Z.n_2.e, 1.0F), 16, 4),
                null, null, null, null, new V.a_2(-97106180, (Function3) (scope, c, ch) -> {
                    N.q_2 cardComposer = (N.q_2) c;
                    CircleUiHelpers.openNode(true, 2, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 8), cardComposer);
                    cardComposer.U(canManage ? 1 : 0);
                    if (canManage) {
                        d1_2.i(onClick, null, false, null, null, null, null, null, null,
                                new V.a_2(-97106181, new TextContent(name), false), cardComposer, 805306368, 510);
                    } else {
                        a3.b(name, androidx.compose.foundation.layout.a_2.h(Z.n_2.e, 12, 0), 0L, 0L, null, M0.k_2.i, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, null, cardComposer, 0, 0, 131034);
                    }
                    cardComposer.p(false);
                    a3.b(RoleFormat.roleLabel(member.role) + (isSelf ? " \u00b7 you" : ""),
                            androidx.compose.foundation.layout.a_2.h(Z.n_2.e, 12, 0), AppColors.mutedText, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) cardComposer.k(i3_2.a)).k, cardComposer,
                            0, 0, 65528);
                    cardComposer.p(true);
                    return Unit.INSTANCE;
                }, false), composer, 196614, 30);
        composer.p(false);
    }

    /**
     * The member dialog: the role picker (for managers) with Save, Remove or Leave with its
     * confirmation, and Close. onRoleChange gets the picked role, onConfirmRemove runs the removal.
     */
    public static void memberActionsItem(Member member, boolean isSelf, boolean canManage, Function0 onDismiss,
            Function1 onRoleChange, Function0 onConfirmRemove, N.q_2 composer, int changed) {
        composer.U(1880392311);
        composer.U(member.userId.hashCode());
        b0_2 confirmingRemove = SnapshotStateKt.remembered(composer, false);
        b0_2 selectedRole = SnapshotStateKt.remembered(composer, member.role);
        AndroidAlertDialog_androidKt.AlertDialog(onDismiss,
                V.f_2.b(-1210498418, new CircleMembersSection(canManage, isSelf, onConfirmRemove, member, onRoleChange,
                        confirmingRemove, selectedRole), composer),
                null,
                new V.a_2(1092407700, (Function2) (c, ch) -> {
                    d1_2.i(onDismiss, null, false, null, null, null, null, null, null,
                            InviteScreenComposables.closeButtonContent, (N.q_2) c, 805306368, 510);
                    return Unit.INSTANCE;
                }, false),
                null,
                V.f_2.b(1706183022, new MemberLabel(0, member), composer),
                V.f_2.b(-1309127633, new RemoveMemberDialog(canManage, isSelf, selectedRole, confirmingRemove), composer),
                null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 0, 0, 16372);
        composer.p(false);
        composer.p(false);
    }
}
