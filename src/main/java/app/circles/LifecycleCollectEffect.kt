/*
 * Runs the polling loop only while the owner is at least STARTED, cancelling it on stop and
 * restarting it from a fresh refresh.
 */
package app.circles

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

suspend fun lifecycleCollectEffect(
    lifecycle: LifecycleOwner,
    viewModel: CircleViewModel
) {
    lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        locationPollingLoop(viewModel)
    }
}
