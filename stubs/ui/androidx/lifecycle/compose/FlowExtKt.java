// Stand-in of the Compose renderer: lifecycle-runtime-compose collectAsStateWithLifecycle (collects while the lifecycle is at least minActiveState).
package androidx.lifecycle.compose;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowExtKt {
    private FlowExtKt() {
    }

    /** collectAsStateWithLifecycle(flow, lifecycleOwner, minActiveState, context); null owner or state: the host's, STARTED */
    public static N.b0_2 collectAsStateWithLifecycle(StateFlow flow, LifecycleOwner lifecycleOwner, Lifecycle.State minActiveState,
            CoroutineContext context, N.q_2 composer, int changed, int mask) {
        Lifecycle lifecycle = (lifecycleOwner != null ? lifecycleOwner : composer.lifecycleOwner).getLifecycle();
        Lifecycle.State state = minActiveState != null ? minActiveState : Lifecycle.State.STARTED;
        composer.U(-1485997211);
        N.b0_2 value = SnapshotStateKt.remembered(composer, flow.getValue());
        N.e_2.e(composer, flow, (Function2) (scope, continuation) -> RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state,
                (Function2) (repeating, next) -> flow.collect((item, emitted) -> {
                    value.setValue(item);
                    return kotlin.Unit.INSTANCE;
                }, (Continuation) next), (Continuation) continuation));
        composer.p(false);
        return value;
    }
}
