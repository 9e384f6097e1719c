/*
 * Tracks a multi-step onboarding flow and the live status of each permission and setting it asks
 * for, all held in one state flow. The step list is fixed at construction from the running SDK
 * level, and advance walks it one entry at a time. refreshPermissions runs once in init and must
 * be called again whenever the user may have changed a permission, since nothing else here updates
 * those flags. finish hands off to locationStatusJob, which invokes the callback last.
 */
package app.onboarding

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.push.FcmTokenUploader
import app.prefs.AppPrefs
import app.util.PermissionUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds onboarding state: the current step and the live status of each
 * permission and setting the flow asks for.
 */
internal class OnboardingViewModel(
    val context: Context,
    val prefs: AppPrefs,
    val pushTokens: FcmTokenUploader
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        OnboardingUiState(
            step = OnboardingStep.DISCLOSURE,
            fineLocation = false,
            coarseLocation = false,
            notifications = false,
            backgroundLocation = false,
            activityRecognition = false,
            batteryUnrestricted = false
        )
    )
    @JvmField val state = _uiState

    /**
     * Older devices skip steps: API 33 and up gets all 9 steps, API 29–32 drops NOTIFICATIONS for
     * 8, and below 29 also drops both background steps and ACTIVITY for 5.
     */
    @JvmField val steps: List<OnboardingStep> = buildList {
        add(OnboardingStep.DISCLOSURE)
        add(OnboardingStep.LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(OnboardingStep.NOTIFICATIONS)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            add(OnboardingStep.BACKGROUND_EXPLAINER)
            add(OnboardingStep.BACKGROUND)
            add(OnboardingStep.ACTIVITY)
        }
        add(OnboardingStep.BATTERY)
        add(OnboardingStep.OEM_TIPS)
        add(OnboardingStep.FINISH)
    }

    /** Load the current permission state up front. */
    init {
        refreshPermissions()
    }

    /** Move to the next step in [steps], stopping on the last one. */
    fun advance() {
        // If the current step is not in steps, indexOf returns -1, which is below lastIndex, so
        // the flow jumps to the first step.
        val idx = steps.indexOf(_uiState.value.step)
        if (idx < steps.lastIndex) {
            _uiState.value = _uiState.value.copy(step = steps[idx + 1])
        }
    }

    /** The last step's "Finish": marks onboarding done, starts tracking, then calls [onFinished]. */
    fun finish(onFinished: () -> Unit) {
        // The job runs in viewModelScope, so it is cancelled if the ViewModel is cleared first,
        // and onFinished then never runs.
        viewModelScope.launch { locationStatusJob(onFinished) }
    }

    /** Re-read every permission status off the framework and update [state]. */
    fun refreshPermissions() {
        val current = _uiState.value
        val ctx = context
        val fine = PermissionUtils.hasPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
        // Coarse is reported only when fine is missing, so at most one of the two flags is true.
        val coarse = !fine && PermissionUtils.hasPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
        val notifications = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.hasPermission(ctx, Manifest.permission.POST_NOTIFICATIONS)
        } else {
            (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .areNotificationsEnabled()
        }
        val background = PermissionUtils.hasBackgroundLocation(ctx)
        val activity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionUtils.hasPermission(ctx, Manifest.permission.ACTIVITY_RECOGNITION)
        } else {
            // Before Q there is no runtime grant for activity recognition, so it counts as
            // granted.
            true
        }
        val pm = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True means the app is exempt from battery optimizations.
        val batteryOk = pm.isIgnoringBatteryOptimizations(ctx.packageName)
        _uiState.value = current.copy(
            fineLocation = fine,
            coarseLocation = coarse,
            notifications = notifications,
            backgroundLocation = background,
            activityRecognition = activity,
            batteryUnrestricted = batteryOk
        )
    }
}
