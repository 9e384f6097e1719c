/*
 * Builds the app's view models from the application's component in onCreate and draws one Compose
 * screen chosen by MainViewModel.uiState: sign-in, onboarding, the main screens, or a loading
 * text. Inside the main screens, a pending deep link shows an invite. Otherwise
 * MainViewModel.route picks the map or a screen the map opened, and the map is the fallback.
 * Navigation works by writing route or deepLink, and both the back button and each child screen's
 * back callback set route to "map". Launch and new intents both go to MainViewModel.handleIntent,
 * and onResume re-reads permission and sharing state so changes made in system settings show.
 */
package com.quatavel.famtrak

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.ComponentActivityKt
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.SnapshotStateKt
import androidx.lifecycle.SavedStateHandle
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
import app.onboarding.OnboardingScreen
import app.onboarding.OnboardingViewModel
import app.prefs.SecureSettings
import app.push.FcmTokenUploader
import app.session.CircleRepository
import app.session.DeviceRepository
import app.session.SessionRepository
import app.signin.GoogleSignInFlow
import app.signin.SignInScreen
import app.update.UpdateChecker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** The launcher activity: shows the screen for MainViewModel's state and hands it the launch intents. */
class MainActivity : ComponentActivity() {
    /**
     * Set first in onCreate. The back callback, the composables and onNewIntent all read route,
     * deepLink and uiState from it.
     */
    lateinit var viewModel: MainViewModel
    private lateinit var signIn: GoogleSignInFlow
    private lateinit var onboarding: OnboardingViewModel
    private lateinit var map: app.circles.CircleViewModel
    private lateinit var alerts: app.alerts.AlertsViewModel
    private lateinit var settings: app.account.ui.SharingViewModel
    /**
     * Cache for the invite screen. It is kept while deep links carry the same token and replaced
     * when the token differs. It stays null until the first link arrives.
     */
    private var invite: app.invite.InviteViewModel? = null
    /**
     * Kept as a field because the invite and circle view models built later take it.
     */
    private lateinit var invites: app.session.InviteRepository
    /**
     * Set only by openCircle. While it is null, the "circle" route falls back to the map.
     */
    private var circle: app.circle.ui.CircleViewModel? = null

    /** The system's permission dialog for onboarding; its answer is read back off the framework. */
    private val permissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // The granted map is not read here. The launcher is registered as a property initializer
        // because the framework requires registration before the activity starts. onboarding is
        // set in onCreate, before any result can arrive.
        onboarding.refreshPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every dependency comes from the application's component, and each get() result is cast
        // to the type its constructor takes.
        val component = (application as FamTrakApp).component
        val session = component.sessionRepositoryProvider.get() as SessionRepository
        // ViewModelProvider keeps the instance across configuration changes, so this initializer
        // runs only when the activity's store holds no MainViewModel yet.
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
        // Built fresh on each onCreate, outside any view model, with the server client id taken
        // from resources.
        signIn = GoogleSignInFlow(session, this, getString(R.string.server_client_id))
        onboarding = ViewModelProvider(this, viewModelFactory {
            initializer {
                OnboardingViewModel(applicationContext, component.secureSettingsProvider.get() as SecureSettings,
                    component.fcmTokenUploaderProvider.get() as FcmTokenUploader)
            }
        })[OnboardingViewModel::class.java]
        // Fetched once and captured, so the map's and the alerts' view models built by this
        // factory share one repository object.
        val alertRepository = component.alertRepositoryProvider.get() as app.session.AlertRepository
        invites = component.inviteRepositoryProvider.get() as app.session.InviteRepository
        // One factory serves three classes. Each lookup below runs only the initializer registered
        // for the class it asks for.
        val provider = ViewModelProvider(this, viewModelFactory {
            initializer {
                app.circles.CircleViewModel(applicationContext, component.circleRepositoryProvider.get() as CircleRepository,
                    alertRepository, session, component.memberUpdateChannelProvider.get() as app.push.MemberUpdateChannel)
            }
            initializer { app.alerts.AlertsViewModel(alertRepository) }
            initializer {
                app.account.ui.SharingViewModel(applicationContext, session, component.deviceRepositoryProvider.get() as DeviceRepository,
                    component.updateCheckerProvider.get() as UpdateChecker, component.guardianProvider.get() as Guardian,
                    component.secureSettingsProvider.get() as SecureSettings)
            }
        })
        map = provider[app.circles.CircleViewModel::class.java]
        alerts = provider[app.alerts.AlertsViewModel::class.java]
        settings = provider[app.account.ui.SharingViewModel::class.java]
        // back from a screen opened from the map goes back to the map
        onBackPressedDispatcher.addCallback(this, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only a non-null route other than "map" is reset. For example, "alerts" goes back
                // to "map", while "map" or null closes the activity.
                if (viewModel.route.value.let { it != null && it != "map" }) viewModel.route.value = "map" else finish()
            }
        })
        // The launch intent reaches the view model before content is set; later intents come
        // through onNewIntent.
        viewModel.handleIntent(intent)
        ComponentActivityKt.setContent(this, null) { c, _ -> screen(c as N.q_2); Unit }
    }

    private fun screen(composer: N.q_2) {
        @Suppress("UNCHECKED_CAST")
        val state = SnapshotStateKt.collectAsState(viewModel.uiState as StateFlow<Any>, null, composer, 0, 1).value
        // States are matched against these objects. ReadyState and IncompleteState share the main
        // screens, and any other value shows a loading text.
        when (state) {
            // The sign-in coroutine runs in lifecycleScope, so it is cancelled when the activity
            // is destroyed.
            SignedOutState -> SignInScreen.content(signIn, { lifecycleScope.launch { signIn.signIn {} }; Unit }, composer, 0)
            // Onboarding gets the permission launcher registered above and a callback that asks
            // MainViewModel to refresh.
            LocationWatcher -> OnboardingScreen.show(onboarding, permissions, { viewModel.refresh() }, composer, 0)
            ReadyState, IncompleteState -> main(composer)
            else -> text("Loading…", composer)
        }
    }

    /** The main screens: the map, and what it opens (route), or an invite from a link. */
    private fun main(composer: N.q_2) {
        val route = SnapshotStateKt.collectAsState(viewModel.route as StateFlow<Any?>, null, composer, 0, 1).value
        val link = SnapshotStateKt.collectAsState(viewModel.deepLink as StateFlow<Any?>, null, composer, 0, 1).value as String?
        val toMap = Runnable { viewModel.route.value = "map" }
        // The value is 1 while a deep link is pending. Otherwise it is the route's hash, with null
        // counted as "map", so a null route and "map" give the same value.
        composer.U(if (link != null) 1 else (route ?: "map").hashCode())
        when {
            link != null -> {
                // Reuses the cached view model only for the same token. A second link "abc" keeps
                // it, and a link "xyz" builds and caches a new one.
                val vm = invite?.takeIf { it.token == link } ?: app.invite.InviteViewModel(link, invites).also { invite = it }
                // Dismissing clears deepLink, so the next pass falls back to route.
                app.invite.ui.InviteScreen.show(vm, { viewModel.deepLink.value = null; Unit }, composer, 0)
            }
            // Needs both the route and a built circle view model. With route "circle" and circle
            // still null, the map shows instead.
            route == "circle" && circle != null -> app.circle.ui.CircleScreen.show(circle!!, toMap, composer, 0)
            route == "alerts" -> app.alerts.AlertsScreen.show(alerts, toMap, composer, 0)
            // Settings' back returns to the map, and its sharing callback goes to sharingChanged.
            // Any other route, null and "map" included, shows the map, whose callbacks open
            // alerts, the circle screen and settings.
            route == "settings" -> app.sharing.ui.ScopeFactory.sharingScreen({ toMap.run(); Unit }, { sharingChanged(); Unit }, settings, composer, 0)
            else -> app.circles.MapScreen.show(map, Runnable { viewModel.route.value = "alerts" }, Runnable { openCircle() },
                Runnable { viewModel.route.value = "settings" }, composer, 0)
        }
        composer.p(false)
    }

    /** The map opened the circle screen: a CircleViewModel for the active circle, then the "circle" route. */
    private fun openCircle() = lifecycleScope.launch {
        val component = (application as FamTrakApp).component
        // Takes only the current active circle id. With none, nothing is built and the route stays
        // as it is.
        val id = (component.secureSettingsProvider.get() as SecureSettings).activeCircleIdFlow().first() ?: return@launch
        var built = false
        // Keyed by "circle:$id", so each circle id keeps its own view model in the activity's
        // store. The initializer, and with it built = true, runs only when that key has none.
        val vm = ViewModelProvider(this@MainActivity, viewModelFactory {
            initializer {
                built = true
                app.circle.ui.CircleViewModel(SavedStateHandle(mapOf("circleId" to id)), component.circleRepositoryProvider.get() as CircleRepository,
                    component.memberRepositoryProvider.get() as app.session.MemberRepository, invites,
                    component.sessionRepositoryProvider.get() as SessionRepository)
            }
        })["circle:$id", app.circle.ui.CircleViewModel::class.java]
        if (!built) vm.refresh() // opened before: show it fresh
        // circle is set before route, so main's next pass finds a view model for the "circle"
        // route.
        circle = vm
        viewModel.route.value = "circle"
    }

    /** The sharing switch changed: the location service follows it. */
    private fun sharingChanged() {
        // Reads the switch's current value. True starts the location service with defaults; false
        // sends it an intent with the STOP action through startService.
        if (settings.sharingEnabled.value) app.location.fix.LocationServiceStarter.startServiceWithDefaults(6, this, null)
        else startService(Intent(this, com.quatavel.famtrak.location.LocationService::class.java).setAction("com.quatavel.famtrak.action.STOP"))
    }

    private fun text(text: String, composer: N.q_2) {
        K.a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }

    /** Back from the system's settings: what was granted there shows. */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one right after onCreate included.
        onboarding.refreshPermissions()
        settings.refreshState()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent is not replaced here; the new intent goes straight to the view model.
        viewModel.handleIntent(intent)
    }
}
