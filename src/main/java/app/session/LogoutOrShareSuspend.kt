package app.session

import retrofit2.Response
import com.quatavel.famtrak.core.network.model.LogoutRequest
import com.quatavel.famtrak.core.network.model.SharingRequest

// Kind 0 logs out through the session repository; any other kind updates
// sharing through the device repository. The owner is cast accordingly.
internal suspend fun logoutOrShareSuspend(
    kind: Int,
    owner: Any,
    enabled: Boolean,
): Response<Unit> =
    when (kind) {
        // An owner of the wrong type throws ClassCastException, not an error result. For kind 0,
        // enabled is sent as all.
        0 -> (owner as SessionRepository).api.logout(LogoutRequest(/* all = */ enabled))
        else -> (owner as DeviceRepository).api.updateSharing(SharingRequest(enabled))
    }
