package app.prefs;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block HeaderInterceptor runs under runBlocking: { provider.prefs.readOrCreateDeviceId() }.
 */
public final class SecureLookupContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final DeviceIdProvider provider;
    public int label;

    public SecureLookupContinuation(DeviceIdProvider provider, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SecureLookupContinuation(this.provider, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super String> continuation) {
        return ((SecureLookupContinuation) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // When the read suspends, this block is resumed with the id as result (label 1).
            this.label = 1;
            return this.provider.prefs.readOrCreateDeviceId(this);
        }
        return result;
    }
}
