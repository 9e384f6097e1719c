package app.session

import retrofit2.Response
import com.quatavel.famtrak.core.network.model.GoogleAuthRequest

// Signs in with Google, sending the tokens together with this device's info.
internal suspend fun googleLoginSuspend(
    repository: SessionRepository,
    idToken: String,
    nonce: String,
): Response<*> {
    // Device info is built before each sign-in request, and the API result is returned unchanged.
    val deviceInfo = repository.buildDeviceInfo()
    return repository.api.signInWithGoogle(
        GoogleAuthRequest(
            idToken,
            nonce,
            deviceInfo,
        )
    )
}
