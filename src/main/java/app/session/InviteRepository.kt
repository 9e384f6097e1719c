/*
 * Wraps the invite endpoints of FamTrakApi, unpacking each response into the invite or invite list
 * it carries. Failure and NetworkError are passed through unchanged. Accepting or declining an
 * invite also reloads session state through SessionRepository and CircleRepository once the server
 * call succeeds.
 */
package app.session

import app.network.ApiResult
import app.network.Failure
import app.network.FamTrakApi
import app.network.NetworkError
import app.network.Success
import app.network.ApiCalls.safeCall
import app.network.ApiCalls.safeCallUnit
import com.quatavel.famtrak.core.network.model.AcceptInviteResponse
import com.quatavel.famtrak.core.network.model.Invite
import com.quatavel.famtrak.core.network.model.CreateInviteRequest

class InviteRepository(
    val api: FamTrakApi,
    private val auth: SessionRepository,
    private val circles: CircleRepository,
) {
    /** All invites, regardless of circle. */
    suspend fun fetchPendingInvites(): ApiResult<List<Invite>> =
        when (val result = safeCall { api.getInvites() }) {
            is Success -> Success(result.data.invites)
            is Failure -> result
            is NetworkError -> result
        }

    /**
     * Same unwrapping as fetchPendingInvites, but limited to the given circle id.
     */
    suspend fun fetchCircleInvites(circleId: String): ApiResult<List<Invite>> =
        when (val result = safeCall { api.getCircleInvites(circleId) }) {
            is Success -> Success(result.data.invites)
            is Failure -> result
            is NetworkError -> result
        }

    /**
     * Email and role go to the server as given, with no local validation.
     */
    suspend fun createInvite(
        circleId: String,
        email: String,
        role: String,
    ): ApiResult<Invite> =
        when (val result = safeCall { api.createInvite(circleId, CreateInviteRequest(email, role)) }) {
            is Success -> Success(result.data.invite)
            is Failure -> result
            is NetworkError -> result
        }

    /** Look up an invite by token. */
    suspend fun fetchInvite(token: String): ApiResult<Invite> =
        when (val result = safeCall { api.getInviteByToken(token) }) {
            is Success -> Success(result.data.invite)
            is Failure -> result
            is NetworkError -> result
        }

    /**
     * Accept the invite. On success, reload the user, refresh the circle list
     * and store the accepted circle's id.
     */
    suspend fun acceptInvite(token: String): ApiResult<AcceptInviteResponse> =
        when (val result = safeCall { api.acceptInvite(token) }) {
            is Success -> {
                // Runs only on Success, in this order: reload the user, refresh the circles, then
                // select the joined circle. Return values of these calls are not checked, and the
                // accept result is returned as is.
                auth.loadCurrentUser()
                circles.refreshCircles()
                // Writes through CircleRepository's prefs, so the joined circle becomes the active
                // one.
                circles.prefs.setActiveCircleId(result.data.circle.id)
                result
            }

            is Failure -> result
            is NetworkError -> result
        }

    /**
     * On Success only the user is reloaded; the circle list and active circle stay unchanged.
     */
    suspend fun declineInvite(token: String): ApiResult<Unit> =
        safeCallUnit { api.declineInvite(token) }.also { result ->
            if (result is Success) auth.loadCurrentUser()
        }
}
