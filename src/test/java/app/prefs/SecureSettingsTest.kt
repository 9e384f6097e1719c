/*
 * Checks that SecureSettings instances on the same context share their storage. Values written by
 * one instance are read by a new one, and setting null or clearing removes them for every
 * instance. The device id, created through the lookup that HeaderInterceptor runs, is then
 * returned unchanged by readOrCreateDeviceId.
 */
package app.prefs

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SecureSettingsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesSurviveANewInstanceAndNullRemovesThem() = runBlocking {
        val first = SecureSettings(context)
        first.setSharingEnabled(false)
        first.setActiveCircleId("circle-1")
        first.savePendingUpdate(42L, "abc123", "1.2.0")

        val second = SecureSettings(context)
        assertFalse(second.sharingEnabled.first())
        assertEquals("circle-1", second.activeCircleIdFlow().first())
        assertEquals(Triple(42L, "abc123", "1.2.0"), second.readPendingUpdate())

        second.setActiveCircleId(null)
        second.clearPendingUpdate()
        // Reading through the first instance shows the removals reached the shared storage, not
        // just the second instance.
        assertNull(first.activeCircleIdFlow().first())
        assertNull(first.readPendingUpdate())
    }

    @Test
    fun deviceIdIsCreatedOnceThenStable() {
        val settings = SecureSettings(context)
        // The lookup HeaderInterceptor runs, through the provider the object graph builds.
        @Suppress("UNCHECKED_CAST")
        val lookup = SecureLookupContinuation(PrefsCache(settings), null) as suspend CoroutineScope.() -> String
        // Runs the lookup as a coroutine body with an empty context. It must yield a non-blank id,
        // and a fresh instance's readOrCreateDeviceId must return that same id.
        val looked = runBlocking(EmptyCoroutineContext, lookup)
        assertTrue(looked.isNotBlank())
        assertEquals(looked, runBlocking { SecureSettings(context).readOrCreateDeviceId() })
    }
}
