/*
 * Fills a lazy column scope with the circle screen's sections in a fixed order. First come an
 * error item and a header item, then the members, preceded by a no-members text when there are
 * none. The caller's own invites follow when there are any, then the circle's pending invites for
 * admins only, and finally a trailing spacer. Every section reads the same uiState holder, so the
 * list reflects the CircleUiState that is current when invoke runs.
 */
package app.circle.ui;

import N.b0_2;

import android.content.Context;

import java.util.List;

import app.alerts.IndexedItemLambda;
import app.lists.IndexedKeyLambda;
import app.maps.config.ItemKeyLambda;
import app.signin.SignInLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CircleListContent implements Function1 {
    public final CircleViewModel viewModel;
    public final b0_2 uiState;
    /**
     * Passed only to the member items.
     */
    public final b0_2 selectedMemberState;
    /**
     * Used only by the pending-invite items.
     */
    public final Context context;

    public CircleListContent(CircleViewModel viewModel, b0_2 uiState, b0_2 selectedMemberState, Context context) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.selectedMemberState = selectedMemberState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        x.f_2 scope = (x.f_2) scopeArg;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        CircleViewModel viewModel = this.viewModel;
        b0_2 uiState = this.uiState;
        // Variant 0 of CircleItemContent takes the view model as subject and uiState as payload,
        // which gives the error banner with its retry.
        CircleItemContent errorItem = new CircleItemContent(viewModel, 0, uiState);
        x.f_2.a(scope, new V.a_2(-1704333208, errorItem, true));
        SignInLambda headerItem = new SignInLambda(uiState, 1);
        x.f_2.a(scope, new V.a_2(-474318049, headerItem, true));
        if (((CircleUiState) uiState.getValue()).members.isEmpty()) {
            x.f_2.a(scope, InviteScreenComposables.noMembersTextContent);
        }
        // The same members list supplies the count and is handed to the key, content-type and item
        // lambdas, so all four describe the same entries. An empty list gives a count of 0,
        // leaving only the no-members text added above.
        List members = ((CircleUiState) uiState.getValue()).members;
        ItemKeyLambda memberKey = new ItemKeyLambda(3);
        int memberCount = members.size();
        IndexedKeyLambda memberKeys = new IndexedKeyLambda(memberKey, 8, members);
        IndexedItemLambda memberContentTypes = new IndexedItemLambda(2, members);
        FamilyMemberListItem memberItem = new FamilyMemberListItem(members, uiState, this.selectedMemberState, 1);
        V.a_2 memberContent = new V.a_2(-632812321, memberItem, true);
        x4.b_2 memberInterval = new x4.b_2(memberKeys, memberContentTypes, memberContent);
        G.k_2 intervals = scope.a;
        intervals.a(memberCount, memberInterval);
        // Own invites and their header are added only when the list is non-empty. Otherwise
        // nothing is added, not even an empty-state text.
        if (!((CircleUiState) uiState.getValue()).myInvites.isEmpty()) {
            x.f_2.a(scope, InviteScreenComposables.invitationsHeaderContent);
            List myInvites = ((CircleUiState) uiState.getValue()).myInvites;
            ItemKeyLambda inviteKey = new ItemKeyLambda(4);
            int inviteCount = myInvites.size();
            IndexedKeyLambda inviteKeys = new IndexedKeyLambda(inviteKey, 9, myInvites);
            IndexedItemLambda inviteContentTypes = new IndexedItemLambda(3, myInvites);
            InviteCardItem inviteItem = new InviteCardItem(myInvites, viewModel);
            V.a_2 inviteContent = new V.a_2(-632812321, inviteItem, true);
            intervals.a(inviteCount, new x4.b_2(inviteKeys, inviteContentTypes, inviteContent));
        }
        // The role match is an exact, case-sensitive equals on "admin", so a null or any other
        // role skips the whole section. For admins the header is always added, and an empty list
        // adds the no-pending text before an interval of count 0.
        if (Intrinsics.areEqual(((CircleUiState) uiState.getValue()).myRole, "admin")) {
            x.f_2.a(scope, InviteScreenComposables.pendingInvitesHeaderContent);
            if (((CircleUiState) uiState.getValue()).circleInvites.isEmpty()) {
                x.f_2.a(scope, InviteScreenComposables.noPendingInvitesTextContent);
            }
            List circleInvites = ((CircleUiState) uiState.getValue()).circleInvites;
            ItemKeyLambda inviteKey = new ItemKeyLambda(5);
            int inviteCount = circleInvites.size();
            IndexedKeyLambda inviteKeys = new IndexedKeyLambda(inviteKey, 7, circleInvites);
            IndexedItemLambda inviteContentTypes = new IndexedItemLambda(1, circleInvites);
            FamilyMemberListItem inviteItem = new FamilyMemberListItem(circleInvites, viewModel, this.context, 0);
            V.a_2 inviteContent = new V.a_2(-632812321, inviteItem, true);
            intervals.a(inviteCount, new x4.b_2(inviteKeys, inviteContentTypes, inviteContent));
        }
        x.f_2.a(scope, InviteScreenComposables.spacerItemContent);
        return Unit.INSTANCE;
    }
}
