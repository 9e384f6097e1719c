package app.circle.ui;

import A5.U_2;
import A5.h0_2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.session.MemberRepository;
import app.session.CircleRepository;
import app.session.InviteRepository;
import app.session.SessionRepository;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Backs the circle screen: members and outstanding invites. */
public final class CircleViewModel extends ViewModel {

    public final CircleRepository circles;

    public final MemberRepository members;

    public final InviteRepository invites;

    public final SessionRepository auth;

    public final String circleId;

    public final h0_2 mutableUiState;

    /**
     * Same object as mutableUiState, kept under a second name for reading.
     */
    public final h0_2 uiState;

    public CircleViewModel(SavedStateHandle savedState, CircleRepository circles, MemberRepository members, InviteRepository invites, SessionRepository auth) {
        super();
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(circles, "circles");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(invites, "invites");
        Intrinsics.checkNotNullParameter(auth, "auth");
        this.circles = circles;
        this.members = members;
        this.invites = invites;
        this.auth = auth;
        // A missing circleId stops construction with IllegalStateException; a non-String value
        // fails at the cast.
        Object id = savedState.get("circleId");
        if (id == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.circleId = (String) id;
        Z4.u_2 empty;
        // Initial state: loading is true, the role is "member", and the same Z4.u_2.e value fills
        // all three lists, so the required fields are non-null from the start.
        this.mutableUiState = U_2.c(new CircleUiState(true, null, null, empty = Z4.u_2.e, "member", null, empty, empty, false, null, null));
        this.uiState = this.mutableUiState;
        // Loading starts as soon as the model is built.
        refresh();
    }

    public final void clearCreatedInviteLink() {
        h0_2 state = this.mutableUiState;
        // Mask 1023 keeps every field except createdInviteLink, which becomes null.
        CircleUiState cleared = CircleUiState.copy$default((CircleUiState) state.getValue(), false, null, null, null, null, null, null, null, false, null, null, 1023);
        state.getClass();
        state.k(null, cleared);
    }

    public final void refresh() {
        // Each call starts its own CircleLoadJob; repeated calls are not merged here.
        x5.w_2.u(ViewModelKt.getViewModelScope(this), null, null, new CircleLoadJob(this, null), 3);
    }

    public final void runAction(Function1 action) {
        x5.w_2.u(ViewModelKt.getViewModelScope(this), null, null, new CreateInviteJob(action, null), 3);
    }
}
