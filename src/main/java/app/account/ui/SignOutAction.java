package app.account.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import N.b0_2;

import androidx.lifecycle.ViewModelKt;

import app.sharing.ui.ScopeFactory;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

/**
 * Click action chosen by kind. Kind 0 writes false to state, publishes a new GuardianState and
 * launches StopSharingCoroutine (delete account). Kind 1 and every other kind hide the dialog and
 * sign out: this device (1) or everywhere.
 */
public final class SignOutAction implements Function0 {

    public final SharingViewModel owner;
    public final b0_2 state;
    public final int kind;

    public SignOutAction(SharingViewModel owner, b0_2 state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                SharingViewModel vm = owner;
                MutableStateFlow flow = vm.mutableState;
                // The new state is published before the coroutine is created, so observers see it
                // before the stop work starts.
                flow.setValue(
                        GuardianState.copy$default((GuardianState)flow.getValue(), true, null, false, false, false, null, false, 126)
                );
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StopSharingCoroutine(vm, null)
                );
                return Unit.INSTANCE;
            case 1:
                ScopeFactory.setBooleanState(state, false);
                owner.signOut(false);
                return Unit.INSTANCE;
            // Any kind other than 0 and 1 signs out everywhere.
            default:
                ScopeFactory.setBooleanState(state, false);
                owner.signOut(true);
                return Unit.INSTANCE;
        }
    }
}
