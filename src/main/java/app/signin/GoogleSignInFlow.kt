/*
 * Runs the Google sign-in flow. It builds a random hex nonce, asks Credential Manager for a Google
 * ID token credential, checks the credential type, and passes the token and nonce to
 * SessionRepository.login. Each stage's outcome is written to the state flow: success clears the
 * state and calls onDismiss, while each failure keeps the current state, clears isLoading and sets
 * a user-facing error.
 */
package app.signin

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import app.logging.AppLog
import app.network.ApiResult
import app.session.SessionRepository
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import java.security.SecureRandom

/**
 * Drives the Credential Manager Google Sign-In flow, logs in at the backend with the
 * resulting ID token and reports progress and errors through [state].
 *
 * A nonce built from 32 random bytes is set on the request and passed to the backend
 * together with the ID token.
 */
class GoogleSignInFlow(
        private val repository: SessionRepository,
        private val context: Context,
        private val serverClientId: String,
) {
    /**
     * Success replaces this with a fresh AuthState(), dropping any earlier error. Failures copy
     * the current value, so other fields survive.
     */
    val state = MutableStateFlow(AuthState())

    /**
     * Triggers the Google account picker bottom sheet.
     * Returns when sign-in completes (success or failure) or the user cancels.
     */
    suspend fun signIn(onDismiss: () -> Unit) {
        val rawNonce = ByteArray(32).let { bytes ->
            SecureRandom().nextBytes(bytes)
            // Each byte gives two lowercase hex digits, so 32 bytes make a 64-character string. A
            // negative byte such as -1 formats as "ff", not "-1".
            bytes.joinToString("") { "%02x".format(it) }
        }
        // This throws IllegalArgumentException before isLoading is set and outside the try, so the
        // caller gets the exception and state stays untouched.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        state.value = AuthState(isLoading = true)

        val request = GetCredentialRequest(
            credentialOptions = listOf(
                GetGoogleIdOption.Builder()
                    .setServerClientId(serverClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .setAutoSelectEnabled(true)
                    .setNonce(rawNonce)
                    .build()
            )
        )

        try {
            val credentialManager = CredentialManager.create(context)
            val credential = credentialManager.getCredential(request = request, context = context).credential

            // Only a CustomCredential whose type is the Google ID token type can be parsed by
            // createFrom below. Any other credential ends the call with an error.
            if (credential !is CustomCredential ||
                credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL
            ) {
                state.value = state.value.copy(
                    isLoading = false,
                    error = "Unexpected credential type."
                )
                return
            }

            val googleToken = GoogleIdTokenCredential.createFrom(credential.data).idToken
            // The nonce string sent here is the same one set on the request.
            val result = repository.login(googleToken, rawNonce)

            if (result is ApiResult.Success) {
                state.value = AuthState() // signed in
                onDismiss()
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    error = result.userMessage(),
                )
            }

        } catch (_: GetCredentialCancellationException) {
            // User dismissed the sheet — not an error.
            state.value = state.value.copy(isLoading = false)
        } catch (_: NoCredentialException) {
            state.value = state.value.copy(
                isLoading = false,
                error = "No Google account found on this device. Add one in Settings and try again.",
            )
        } catch (e: GetCredentialException) {
            // Only the exception type is logged. This branch catches GetCredentialException
            // subtypes not handled above, because catch clauses are tried in order.
            AppLog.log("SignIn", "credential error: ${e.type}")
            state.value = state.value.copy(
                isLoading = false,
                error = "Google sign-in failed (${e.type.substringAfterLast('.')})."
            )
        } catch (_: GoogleIdTokenParsingException) {
            state.value = state.value.copy(
                isLoading = false,
                error = "Could not read the Google ID token."
            )
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation from being swallowed by the general
            // Exception catch below. Here isLoading stays true.
            throw e
        } catch (e: Exception) {
            AppLog.log("SignIn", "sign-in failed: ${e.javaClass.simpleName}")
            state.value = state.value.copy(
                isLoading = false,
                error = "Sign-in failed. Please try again."
            )
        }
    }

}
