package app.location.fix;

import android.content.Intent;

import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Adds an activity transition's extras to the service start intent (kind 1, the only one used).
public final class IntentExtraWriter implements Function1 {
   public final int kind;
   public final Object captured;

   public IntentExtraWriter(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object target) {
      Intent $this$start = (Intent) target;
      ActivityTransitionEvent event = (ActivityTransitionEvent) this.captured;
      // Read back by LocationService's ACTIVITY action as DetectedActivity type and enter flag.
      $this$start.putExtra("activity_type", event.getActivityType());
      $this$start.putExtra("activity_enter", event.getTransitionType() == ActivityTransition.ACTIVITY_TRANSITION_ENTER);
      return Unit.INSTANCE;
   }
}
