/*
 * Tests the onboarding view model built from the app's component. It checks which steps are
 * offered at each API level, that advance walks them and stays on the last, and that granted
 * permissions show after refreshPermissions. It also checks that finish records onboarding as done
 * and starts LocationService only once fine location is granted. Steps are read at construction,
 * so stepsAt changes SDK_INT only around building one view model.
 */
package app.onboarding

import android.Manifest
import android.os.Build
import app.onboarding.OnboardingStep.ACTIVITY
import app.onboarding.OnboardingStep.BACKGROUND
import app.onboarding.OnboardingStep.BACKGROUND_EXPLAINER
import app.onboarding.OnboardingStep.BATTERY
import app.onboarding.OnboardingStep.DISCLOSURE
import app.onboarding.OnboardingStep.FINISH
import app.onboarding.OnboardingStep.LOCATION
import app.onboarding.OnboardingStep.NOTIFICATIONS
import app.onboarding.OnboardingStep.OEM_TIPS
import app.prefs.SecureSettings
import app.push.FcmTokenUploader
import com.quatavel.famtrak.FamTrakApp
import com.quatavel.famtrak.location.LocationService
import famtrak.host.AndroidKeyStoreProvider
import famtrak.testing.TestClient.Companion.idleUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as FamTrakApp
    private val prefs = app.component.secureSettingsProvider.get() as SecureSettings

    private fun viewModel() = OnboardingViewModel(app, prefs, app.component.fcmTokenUploaderProvider.get() as FcmTokenUploader)

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    /**
     * Sets Build.VERSION.SDK_INT by reflection, builds a view model and reads its steps. The
     * finally block restores the real value even if construction throws, so later code sees the
     * normal level.
     */
    private fun stepsAt(sdk: Int): List<OnboardingStep> {
        val real = Build.VERSION.SDK_INT
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            return viewModel().steps
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real)
        }
    }

    @Test
    fun theStepsFollowTheApiLevel() {
        // API 35 includes NOTIFICATIONS. API 29 drops it, and API 28 also drops both background
        // steps and ACTIVITY.
        assertEquals(listOf(DISCLOSURE, LOCATION, NOTIFICATIONS, BACKGROUND_EXPLAINER, BACKGROUND, ACTIVITY, BATTERY, OEM_TIPS, FINISH), stepsAt(35))
        assertEquals(listOf(DISCLOSURE, LOCATION, BACKGROUND_EXPLAINER, BACKGROUND, ACTIVITY, BATTERY, OEM_TIPS, FINISH), stepsAt(29))
        assertEquals(listOf(DISCLOSURE, LOCATION, BATTERY, OEM_TIPS, FINISH), stepsAt(28))
    }

    @Test
    fun nextWalksTheStepsAndStopsOnTheLast() {
        val vm = viewModel()
        val seen = mutableListOf(vm.state.value.step)
        // Advancing once per step: with n steps, the first n-1 advances reach FINISH and the last
        // stays there, so the list seen is the steps plus one more FINISH.
        repeat(vm.steps.size) { vm.advance(); seen += vm.state.value.step }
        assertEquals(vm.steps + FINISH, seen)
    }

    @Test
    fun aGrantShowsAfterRefresh() {
        val vm = viewModel()
        // Robolectric grants nothing by default. The grant below only shows once
        // refreshPermissions is called.
        assertEquals(false, vm.state.value.fineLocation)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        vm.refreshPermissions()
        assertTrue(vm.state.value.fineLocation && vm.state.value.backgroundLocation)
    }

    @Test
    fun finishRemembersOnboardingAndStartsTheServiceOnlyWithLocation() = runBlocking {
        var done = false
        viewModel().finish { done = true }
        // finish completes asynchronously. This waits until its callback has set done.
        idleUntil { done }
        assertTrue(prefs.onboardingDone.first())
        // Without location permission, finish records completion but starts no service.
        assertNull(shadowOf(app).nextStartedService)

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        done = false
        // A new view model, after fine location is granted, starts LocationService with the START
        // action.
        viewModel().finish { done = true }
        idleUntil { done }
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationService::class.java.name, started.component?.className)
        assertEquals("com.quatavel.famtrak.action.START", started.action)
    }
}
