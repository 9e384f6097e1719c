package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Coroutine state for {@link ApiCalls#safeCallUnit}. */
public final class SafeUnitCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so safeCallUnit resumes this frame instead of starting a fresh call.
        label |= 0x80000000;
        return ApiCalls.safeCallUnit(null, this);
    }

    public SafeUnitCallContinuation(Continuation completion) {
        super(completion);
    }
}
