package app.location.fix

import com.quatavel.famtrak.location.LocationService

/** Injector of [LocationService]'s fields; the service component (app.di.ScopedBinding) implements it. */
interface LocationServiceInjector {
    fun injectLocationService(service: LocationService)
}
