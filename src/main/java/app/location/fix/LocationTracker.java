package app.location.fix;

import android.location.Location;

import com.google.android.gms.location.Priority;

public final class LocationTracker {
   public final kotlin.jvm.functions.Function0<Long> clock;
   public MotionState mode = MotionState.STATIONARY;
   public String activity = "unknown";
   public MotionState resumeMode;
   public long lastTransitionAt;
   public MotionState pendingMode;
   public Location lastLocation;
   public long lastUpdateMs;
   public long lastUploadMs;
   public int updateCount;
   public long liveUntilMs;
   public static final LocationStateCompanion Companion = new LocationStateCompanion();

   public LocationTracker() {
      this.clock = CurrentTimeSource.CURRENT_TIME;
      // Starts equal to state, so the first startLive records STATIONARY as the state to return to.
      this.resumeMode = this.mode;
   }

   // While live, the new state is remembered and only applied once the live window has passed.
   public final boolean transition(MotionState newState, long nowMs) {
      if (this.mode == MotionState.LIVE) {
         this.resumeMode = newState;
         // LIVE is left only on a later transition call; LiveModeTimeoutLoop makes one once
         // liveUntilMs has passed.
         if (nowMs >= this.liveUntilMs) {
            this.mode = newState;
            return true;
         } else {
            return false;
         }
      } else if (newState == this.mode) {
         return false;
      } else {
         this.mode = newState;
         this.resumeMode = newState;
         return true;
      }
   }

   public final CadenceConfig config() {
      // Cases follow MotionState declaration order. MOVING asks for fixes every 30 s, at least 15
      // s and 25 m apart, and uploads every 30 s.
      switch (this.mode.ordinal()) {
         case 0: {
            return new CadenceConfig(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 300000L, 120000L, 50.0F, 300000L);
         }
         case 1: {
            return new CadenceConfig(Priority.PRIORITY_HIGH_ACCURACY, 30000L, 15000L, 25.0F, 30000L);
         }
         case 2: {
            return new CadenceConfig(Priority.PRIORITY_HIGH_ACCURACY, 2000L, 1000L, 0.0F, 20000L);
         }
         case 3: {
            return new CadenceConfig(Priority.PRIORITY_HIGH_ACCURACY, 5000L, 2000L, 0.0F, 10000L);
         }
         default: {
            throw new kotlin.NoWhenBranchMatchedException();
         }
      }
   }

   public final boolean startLive(long durMs) {
      long now = ((Number)this.clock.invoke()).longValue();
      // A durMs near Long.MAX_VALUE overflows to a negative sum, and liveUntilMs is then left
      // unchanged.
      long newUntil = now + durMs;
      // The window only grows. With a window ending at 10000, now at 5000 and durMs of 2000, the
      // sum is 7000 and 10000 stays.
      if (newUntil > this.liveUntilMs) {
         this.liveUntilMs = newUntil;
      }

      if (this.mode == MotionState.LIVE) {
         return false;
      } else {
         // Repeat calls while live return false and keep the originally saved state.
         this.resumeMode = this.mode;
         this.mode = MotionState.LIVE;
         return true;
      }
   }
}
