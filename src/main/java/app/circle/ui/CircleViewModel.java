/*
 * Owns the circle screen state for one circle id read from the saved state and exposes it as
 * uiState. Every state change replaces the whole snapshot through CircleUiState.copy$default.
 * refresh and runAction start coroutines in the ViewModel scope, so those coroutines end when that
 * scope is cancelled. Construction starts a first refresh immediately.
 */
package app.circle.ui;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.session.MemberRepository;
import app.session.CircleRepository;
import app.session.InviteRepository;
import app.session.SessionRepository;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Backs the circle screen: members and outstanding invites. */
public final class CircleViewModel extends ViewModel {

    public final CircleRepository circlesRepo;

    public final MemberRepository membersRepo;

    public final InviteRepository invitesRepo;

    public final SessionRepository authRepo;

    public final String circleId;

    public final MutableStateFlow<CircleUiState> mutableUiState;

    /**
     * Refers to the same flow as mutableUiState; no separate copy is made.
     */
    public final MutableStateFlow<CircleUiState> uiState;

    public CircleViewModel(SavedStateHandle savedState, CircleRepository circles, MemberRepository members, InviteRepository invites, SessionRepository auth) {
        super();
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(circles, "circles");
        Intrinsics.checkNotNullParameter(members, "members");
        Intrinsics.checkNotNullParameter(invites, "invites");
        Intrinsics.checkNotNullParameter(auth, "auth");
        this.circlesRepo = circles;
        this.membersRepo = members;
        this.invitesRepo = invites;
        this.authRepo = auth;
        // A missing circleId makes construction fail with IllegalStateException, and a non-String
        // value fails the cast below.
        Object id = savedState.get("circleId");
        if (id == null) {
            throw new IllegalStateException("Required value was null.");
        }
        this.circleId = (String) id;
        List empty;
        // Initial state: loading is true, the role is "member", and the same empty list fills
        // all three lists, so the required fields are non-null from the start.
        this.mutableUiState = StateFlowKt.MutableStateFlow(new CircleUiState(true, null, null, empty = CollectionsKt.emptyList(), "member", null, empty, empty, false, null, null));
        this.uiState = this.mutableUiState;
        // Runs last so that CircleLoadJob receives a view model whose fields, including the
        // initial state, are already set.
        refresh();
    }

    public final void clearCreatedInviteLink() {
        MutableStateFlow<CircleUiState> state = this.mutableUiState;
        // Mask 1023 sets bits 0x1 through 0x200, which keeps every field except createdInviteLink;
        // that field takes the null argument.
        CircleUiState cleared = CircleUiState.copy$default(state.getValue(), false, null, null, null, null, null, null, null, false, null, null, 1023);
        state.setValue(cleared);
    }

    /** Drops the message shown once (a snackbar or toast line). */
    public final void clearMessage() {
        MutableStateFlow<CircleUiState> state = this.mutableUiState;
        // Mask 0x5ff keeps every field except message, which becomes null.
        state.setValue(CircleUiState.copy$default(state.getValue(), false, null, null, null, null, null, null, null, false, null, null, 0x5ff));
    }

    public final void refresh() {
        // Each call launches a separate CircleLoadJob without waiting for earlier ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CircleLoadJob(this, null));
    }

    public final void runAction(Function1 action) {
        // Wraps the given action in a CreateInviteJob and launches it in the same scope. The
        // action itself is not inspected here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreateInviteJob(action, null));
    }
}
