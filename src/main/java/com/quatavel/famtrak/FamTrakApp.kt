package com.quatavel.famtrak

import android.app.Application
import app.di.AppComponent
import app.di.ApplicationContextModule

/** The app's Application: creates the object graph once, before any component runs. */
class FamTrakApp : Application() {
    lateinit var component: AppComponent

    override fun onCreate() {
        component = AppComponent(ApplicationContextModule(this))
        super.onCreate()
    }
}
