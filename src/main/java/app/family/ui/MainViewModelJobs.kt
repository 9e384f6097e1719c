package app.family.ui

import app.location.fix.LocationServiceStarter
import app.session.SignedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * Launched by MainViewModel as soon as it is built: each time the session turns SignedIn, the
 * phone's side of the account is brought up to date (push token, device state, circles, Guardian
 * policies, update check).
 */
class StateWatcher(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var signedIn = false
        viewModel.auth.state.collect { state ->
            val now = state is SignedIn
            if (now && !signedIn) {
                viewModel.pushTokens.uploadFcmToken()
                viewModel.device.sendDeviceState(null)
                viewModel.circles.refreshCircles()
                viewModel.guardian.reconcile()
                viewModel.updateChecker.checkForUpdate(false)
            }
            signedIn = now
        }
    }
}

/**
 * Launched by MainViewModel.refresh() ("resume"): restarts the location service when the user is
 * signed in and sharing is on.
 */
class LocationServiceController(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.auth.state.value is SignedIn && viewModel.prefs.sharingEnabled.first()) {
            LocationServiceStarter.startServiceWithDefaults(6, viewModel.context, null)
        }
    }
}
