/*
 * Refreshes immediately, then every 20 seconds until the coroutine is cancelled.
 */
package app.circles

import kotlinx.coroutines.delay

suspend fun locationPollingLoop(viewModel: CircleViewModel) {
    viewModel.refreshLocations()
    while (true) {
        delay(20000)
        viewModel.refreshLocations()
    }
}
