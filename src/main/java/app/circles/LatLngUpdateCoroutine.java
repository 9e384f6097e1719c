/*
 * Copies one LatLng into a marker state's position: create and invoke each build a fresh instance
 * over the same pair, and invokeSuspend writes the value in its only step.
 */
package app.circles;

import com.google.android.gms.maps.model.LatLng;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** A marker's LaunchedEffect(latLng): moves the kept marker state to the member's new position. */
public final class LatLngUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final r4.e0_2 markerState;
    public final LatLng latLng;

    public LatLngUpdateCoroutine(r4.e0_2 markerState, LatLng latLng, Continuation continuation) {
        super(2, continuation);
        this.markerState = markerState;
        this.latLng = latLng;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new LatLngUpdateCoroutine(markerState, latLng, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // There is no suspension point, so the body finishes on its first resume; a failed result
        // is rethrown here before the position is touched.
        ResultKt.throwOnFailure(result);
        markerState.position = latLng;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LatLngUpdateCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
