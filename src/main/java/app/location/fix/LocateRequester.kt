package app.location.fix

import android.content.Context
import app.prefs.SecureSettings
import com.quatavel.famtrak.core.storage.TokenStore
import kotlinx.coroutines.flow.first

/**
 * Handles "locate_now" and "sos" requests.
 *
 * If tracking is requested and the user is signed in, sends an intent to start
 * live tracking. If that intent can't be delivered, falls back to [DegradedFix].
 *
 * Duration rules:
 *   sos         → 30 min
 *   otherwise   → ttlSeconds, clamped to 30 s .. 10 min
 */
class LocateRequester(
    private val context: Context,
    private val prefs: SecureSettings,
    private val tokenStore: TokenStore,
    private val degradedFix: DegradedFix
) {
    /**
     * Starts live tracking for a locate request.
     *
     * @param reason "sos" or "locate_now".
     * @param ttlSeconds only used when [reason] isn't "sos".
     */
    suspend fun requestLocate(reason: String, ttlSeconds: Long) {
        // Returns silently when signed out or tracking is off, with no fallback fix.
        if (!tokenStore.isSignedIn()) return
        if (!prefs.sharingEnabled.first()) return

        val durationMs = if (reason == "sos") {
            // 1_800_000 ms = 30 min.
            1_800_000L
        } else {
            // For example, ttl 5 s gives 5_000 ms, raised to 30_000. ttl 900 s gives 900_000 ms,
            // capped at 600_000. Zero or negative ttl gives 30 s.
            ttlSeconds.times(1000L).coerceAtLeast(30_000L).coerceAtMost(600_000L)
        }

        val started = LocationServiceStarter.startService(
            context,
            "com.quatavel.famtrak.action.LIVE",
            StartIntentExtras(
                durationMs,
                reason
            )
        )

        if (!started) {
            // Uses the "locate_now" source even for an sos request.
            degradedFix.reportDegradedFix("locate_now")
        }
    }
}
