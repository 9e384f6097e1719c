package app.markers;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import kotlin.jvm.functions.Function1;

/** A member's map marker onClick: hands the member's location to the transform (select) and consumes the click. */
public final class MarkerLabelTransform implements Function1 {
    public final Function1 transform;
    public final int kind;
    public final MemberLocation location;

    public MarkerLabelTransform(Function1 transform, int kind, MemberLocation location) {
        this.transform = transform;
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final Object invoke(Object marker) {
        transform.invoke(location);
        // true: the click is consumed, so the map shows no info window of its own.
        return Boolean.TRUE;
    }
}
