package com.quatavel.famtrak

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.di.AppComponent
import app.di.ApplicationContextModule
import app.di.IndexedProvider

/** The app's Application: creates the object graph once, and builds the workers from it. */
class FamTrakApp : Application(), Configuration.Provider {
    lateinit var component: AppComponent

    override fun onCreate() {
        component = AppComponent(ApplicationContextModule(this))
        super.onCreate()
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(context: Context, workerClassName: String, params: WorkerParameters): ListenableWorker? =
                (component.workerFactories()[workerClassName]?.get() as IndexedProvider?)?.create(context, params)
        }).build()
}
