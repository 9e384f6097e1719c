/*
 * Fills CircleViewModel.mutableUiState for one circle in a fixed order: it resolves the caller's
 * role, fetches the circle detail, fetches the circle's invites for admins only, and then fetches
 * the user's own pending invites. Each step copies its result into the state, and the admin check
 * reads the myRole value written by the detail step.
 */
package app.circle.ui

import app.network.ApiCalls
import app.network.Success
import app.session.CircleRequestLambda
import app.session.SignedIn
import com.quatavel.famtrak.core.network.model.CircleDetailResponse
import com.quatavel.famtrak.core.network.model.Envelope
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Covers the cast of the request lambda's result to Response<Envelope<CircleDetailResponse>>.
 */
@Suppress("UNCHECKED_CAST")
class CircleLoadJob(
    private val viewModel: CircleViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val s = viewModel.mutableUiState
        // The loading flag is set only when no circle is shown yet, so a reload keeps existing
        // content visible. A stale error is cleared on every run.
        s.value = s.value.copy(loading = s.value.circle == null, error = null)
        val signedIn = viewModel.authRepo.state.value as? SignedIn
        val id = viewModel.circleId
        // Prefer the role from the session, else ask the repository, else default to "member".
        val role: String = signedIn?.memberships?.firstOrNull { it.circleId == id }?.role
            ?: viewModel.circlesRepo.getMyRole(id)
            ?: "member"
        // Any result other than Success, failures included, goes to the else branch.
        when (val detail = ApiCalls.safeCall { CircleRequestLambda(viewModel.circlesRepo, id, 2)() as Response<Envelope<CircleDetailResponse>> }) {
            is Success -> {
                val members = detail.data.members
                // A role found in the fetched member list wins over the resolved one. For example,
                // if the session says "member" but the detail lists the user as "admin", myRole
                // becomes "admin".
                val me = members.firstOrNull { it.userId == signedIn?.user?.id }
                s.value = s.value.copy(
                    loading = false,
                    circle = detail.data.circle,
                    members = members,
                    myRole = me?.role ?: role,
                    myUserId = signedIn?.user?.id,
                )
            }
            else -> s.value = s.value.copy(
                loading = false,
                error = detail.userMessage(),
                myRole = role,
                myUserId = signedIn?.user?.id,
            )
        }
        // myRole is also written when the detail fetch fails, so admins still get the invite list.
        if (s.value.myRole == "admin") {
            val invites = viewModel.invitesRepo.fetchCircleInvites(id)
            // A failed fetch leaves the earlier circleInvites unchanged and shows no message.
            if (invites is Success) s.value = s.value.copy(circleInvites = invites.data)
        }
        // Runs for every role.
        val mine = viewModel.invitesRepo.fetchPendingInvites()
        if (mine is Success) s.value = s.value.copy(myInvites = mine.data)
    }
}
