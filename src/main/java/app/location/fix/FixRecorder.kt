/*
 * Saves one fix to the service outbox with the current activity and tag, and uploads at once only
 * in LIVE mode or when forced.
 */
package app.location.fix

import android.location.Location
import com.quatavel.famtrak.location.LocationService

class FixRecorder(
    private val service: LocationService,
    private val location: Location,
    private val tag: String,
    private val forced: Boolean,
) {
    suspend fun record() {
        service.outbox.saveFix(location, service.reportPolicy.activity, tag)
        if (service.reportPolicy.mode == MotionState.LIVE || forced) {
            service.uploadLocations()
        }
    }
}
