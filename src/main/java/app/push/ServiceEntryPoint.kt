package app.push

/** Injector of the app's push service, implemented by the service component (app.di.ScopedBinding). */
interface ServiceEntryPoint {
    fun injectPushService(service: PushService)
}
