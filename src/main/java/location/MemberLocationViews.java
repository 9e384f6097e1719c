package location;

import K.a3;
import K.d1_2;

import Y4.A_2;

import app.circle.ui2.CircleUiHelpers;

import com.quatavel.famtrak.core.network.model.MemberLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** The map screen's members: as a list (the Maps key is blank) or as markers on the map. */
public final class MemberLocationViews {
    private MemberLocationViews() {
    }

    /** One row per member (name, then status and battery); a tap selects the member. */
    public static void MemberLocationList(List members, Map icons, Function1 onSelect, N.q_2 composer, int changed) {
        composer.U(-1508296381);
        for (Object item : members) {
            MemberLocation member = (MemberLocation) item;
            composer.U(member.userId.hashCode());
            d1_2.i(() -> onSelect.invoke(member), null, false, null, null, null, null, null, null,
                    new V.a_2(-1508296382, (l5.f_2) (scope, c, ch) -> {
                        a3.b(member.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) c, 0, 0, 65534);
                        a3.b(" · " + CircleUiHelpers.status(member), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                (N.q_2) c, 0, 0, 65534);
                        return A_2.a;
                    }, false), composer, 0, 508);
            composer.p(false);
        }
        composer.p(false);
    }

    /** The members as map markers (with their icons); the current user's is drawn on top. */
    public static void MemberLocationMap(List members, Map icons, String currentUserId, Function1 onSelect, N.q_2 composer, int changed) {
        ArrayList located = new ArrayList();
        for (Object member : members) {
            if (((MemberLocation) member).lat != null && ((MemberLocation) member).lng != null) {
                located.add(member);
            }
        }
        // The map needs the compiled-in Maps key, which is blank, so this branch never shows;
        // its markers (app.circles.MemberMarkers) join with the maps stand-in.
        K.a3.b("Map (" + located.size() + " member(s))", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
