/*
 * Checks LocationTracker's cadence rules. Each motion state maps to a CadenceConfig, and
 * transition returns whether the mode changed. A live window set by startLive overrides other
 * states until it ends. During the window the last requested state is kept in resumeMode, and
 * passing the window's end time to transition returns to it.
 */
package app.location.fix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LocationTrackerTest {

    @Test
    public void cadenceFollowsTheMotionState() {
        LocationTracker tracker = new LocationTracker();
        // A new tracker starts on this config. A move to DRIVING switches configs and returns
        // true, and a second DRIVING call returns false because nothing changes.
        assertEquals(new CadenceConfig(102, 300_000L, 120_000L, 50f, 300_000L), tracker.config());
        assertTrue(tracker.transition(MotionState.DRIVING, 0L));
        assertEquals(new CadenceConfig(100, 2_000L, 1_000L, 0f, 20_000L), tracker.config());
        assertFalse(tracker.transition(MotionState.DRIVING, 0L));
    }

    @Test
    public void liveHoldsOtherStatesUntilItsWindowEnds() {
        LocationTracker tracker = new LocationTracker();
        tracker.transition(MotionState.MOVING, 0L);
        // Read before startLive, so liveUntilMs, set from a later clock reading, must be at least
        // now plus the 60-second window.
        long now = System.currentTimeMillis();
        assertTrue(tracker.startLive(60_000L));
        assertEquals(5_000L, tracker.config().intervalMs);
        // A shorter window neither shortens the live one nor restarts it.
        assertFalse(tracker.startLive(1_000L));
        assertTrue(tracker.liveUntilMs >= now + 60_000L);

        // During the window, STATIONARY only replaces resumeMode and returns false. Calling
        // transition with liveUntilMs as the time ends the window and applies the stored state.
        assertFalse(tracker.transition(MotionState.STATIONARY, now + 1_000L));
        assertEquals(MotionState.LIVE, tracker.mode);
        assertEquals(MotionState.STATIONARY, tracker.resumeMode);
        assertTrue(tracker.transition(tracker.resumeMode, tracker.liveUntilMs));
        assertEquals(MotionState.STATIONARY, tracker.mode);
    }
}
