package com.quatavel.famtrak

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.AppComponent
import app.di.ApplicationContextModule
import app.di.IndexedProvider
import com.quatavel.famtrak.location.LocationModeReceiver

/** The app's Application: creates the object graph once, and builds the workers from it. */
class FamTrakApp : Application(), Configuration.Provider {
    lateinit var component: AppComponent

    override fun onCreate() {
        component = AppComponent(ApplicationContextModule(this))
        super.onCreate()
        // From Android 8 a manifest receiver no longer gets these implicit broadcasts: the location
        // mode receiver listens while the app runs.
        ContextCompat.registerReceiver(this, LocationModeReceiver(),
            IntentFilter(LocationManager.MODE_CHANGED_ACTION).apply { addAction(LocationManager.PROVIDERS_CHANGED_ACTION) },
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? =
                (component.workerFactories()[workerClassName]?.get() as IndexedProvider?)?.create(context, params)
        }).build()
}
