package app.circles;

import Y4.A_2;

import com.google.android.gms.maps.model.LatLng;

/** A marker's LaunchedEffect(latLng): moves the kept marker state to the member's new position. */
public final class LatLngUpdateCoroutine extends e5.i implements l5.e_2 {
    public final r4.e0_2 markerState;
    public final LatLng latLng;

    public LatLngUpdateCoroutine(r4.e0_2 markerState, LatLng latLng, c5.c_2 continuation) {
        super(2, continuation);
        this.markerState = markerState;
        this.latLng = latLng;
    }

    @Override
    public final c5.c_2 p(c5.c_2 continuation, Object o) {
        return new LatLngUpdateCoroutine(markerState, latLng, continuation);
    }

    @Override
    public final Object r(Object result) {
        Y4.a_2.e(result);
        markerState.position = latLng;
        return A_2.a;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        return ((LatLngUpdateCoroutine) p((c5.c_2) p2, (x5.u_2) p1)).r(A_2.a);
    }
}
