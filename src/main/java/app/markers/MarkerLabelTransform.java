package app.markers;

import com.quatavel.famtrak.core.network.model.MemberLocation;

/** A member's map marker onClick: hands the member's location to the transform (select) and consumes the click. */
public final class MarkerLabelTransform implements l5.c_2 {
    public final l5.c_2 transform;
    public final int kind;
    public final MemberLocation location;

    public MarkerLabelTransform(l5.c_2 transform, int kind, MemberLocation location) {
        this.transform = transform;
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final Object o(Object marker) {
        transform.o(location);
        // true: the click is consumed, so the map shows no info window of its own.
        return Boolean.TRUE;
    }
}
