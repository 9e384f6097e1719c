/*
 * Runs the app's background tracking under Robolectric: boot broadcasts, the watchdog worker, the
 * battery-saver fix receiver, the location-off notification and the location service's cadence.
 * Each test starts its own FamTrakServer and points the app at it through the famtrak.api.url
 * property. It then signs in by saving server-issued tokens into the app's TokenStore. The
 * Application and its settings outlive a test, so setUp() and stop() reset sharing and tokens each
 * time. settle() lets posted and background work run before the assertions.
 */
package com.quatavel.famtrak.location

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.PowerManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.prefs.SecureSettings
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import app.location.fix.MotionState
import com.quatavel.famtrak.FamTrakApp
import com.quatavel.famtrak.core.storage.TokenStore
import famtrak.host.AndroidKeyStoreProvider
import famtrak.server.FamTrakServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Background tracking through the app's own graph, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    private val server = FamTrakServer().start()
    private val app = RuntimeEnvironment.getApplication() as FamTrakApp

    @Before
    fun setUp() {
        // Cleared again in stop(), so no later test reaches a stopped server.
        System.setProperty("famtrak.api.url", server.baseUrl)
        // The app's token store encrypts through AndroidKeyStore, so the provider must be present
        // before sign-in.
        AndroidKeyStoreProvider.install()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // The settings store outlives a test in this process: sharing starts on here.
        runBlocking { (app.component.secureSettingsProvider.get() as SecureSettings).setSharingEnabled(true) }
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("famtrak.api.url")
        runBlocking { (app.component.tokenStoreProvider.get() as TokenStore).clear() }
    }

    /**
     * Creates the account's session on the server and saves its tokens with a 3600-second
     * lifetime.
     */
    private fun signIn() = runBlocking {
        val session = server.signIn("ann@example.com", "Ann")
        (app.component.tokenStoreProvider.get() as TokenStore).saveTokens(session.accessToken, session.refreshToken, 3600)
    }

    /**
     * Forty rounds of idling the main looper and then sleeping 50 ms, about two seconds in all, so
     * main-thread posts and background coroutines both get to run.
     */
    private fun settle() = repeat(40) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(50)
    }

    @Test
    fun aBootRestartsTrackingForASignedInUserOnly() {
        // Makes the signed-out case explicit; without a session the boot starts nothing.
        runBlocking { (app.component.tokenStoreProvider.get() as TokenStore).clear() }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        settle()
        assertNull(shadowOf(app).nextStartedService)

        signIn()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        settle()
        // With a session, the boot starts the service with the START action and enqueues exactly
        // one unique watchdog work.
        assertEquals("com.quatavel.famtrak.action.START", shadowOf(app).nextStartedService.action)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("famtrak_watchdog").get().size)
    }

    @Test
    fun theWatchdogRestartsAStoppedService() {
        signIn()
        runBlocking { (app.component.secureSettingsProvider.get() as SecureSettings).markOnboardingDone() }
        val executor = Executors.newSingleThreadExecutor()
        // Hand-built parameters: the progress and foreground updaters throw, so the worker fails
        // the test if it calls either.
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") })
        // Built as WorkManager builds it, through the app's worker factory.
        val worker = app.workManagerConfiguration.workerFactory.createWorkerWithDefaultFallback(app, WatchdogWorker::class.java.name, params)
        // doWork is called directly and must succeed; the service start it issues is what the next
        // line reads.
        assertEquals(ListenableWorker.Result.success(), runBlocking { (worker as WatchdogWorker).doWork() })
        assertEquals("com.quatavel.famtrak.action.START", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun withBatterySaverOnTheAlarmReportsASingleFixAndComesBack() {
        signIn()
        // Power-save mode on, and a GPS location with the current time, before the receiver runs.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.1
            longitude = 11.6
            time = System.currentTimeMillis()
        })
        app.sendBroadcast(Intent(app, DegradedFixReceiver::class.java))
        settle()
        // Signing in again on the server gives a token for reading back what was uploaded for the
        // same account.
        val token = server.signIn("ann@example.com", "Ann").accessToken
        val circles = server.call(token, "GET", "circles", null).body
        // The first circle id in the JSON, of the form c followed by digits.
        val circle = Regex("\"id\":\"(c\\d+)\"").find(circles)!!.groupValues[1]
        assertTrue(server.call(token, "GET", "circles/$circle/locations", null).body.contains("\"lat\":48.1"))
        assertNotNull(shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm())
    }

    @Test
    fun locationServicesOffNagsAndOnAgainClearsTheNag() {
        signIn()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Turning location off must post notification 1002 titled Location is off; turning it on
        // again removes it and restarts the service.
        locationManager.setLocationEnabled(false)
        settle()
        assertEquals("Location is off", notifications.getNotification(1002)?.extras?.getString("android.title"))
        locationManager.setLocationEnabled(true)
        settle()
        assertNull(notifications.getNotification(1002))
        assertEquals("com.quatavel.famtrak.action.START", shadowOf(app).nextStartedService.action)
    }

    @Test
    fun theServiceRecordsFixesAndFollowsTheServersCadenceHint() {
        signIn()
        // Created and started with flags 0 and start id 1.
        val controller = Robolectric.buildService(LocationService::class.java).create().startCommand(0, 1)
        settle()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.5
            longitude = 13.4
            speed = 3f
            time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        settle()
        val service = controller.get()
        // After the fix the mode is still STATIONARY; the switch to MOVING comes with the upload's
        // reply.
        assertEquals(MotionState.STATIONARY, service.reportPolicy.mode)
        // The server reads the queued walking-speed fix and hints "moving".
        runBlocking { service.uploadLocations() }
        assertEquals(MotionState.MOVING, service.reportPolicy.mode)
        assertEquals(30_000L, service.reportPolicy.config().intervalMs)
        controller.destroy()
    }
}
