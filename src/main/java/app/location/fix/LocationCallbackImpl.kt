package app.location.fix

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.quatavel.famtrak.location.LocationService
import kotlinx.coroutines.launch

/** Receives the service's location updates on the main looper. */
class LocationCallbackImpl(private val service: LocationService) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation ?: return
        service.lastLocation = location
        // A reason other than "periodic" is a locate request still waiting for a fresh fix: that
        // fix goes out as the immediate one. Any other fix is recorded.
        if (service.reason != "periodic") {
            service.scope.launch { StateRefresher(service).refresh() }
        } else {
            service.scope.launch { FixRecorder(service, location, "periodic", false).record() }
        }
    }
}
