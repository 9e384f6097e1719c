/*
 * Acts on a single invite for CircleViewModel and writes the outcome into mutableUiState.
 * Accepting shows a message naming the joined circle and calls refresh. Declining and revoking
 * remove the invite from the local list and do not refresh. Any non-Success result only sets
 * message.
 */
package app.circle.ui

import app.network.ApiCalls
import app.network.Success
import kotlin.coroutines.Continuation

/**
 * kind 0 accepts, 1 declines, and any other value revokes (deletes) a circle invite. The invite id
 * comes as inviteId, passed to each call and matched against the listed invites' ids.
 */
class InviteResponseJob(
    private val viewModel: CircleViewModel,
    private val inviteId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val r = viewModel.invitesRepo.acceptInvite(inviteId)
                val s = viewModel.mutableUiState
                if (r is Success) {
                    s.value = s.value.copy(message = "Joined ${r.data.circle.name}")
                    viewModel.refresh()
                } else s.value = s.value.copy(message = r.userMessage())
            }
            1 -> {
                val r2 = viewModel.invitesRepo.declineInvite(inviteId)
                val s2 = viewModel.mutableUiState
                // A successful decline removes the invite from myInvites and shows no message.
                if (r2 is Success) s2.value = s2.value.copy(
                    myInvites = s2.value.myInvites.filterNot { it.id == inviteId },
                ) else s2.value = s2.value.copy(message = r2.userMessage())
            }
            else -> {
                // Revoking calls the API directly through safeCallUnit, scoped to the current
                // circleId.
                val r3 = ApiCalls.safeCallUnit {
                    viewModel.invitesRepo.api.deleteInvite(viewModel.circleId, inviteId)
                }
                val s3 = viewModel.mutableUiState
                // Every listed circle invite whose id matches inviteId is removed.
                if (r3 is Success) s3.value = s3.value.copy(
                    circleInvites = s3.value.circleInvites.filterNot { it.id == inviteId },
                ) else s3.value = s3.value.copy(message = r3.userMessage())
            }
        }
    }
}
