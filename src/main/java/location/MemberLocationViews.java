package location;

import K.a3;
import K.d1_2;

import N.b0_2;

import android.graphics.Bitmap;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import app.circle.ui.CircleUiHelpers;
import app.circles.FitCameraToMembers;
import app.circles.MemberMarkers;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;
import com.google.maps.android.compose.GoogleMapKt;
import com.quatavel.famtrak.core.network.model.MemberLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The map screen's members: as a list (the Maps key is blank) or as markers on the map. */
public final class MemberLocationViews {
    private MemberLocationViews() {
    }

    /** One row per member (photo, name, then status and battery); a tap selects the member. */
    public static void MemberLocationList(List members, Map icons, Function1 onSelect, N.q_2 composer, int changed) {
        composer.U(-1508296381);
        for (Object item : members) {
            MemberLocation member = (MemberLocation) item;
            composer.U(member.userId.hashCode());
            d1_2.i(() -> onSelect.invoke(member), null, false, null, null, null, null, null, null,
                    new V.a_2(-1508296382, (Function3) (scope, c, ch) -> {
                        // The member's photo once LoadMarkerIcons has fetched it.
                        Object icon = icons.get(member.userId);
                        if (icon != null) {
                            ImageKt.Image(AndroidImageBitmap_androidKt.asImageBitmap((Bitmap) icon), member.displayName + "'s photo",
                                    androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.m(32), 32), null, null, 0.0f,
                                    null, 0, (N.q_2) c, 0, 248);
                        }
                        a3.b(member.displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) c, 0, 0, 65534);
                        a3.b(" · " + CircleUiHelpers.status(member), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                (N.q_2) c, 0, 0, 65534);
                        return Unit.INSTANCE;
                    }, false), composer, 0, 508);
            composer.p(false);
        }
        composer.p(false);
    }

    /** The members as map markers (with their icons); the current user's is drawn on top. */
    public static void MemberLocationMap(List members, Map icons, String currentUserId, Function1 onSelect, N.q_2 composer, int changed) {
        composer.U(-1508296383);
        ArrayList located = new ArrayList();
        for (Object member : members) {
            if (((MemberLocation) member).lat != null && ((MemberLocation) member).lng != null) {
                located.add(member);
            }
        }
        // rememberCameraPositionState { position = ... }: the initial camera of MapLambdaDispatch kind 7.
        Object camera = composer.K();
        if (camera == N.m_2.a) {
            camera = new CameraPositionState(new CameraPosition(new LatLng(20.0, 0.0), 2.0f, 0.0f, 0.0f));
            composer.e0(camera);
        }
        CameraPositionState cameraState = (CameraPositionState) camera;
        // Set once the camera has been fitted to the members; each new list of members tries again until then.
        b0_2 fitted = SnapshotStateKt.remembered(composer, false);
        N.e_2.e(composer, located, (Function2) (scope, c) -> new FitCameraToMembers(located, cameraState, fitted).invoke((Continuation) c));
        GoogleMapKt.GoogleMap(cameraState, V.f_2.b(-1508296384, new MemberMarkers(located, icons, currentUserId, onSelect), composer),
                composer, 0);
        composer.p(false);
    }
}
