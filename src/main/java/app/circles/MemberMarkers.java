/*
 * Draws one map marker for each member location when invoked with a composer and an int flag word.
 * For each location it converts the coordinates to a LatLng and reuses a marker state kept per
 * user. It registers an effect keyed by that state and the new position, and builds a key array, a
 * z-index, a click handler and marker content before handing them all to t2.f_2.b. Each stored
 * object is rebuilt and saved with e0 only when its key check reports a change or K() returns the
 * sentinel N.m_2.a; otherwise the stored object is reused.
 */
package app.circles;

import N.V_2;

import android.graphics.Bitmap;

import app.markers.MarkerLabelTransform;

import com.google.android.gms.maps.model.LatLng;
import com.quatavel.famtrak.core.network.model.MemberLocation;

import java.util.ArrayList;
import java.util.Map;

import r4.e0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composes one map marker for each member location.
 */
public final class MemberMarkers implements Function2 {
    public final ArrayList locations;
    public final Map bitmaps;
    public final String selectedId;
    public final Function1 onMarkerClick;

    public MemberMarkers(ArrayList arrayList, Map map, String str, Function1 transform) {
        this.locations = arrayList;
        this.bitmaps = map;
        this.selectedId = str;
        this.onMarkerClick = transform;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        // When the low two bits of the flag word equal 2 and composer.B() returns true, the loop
        // is skipped and composer.P() is called instead.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            for (MemberLocation location : (ArrayList<MemberLocation>) this.locations) {
                Double lat = location.lat;
                // A location missing lat or lng throws here, so every location passed in must
                // carry both coordinates.
                Intrinsics.checkNotNull(lat);
                double latitude = lat;
                Double lng = location.lng;
                Intrinsics.checkNotNull(lng);
                double longitude = lng;
                LatLng latLng = new LatLng(latitude, longitude);
                composer.U(-1435157163);
                String str = location.userId;
                boolean userChanged = composer.f(str);
                Object rememberedState = composer.K();
                V_2 empty = N.m_2.a;
                // The e0_2 is keyed only on userId, so a member keeps the same state object across
                // updates. A new position goes to the LatLngUpdateCoroutine built below rather
                // than into a fresh e0_2.
                if (userChanged || rememberedState == empty) {
                    rememberedState = new e0_2(latLng);
                    composer.e0(rememberedState);
                }
                e0_2 markerState = (e0_2) rememberedState;
                composer.p(false);
                composer.U(-1435154527);
                // The non-short-circuit | makes both h checks run on every pass.
                boolean positionChanged = composer.h(markerState) | composer.h(latLng);
                Object rememberedEffect = composer.K();
                if (positionChanged || rememberedEffect == empty) {
                    rememberedEffect = new LatLngUpdateCoroutine(markerState, latLng, null);
                    composer.e0(rememberedEffect);
                }
                Function2 function2 = (Function2) rememberedEffect;
                composer.p(false);
                N.e_2.e(composer, latLng, function2);
                Bitmap bitmap = (Bitmap) this.bitmaps.get(str);
                // Missing values are replaced so the key array never holds null for them. A null
                // bitmap becomes Integer 0, a null batteryPct becomes -1 and a null activity
                // becomes "". charging counts only when it is Boolean.TRUE, so null and false both
                // give false.
                Object avatar = bitmap == null ? Integer.valueOf(0) : bitmap;
                Integer num = location.batteryPct;
                String activity = location.activity;
                if (activity == null) {
                    activity = "";
                }
                Object[] keys = {location.userId, avatar, Integer.valueOf(num != null ? num.intValue() : -1), location.status, activity, Boolean.valueOf(Intrinsics.areEqual(location.charging, Boolean.TRUE))};
                // The selected member is drawn at z-index 2 and every other member at 1.
                float zIndex = Intrinsics.areEqual(str, this.selectedId) ? 2.0f : 1.0f;
                composer.U(-1435142696);
                Function1 transform = this.onMarkerClick;
                // The click handler is rebuilt when either onMarkerClick or the location object
                // changes.
                boolean clickChanged = composer.f(transform) | composer.f(location);
                Object rememberedClick = composer.K();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new MarkerLabelTransform(transform, 1, location);
                    composer.e0(rememberedClick);
                }
                Function1 transform2 = (Function1) rememberedClick;
                composer.p(false);
                V.a_2 content = V.f_2.b(-1683580926, new CircleComposables(location, 1, bitmap), composer);
                t2.f_2.b(keys, markerState, null, 0.0F, 0L, false, false, 0L, 0.0F, null, null, location.displayName, false, zIndex, transform2, null,
                        null, null, content, composer, 0, 100663296);
            }
        }
        return Unit.INSTANCE;
    }
}
