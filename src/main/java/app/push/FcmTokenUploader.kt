package app.push

import app.session.DeviceRepository
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/** Sends the messaging token to the server through DeviceRepository (stored first, marked synced on success). */
class FcmTokenUploader(private val device: DeviceRepository) {
    /** Uploads [token], or this installation's current token when none is given. */
    suspend fun uploadFcmToken(token: String? = null) {
        device.updateFcmToken(token ?: FirebaseMessaging.getInstance().token.await())
    }
}
