package app.location.fix

import com.quatavel.famtrak.location.LocationService
import kotlinx.coroutines.delay

/** Leaves LIVE once its window has passed, back to the mode it remembered. */
class LiveModeTimeoutLoop(private val service: LocationService) {
    suspend fun run() {
        while (true) {
            delay(5_000L)
            val policy = service.reportPolicy
            val now = policy.clock()
            if (policy.mode == MotionState.LIVE && now >= policy.liveUntilMs &&
                policy.transition(policy.resumeMode, now)
            ) {
                service.startLocationUpdates()
            }
        }
    }
}
