package app.location.fix

import com.quatavel.famtrak.location.LocationService

/** Requests an immediate fix for the service's stored reason. */
class StateRefresher(private val service: LocationService) {
    suspend fun refresh() {
        // Reads service.reason when called, not when this object was built.
        service.sendImmediateFix(service.reason)
    }
}
