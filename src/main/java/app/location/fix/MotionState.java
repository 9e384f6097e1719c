package app.location.fix;

/**
 * Order matters: LocationTracker.config switches on the ordinal, so reordering these
 * values reassigns every cadence.
 */
public enum MotionState {
   STATIONARY,
   MOVING,
   DRIVING,
   LIVE;
}
