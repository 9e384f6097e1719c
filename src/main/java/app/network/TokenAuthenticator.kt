package app.network

import app.logging.AppLog
import com.quatavel.famtrak.core.network.model.AuthResponse
import com.quatavel.famtrak.core.network.model.Envelope
import com.quatavel.famtrak.core.network.model.RefreshRequest
import com.quatavel.famtrak.core.storage.TokenStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.Route

/**
 * On 401, refresh once and replay the original request with the new access token. The refresh
 * call goes through a separate client against [ApiBaseUrl].
 *
 * Refreshes are serialized by `mutex`. When a sibling request has already refreshed, the stored
 * access token differs from the one this request carried, so the request is replayed with the
 * stored token instead of calling `/auth/refresh` again.
 */
class TokenAuthenticator(
    private val tokenStore: TokenStore,
    private val json: Json,
    private val baseUrl: ApiBaseUrl,
    private val refreshClient: HttpClientHolder,
) : Authenticator {

    private val mutex = Mutex()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Matching is by substring, so any path containing these segments is excluded.
        val path = response.request.url.encodedPath
        // Auth endpoints never trigger a refresh.
        if (path.contains("/auth/refresh") || path.contains("/auth/google") || path.contains("/auth/dev")) return null
        // The count includes this response and every prior one, so stop after a single retry.
        if (responseCount(response) >= 2) return null

        // With no Authorization header this is null, so any stored access token counts as newer.
        val staleToken = response.request.header("Authorization")?.removePrefix("Bearer ")?.trim()

        // Authenticator is synchronous, so this blocks the OkHttp thread until the mutex is held
        // and any refresh finishes.
        val newAccess = runBlocking { mutex.withLock { reloadAndRefresh(staleToken) } }
        if (newAccess == null) {
            // The flush is launched on the store's scope instead of blocking; the original 401 is
            // then returned to the caller.
            tokenStore.scope.launch { tokenStore.flush() }
            return null
        }
        return response.request.newBuilder().header("Authorization", "Bearer $newAccess").build()
    }

    /**
     * Runs while holding `mutex`. If a sibling already rotated past [staleToken], returns the stored
     * access token; otherwise refreshes with the stored refresh token.
     *
     * Returns the access token to retry with, or null when there is no refresh token or the refresh fails.
     */
    private suspend fun reloadAndRefresh(staleToken: String?): String? {
        val current = tokenStore.accessToken()
        // A null stored token falls through to loading and refreshing rather than replaying.
        if (current != null && current != staleToken) {
            // A sibling already rotated past the token this request carried — retry with it.
            return current
        }
        tokenStore.ensureLoaded()
        // With no refresh token, no network call is made.
        val refreshToken = tokenStore.tokens.value?.refreshToken ?: return null
        return refreshTokens(refreshToken)
    }

    /**
     * The network leg. A 401/403 from `/auth/refresh` clears the store; every other failure leaves
     * it untouched.
     */
    suspend fun refreshTokens(refreshToken: String): String? {
        return try {
            val body = json.encodeToString(RefreshRequest.Companion.serializer(), RefreshRequest(refreshToken))
                .toRequestBody("application/json".toMediaType())
            val response = refreshClient.client.newCall(
                Request.Builder().url("${baseUrl.value.trimEnd('/')}/auth/refresh").post(body).header("Accept", "application/json").build(),
            ).execute()
            // use closes the response even on the early return below.
            response.use { r ->
                val raw = r.body?.string()
                if (!r.isSuccessful || raw.isNullOrBlank()) {
                    AppLog.log("Auth", "refresh failed http=${r.code}")
                    // A definitive 401/403 means the refresh token is dead → clear. Other HTTP
                    // failures keep the tokens.
                    if (r.code == 401 || r.code == 403) tokenStore.clear()
                    return null
                }
                // A success envelope without data returns null and leaves the store untouched.
                val tokens = json.decodeFromString(Envelope.Companion.serializer(AuthResponse.Companion.serializer()), raw).data ?: return null
                tokenStore.save(tokens.accessToken, tokens.refreshToken, tokens.accessExpiresIn)
                tokens.accessToken
            }
        } catch (e: Exception) {
            AppLog.log("Auth", "refresh error ${e.javaClass.simpleName}")
            null
        }
    }

    /**
     * Starts at 1 for this response, so one prior response gives 2, which stops a second retry.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var prior = response.priorResponse
        while (prior != null) { count++; prior = prior.priorResponse }
        return count
    }
}
