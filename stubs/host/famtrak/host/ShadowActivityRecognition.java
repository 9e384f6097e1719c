/*
 * Stand-in for Google Play services' activity recognition, host side: under Robolectric there is no
 * Play services, so ActivityRecognition hands out a client that remembers the app's transition
 * PendingIntent, and the run reports a transition with transition(type, enter), as Play services
 * would (an ActivityTransitionResult in the intent's extras). Registered through
 * robolectric.properties for the tests and the start; never used by src/main.
 */
package famtrak.host;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(ActivityRecognition.class)
public class ShadowActivityRecognition {

    private static PendingIntent target;

    @Resetter
    public static void reset() {
        target = null;
    }

    @Implementation
    protected static ActivityRecognitionClient getClient(Context context) {
        return ShadowLocationServices.client(ActivityRecognitionClient.class, (name, args) -> {
            if (name.equals("requestActivityTransitionUpdates")) {
                target = (PendingIntent) args[1];
            } else if (name.equals("removeActivityTransitionUpdates")) {
                target = null;
            } else {
                throw new UnsupportedOperationException("activity recognition stand-in: " + name);
            }
            return Tasks.forResult(null);
        });
    }

    /** Reports that the user entered (or left) a DetectedActivity type; false if nothing listens. */
    public static boolean transition(int activityType, boolean enter) {
        if (target == null) return false;
        ActivityTransitionEvent event = new ActivityTransitionEvent(activityType,
                enter ? ActivityTransition.ACTIVITY_TRANSITION_ENTER : ActivityTransition.ACTIVITY_TRANSITION_EXIT,
                SystemClock.elapsedRealtimeNanos());
        Intent extras = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(new ActivityTransitionResult(Collections.singletonList(event)),
                extras, "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT");
        ShadowLocationServices.send(target, RuntimeEnvironment.getApplication(), extras);
        return true;
    }
}
