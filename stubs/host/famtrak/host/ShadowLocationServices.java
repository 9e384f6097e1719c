/*
 * Stand-in for Google Play services' fused location and geofencing, host side: under Robolectric
 * there is no Play services, so LocationServices hands out clients fed by Android's LocationManager
 * (Robolectric's shadow: a run sets a location with shadowOf(locationManager).simulateLocation).
 * Fused updates are the LocationManager's GPS updates; the current and last location are its last
 * known one; an exit geofence fires its PendingIntent, with the extras Play services would add,
 * when a location lies outside its circle. Registered through robolectric.properties for the tests
 * and the start; never used by src/main.
 */
package famtrak.host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(LocationServices.class)
public class ShadowLocationServices {

    /** Armed geofences by request id: the fence and the PendingIntent it fires. */
    private static final Map<String, Object[]> fences = new LinkedHashMap<>();
    private static LocationListener fenceWatcher;

    @Resetter
    public static void reset() {
        fences.clear();
        fenceWatcher = null;
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        Map<Object, LocationListener> listeners = new HashMap<>();
        return client(FusedLocationProviderClient.class, (name, args) -> {
            if (name.equals("requestLocationUpdates") && args[1] instanceof LocationCallback) {
                LocationCallback callback = (LocationCallback) args[1];
                LocationListener listener = location ->
                        callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                listeners.put(callback, listener);
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, (Looper) args[2]);
                return Tasks.forResult(null);
            }
            if (name.equals("removeLocationUpdates") && listeners.containsKey(args[0])) {
                manager.removeUpdates(listeners.remove(args[0]));
                return Tasks.forResult(null);
            }
            if (name.equals("getCurrentLocation") || name.equals("getLastLocation")) {
                return Tasks.forResult(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
            }
            throw new UnsupportedOperationException("fused location stand-in: " + name);
        });
    }

    @Implementation
    protected static GeofencingClient getGeofencingClient(Context context) {
        LocationManager manager = context.getSystemService(LocationManager.class);
        return client(GeofencingClient.class, (name, args) -> {
            if (name.equals("addGeofences") && args[0] instanceof GeofencingRequest) {
                for (Geofence fence : ((GeofencingRequest) args[0]).getGeofences()) {
                    fences.put(fence.getRequestId(), new Object[] {fence, args[1]});
                }
                if (fenceWatcher == null) {
                    fenceWatcher = location -> checkFences(context, location);
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, fenceWatcher, Looper.getMainLooper());
                }
                return Tasks.forResult(null);
            }
            if (name.equals("removeGeofences") && args[0] instanceof List) {
                fences.keySet().removeAll((List<?>) args[0]);
                return Tasks.forResult(null);
            }
            throw new UnsupportedOperationException("geofencing stand-in: " + name);
        });
    }

    /** Fires each exit fence that the location lies outside of, once. */
    private static void checkFences(Context context, Location location) {
        for (Iterator<Object[]> it = fences.values().iterator(); it.hasNext(); ) {
            Object[] entry = it.next();
            Geofence fence = (Geofence) entry[0];
            float[] distance = new float[1];
            Location.distanceBetween(fence.getLatitude(), fence.getLongitude(),
                    location.getLatitude(), location.getLongitude(), distance);
            if (distance[0] <= fence.getRadius() || (fence.getTransitionTypes() & Geofence.GEOFENCE_TRANSITION_EXIT) == 0) {
                continue;
            }
            it.remove();
            ArrayList<byte[]> list = new ArrayList<>();
            list.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
            Intent event = new Intent()
                    .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT)
                    .putExtra("com.google.android.location.intent.extra.geofence_list", list)
                    .putExtra("com.google.android.location.intent.extra.triggering_location", location);
            send((PendingIntent) entry[1], context, event);
        }
    }

    static void send(PendingIntent target, Context context, Intent extras) {
        try {
            target.send(context, 0, extras);
        } catch (PendingIntent.CanceledException e) {
            // a cancelled target gets nothing, as with Play services
        }
    }

    /** A client of the given interface whose calls go to the handler (by method name). */
    static <T> T client(Class<T> type, BiFunction<String, Object[], Object> handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getSimpleName();
            }
            return handler.apply(method.getName(), args == null ? new Object[0] : args);
        }));
    }
}
