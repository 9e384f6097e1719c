// Stand-in of the Compose renderer: collectAsState (a state that follows the flow while composed), for composables written in the decompiled form.
package androidx.compose.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    /** collectAsState(flow, context): remembered state set from each emission (a MutableState, as the decompiled fields that hold it are typed); the collector leaves with it */
    public static N.b0_2 collectAsState(StateFlow flow, CoroutineContext context, N.q_2 composer, int changed, int mask) {
        composer.U(-1439883919);
        N.b0_2 state = remembered(composer, flow.getValue());
        N.e_2.e(composer, flow, (Function2) (scope, continuation) -> flow.collect((value, next) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        }, (Continuation) continuation));
        composer.p(false);
        return state;
    }

    /** remember { mutableStateOf(initial) } */
    public static N.b0_2 remembered(N.q_2 composer, Object initial) {
        Object state = composer.K();
        if (state == N.m_2.a) {
            state = N.e_2.L(initial, null);
            composer.e0(state);
        }
        return (N.b0_2) state;
    }
}
