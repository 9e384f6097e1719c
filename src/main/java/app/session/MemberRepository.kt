/*
 * Sends a member's new role for a circle through a PATCH call and unwraps the updated member from
 * the response. Failure and NetworkError pass through unchanged, and the role string is sent as
 * given.
 */
package app.session

import app.network.ApiResult
import app.network.Failure
import app.network.FamTrakApi
import app.network.NetworkError
import app.network.Success
import app.network.ApiCalls.safeCall
import com.quatavel.famtrak.core.network.model.PatchMemberRequest
import com.quatavel.famtrak.core.network.model.Member

class MemberRepository(
    val api: FamTrakApi,
) {
    /** Changes a member's role in the circle (PATCH); the updated member on success. */
    suspend fun updateMemberRole(
        circleId: String,
        userId: String,
        role: String,
    ): ApiResult<Member> =
        when (val result = safeCall { api.patchMember(circleId, userId, PatchMemberRequest(role)) }) {
            is Success -> Success(result.data.member)
            is Failure -> result
            is NetworkError -> result
        }
}
