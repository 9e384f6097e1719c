package com.quatavel.famtrak

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.family.ui.IncompleteState
import app.family.ui.LocationWatcher
import app.family.ui.MainViewModel
import app.family.ui.ReadyState
import app.family.ui.SignedOutState
import app.guardian.Guardian
import app.prefs.SecureSettings
import app.push.FcmTokenUploader
import app.session.CircleRepository
import app.session.DeviceRepository
import app.session.SessionRepository
import app.signin.GoogleSignInFlow
import app.signin.SignInScreen
import app.update.UpdateChecker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The launcher activity: shows the screen for MainViewModel's state and hands it the launch intents. */
class MainActivity : ComponentActivity() {
    lateinit var viewModel: MainViewModel
    private lateinit var signIn: GoogleSignInFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (application as FamTrakApp).component
        val session = component.sessionRepositoryProvider.get() as SessionRepository
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer {
                MainViewModel(
                    applicationContext,
                    session,
                    component.secureSettingsProvider.get() as SecureSettings,
                    component.circleRepositoryProvider.get() as CircleRepository,
                    component.deviceRepositoryProvider.get() as DeviceRepository,
                    component.fcmTokenUploaderProvider.get() as FcmTokenUploader,
                    component.updateCheckerProvider.get() as UpdateChecker,
                    component.guardianProvider.get() as Guardian,
                )
            }
        })[MainViewModel::class.java]
        signIn = GoogleSignInFlow(session, this, getString(R.string.server_client_id))
        viewModel.handleIntent(intent)
        ComponentActivityKt.setContent(this, null) { c, _ -> screen(c as N.q_2); Unit }
    }

    private fun screen(composer: N.q_2) {
        @Suppress("UNCHECKED_CAST")
        val state = SnapshotStateKt.collectAsState(viewModel.uiState as StateFlow<Any>, null, composer, 0, 1).value
        when (state) {
            SignedOutState -> SignInScreen.content(signIn, { lifecycleScope.launch { signIn.signIn {} }; Unit }, composer, 0)
            LocationWatcher -> text("Set up location sharing", composer)
            ReadyState, IncompleteState -> text("Family map", composer)
            else -> text("Loading…", composer)
        }
    }

    private fun text(text: String, composer: N.q_2) {
        K.a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleIntent(intent)
    }
}
