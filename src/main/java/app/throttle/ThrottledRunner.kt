package app.throttle

import app.config.ThrottleConfig
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the blocking work while holding a [Semaphore] permit, so concurrent runs
 * respect the parallel cap. The work itself runs interruptibly.
 */
class ThrottledRunner(
    private val client: FetchLocationContinuation,
    private val config: ThrottleConfig,
    private val semaphore: Semaphore,
    private val policy: ThrottlePolicy,
) {
    suspend fun runThrottled(): ThrottledResult =
        semaphore.withPermit {
            // Cancelling the caller interrupts the blocking thread, and withPermit releases the
            // permit even when the work throws.
            runInterruptible {
                client.run(config, policy)
            }
        }
}
