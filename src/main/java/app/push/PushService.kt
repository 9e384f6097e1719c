package app.push

import app.di.ScopedBinding
import app.location.fix.LocateRequester
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.quatavel.famtrak.FamTrakApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Receives push messages: a new token goes to the server; "locate_now" / "sos" (with "ttl" in
 * seconds) start live tracking; "member_update" (with "circle_id") refreshes the map.
 */
class PushService : FirebaseMessagingService() {
    lateinit var tokenUploader: FcmTokenUploader
    lateinit var locateRequester: LocateRequester
    lateinit var memberUpdates: MemberUpdateChannel
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        ScopedBinding((application as FamTrakApp).component).injectPushService(this)
    }

    override fun onNewToken(token: String) {
        scope.launch { tokenUploader.uploadFcmToken(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        when (val type = data["type"]) {
            "locate_now", "sos" -> scope.launch {
                locateRequester.requestLocate(type, data["ttl"]?.toLongOrNull() ?: 0L)
            }
            "member_update" -> memberUpdates.publish(data["circle_id"] ?: "")
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
