package app.location.fix;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Adds the live duration and reason extras to the service start intent.
public final class StartIntentExtras implements Function1 {
   public final long liveMs;
   public final String reason;

   public StartIntentExtras(long liveMs, String reason) {
      this.liveMs = liveMs;
      this.reason = reason;
   }

   @Override
   public final Object invoke(Object target) {
      Intent $this$start = (Intent) target;
      // live_ms is stored as a long extra, so a reader must fetch it as a long to get the value
      // back.
      $this$start.putExtra("live_ms", this.liveMs);
      $this$start.putExtra("reason", this.reason);
      return Unit.INSTANCE;
   }
}
