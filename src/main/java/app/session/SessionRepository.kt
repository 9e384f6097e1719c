/*
 * Keeps the session as a StateFlow that starts at Loading and is first resolved by refreshSession,
 * launched from init. Login, profile loads and refreshes publish a SignedIn value and copy the
 * supervised flag, and sharing where the server sends it, into the preferences DataStore.
 * Sign-out, successful account deletion and rejected refreshes go through clearLocalData, which
 * wipes tokens, preferences and cached tables and ends in SignedOut.
 */
package app.session

import android.os.Build
import androidx.datastore.preferences.core.edit
import app.network.ApiCalls
import app.network.ApiResult
import app.network.FamTrakApi
import com.quatavel.famtrak.core.network.model.AuthResponse
import com.quatavel.famtrak.core.network.model.DeviceInfo
import com.quatavel.famtrak.core.network.model.GoogleAuthRequest
import com.quatavel.famtrak.core.network.model.LogoutRequest
import com.quatavel.famtrak.core.network.model.User
import app.prefs.SecureSettings
import app.prefs.dataStore
import com.quatavel.famtrak.core.storage.TokenStore
import com.quatavel.famtrak.core.storage.db.FamTrakDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Central auth/session state machine. */
class SessionRepository(
    val api: FamTrakApi,
    val tokenStore: TokenStore,
    private val prefs: SecureSettings,
    private val db: FamTrakDatabase,
    scope: CoroutineScope,
) {
    /**
     * Only this class writes the value; observers see Loading until refreshSession picks another
     * state.
     */
    private val _state = MutableStateFlow<SessionState>(Loading)
    val state: StateFlow<SessionState> = _state

    /**
     * The refresh runs on the given scope, so state can still be Loading when the constructor
     * returns.
     */
    init { scope.launch { refreshSession() } }

    /**
     * Failures are returned unchanged and leave the current state and preferences untouched.
     */
    suspend fun loadCurrentUser(): ApiResult<SignedIn> = when (val r = ApiCalls.safeCall { api.getMe() }) {
        is ApiResult.Success -> {
            val signedIn = SignedIn(r.data.user, r.data.memberships, r.data.sharingEnabled, r.data.pendingInvites)
            _state.value = signedIn
            val supervised = signedIn.hasSupervisedMembership()
            prefs.context.dataStore.edit { it[SecureSettings.KEY_SUPERVISED] = supervised }
            prefs.setSharingEnabled(r.data.sharingEnabled)
            ApiResult.Success(signedIn)
        }
        is ApiResult.Failure -> r
        is ApiResult.NetworkError -> r
    }

    suspend fun login(idToken: String, nonce: String?): ApiResult<AuthResponse> {
        val r = ApiCalls.safeCall { api.signInWithGoogle(GoogleAuthRequest(idToken, nonce, buildDeviceInfo())) }
        if (r is ApiResult.Success) saveSession(r.data)
        return r
    }

    suspend fun deleteAccount(): ApiResult<Unit> {
        val r = ApiCalls.safeCallUnit { api.deleteMe() }
        if (r is ApiResult.Success) clearLocalData()
        return r
    }

    suspend fun signOut(all: Boolean) {
        if (tokenStore.hasRefreshToken()) {
            // The logout is sent only when a refresh token exists, and its result is ignored.
            // Local data is cleared either way.
            ApiCalls.safeCallUnit { api.logout(LogoutRequest(all)) }
        }
        clearLocalData()
    }

    suspend fun saveSession(response: AuthResponse) {
        tokenStore.saveTokens(response.accessToken, response.refreshToken, response.accessExpiresIn)
        // Unlike the getMe paths, sharing and invites are not read from the login response; the
        // third argument is fixed at 0.
        _state.value = SignedIn(response.user, response.memberships, 0)
        // Here the role string is compared directly, while loadCurrentUser uses
        // hasSupervisedMembership.
        val supervised = response.memberships.any { it.role == "supervised" }
        prefs.context.dataStore.edit { it[SecureSettings.KEY_SUPERVISED] = supervised }
    }

    suspend fun refreshSession() {
        // With no stored session it goes straight to SignedOut without a network call; the token
        // check runs on the IO dispatcher.
        if (!withContext(Dispatchers.IO) { tokenStore.hasSession() }) { _state.value = SignedOut; return }
        when (val r = ApiCalls.safeCall { api.getMe() }) {
            is ApiResult.Success -> {
                _state.value = SignedIn(r.data.user, r.data.memberships, r.data.sharingEnabled, r.data.pendingInvites)
                val supervised = r.data.memberships.any { it.role == "supervised" }
                prefs.context.dataStore.edit { it[SecureSettings.KEY_SUPERVISED] = supervised }
                prefs.setSharingEnabled(r.data.sharingEnabled)
            }
            is ApiResult.Failure -> if (r.httpCode != 401 && tokenStore.hasRefreshToken())
                _state.value = SignedIn(User(), emptyList(), 2)
            else clearLocalData()
            is ApiResult.NetworkError -> {
                // An existing SignedIn is kept as it is; the placeholder replaces only a
                // non-signed-in state such as the initial Loading.
                if (_state.value !is SignedIn) _state.value = SignedIn(User(), emptyList(), 2)
            }
        }
    }

    suspend fun clearLocalData() {
        tokenStore.clear()
        // This removes every preference key, including the supervised flag written at login.
        prefs.context.dataStore.edit { it.clear() }
        // Cache cleanup is best effort; the first failure skips the remaining tables.
        try {
            db.locationOutboxDao().clearAll()
            db.circleCacheDao().clearAll()
            db.alertDao().clearAll()
        } catch (e: Exception) {
        }
        _state.value = SignedOut
    }

    suspend fun buildDeviceInfo(): DeviceInfo {
        val deviceId = prefs.readOrCreateDeviceId()
        // trim removes the edge space when MANUFACTURER or MODEL is empty.
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}".trim()
        // Uses the SDK level as text when RELEASE is null.
        val osVersion = Build.VERSION.RELEASE ?: Build.VERSION.SDK_INT.toString()
        return DeviceInfo(deviceId, deviceName, osVersion)
    }
}
