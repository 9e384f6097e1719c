/*
 * Waits out a sheet's timeout, then resumes its suspended continuation with Dismissed, unless that
 * continuation is no longer active. The wait starts from a base per mode. With an accessibility
 * handle, the base is adjusted. On API 29 and above it uses the platform's recommended timeout.
 * Below that, a sheet with an action waits indefinitely when touch exploration is on.
 */
package app.sheet

import accessibility.AccessibilityHandle
import accessibility.AndroidAccessibilityHandle
import accessibility.Api29Accessibility
import android.os.Build
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

suspend fun accessibilityTimeoutEffect(
    timeoutState: SheetTimeout?,
    accessibilityHandle: AccessibilityHandle?
) {
    // Without a timeout state there is nothing to wait for.
    val timeoutState = timeoutState ?: return
    val mode = timeoutState.config.mode
    val hasAction = timeoutState.config.action != null
    val baseTimeoutMillis = when (mode) {
        SheetTimeoutMode.Short -> 4000L
        SheetTimeoutMode.Prompt -> 10000L
        // Stay always ends up waiting Long.MAX_VALUE, with or without a handle.
        SheetTimeoutMode.Stay -> Long.MAX_VALUE
    }
    val durationMillis = accessibilityHandle?.let { handle ->
        val androidHandle = handle as AndroidAccessibilityHandle
        // Only Stay reaches this branch; null then falls back through ?: to the base value.
        if (baseTimeoutMillis >= Int.MAX_VALUE) {
            null
        } else {
            // Passed to the recommended-timeout call: 3 without an action, 7 with one.
            var controlTypes = 3
            if (hasAction) {
                controlTypes = 7
            }
            if (Build.VERSION.SDK_INT >= 29) {
                val recommendedMillis = Api29Accessibility.recommendedTimeoutMillis(
                    androidHandle.accessibilityManager,
                    baseTimeoutMillis.toInt(),
                    controlTypes
                )
                // Int.MAX_VALUE means the sheet should stay until dismissed
                if (recommendedMillis != Int.MAX_VALUE) {
                    recommendedMillis.toLong()
                } else {
                    Long.MAX_VALUE
                }
            } else {
                // Below API 29, only sheets with an action change: with touch exploration on, a
                // Prompt waits forever instead of 10000 ms.
                if (hasAction) {
                    val isTouchExplorationEnabled =
                        androidHandle.accessibilityManager.isTouchExplorationEnabled
                    if (isTouchExplorationEnabled) {
                        Long.MAX_VALUE
                    } else {
                        baseTimeoutMillis
                    }
                } else {
                    baseTimeoutMillis
                }
            }
        }
    } ?: baseTimeoutMillis

    delay(durationMillis)
    // The continuation may already have been resumed or cancelled, and resuming it a second time
    // would throw.
    if (timeoutState.continuation.isActive) {
        timeoutState.continuation.resume(SheetValue.Dismissed)
    }
}
