/*
 * Runs one of two circle-membership actions through CircleViewModel's repositories and records the
 * outcome in its mutableUiState. Each update rewrites the current state value with copy, so fields
 * that are not named keep their values.
 */
package app.circle.ui

import app.network.Failure
import app.network.Success
import kotlin.coroutines.Continuation

/**
 * kind 0 creates an invite. Any other value calls membersRepo.updateMemberRole with the member id (held in email) and
 * role.
 */
class CircleInviteJob(
    private val viewModel: CircleViewModel,
    private val email: String,
    private val role: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind) {
            0 -> {
                val s = viewModel.mutableUiState
                // busy is set before the suspending createInvite call, and both outcomes below
                // clear it again.
                s.value = s.value.copy(busy = true)
                val created = viewModel.invitesRepo.createInvite(viewModel.circleId, email, role)
                if (created is Success) {
                    // The state is read again after the call returns, so changes made while it was
                    // suspended are kept. The new invite is appended to the local list instead of
                    // being fetched again.
                    s.value = s.value.copy(
                        circleInvites = s.value.circleInvites + created.data,
                        createdInviteLink = created.data.link,
                        message = "Invite sent to ${created.data.email}",
                        busy = false,
                    )
                } else s.value = s.value.copy(message = created.userMessage(), busy = false)
            }
            else -> {
                val s2 = viewModel.mutableUiState
                // Success, Failure and any other result each map to a message. A Failure with code
                // "last_admin" gets fixed text instead of its userMessage.
                when (val r2 = viewModel.membersRepo.updateMemberRole(viewModel.circleId, email, role)) {
                    is Success -> {
                        s2.value = s2.value.copy(message = "Role updated")
                        // refresh runs only on success, after the message is set. A failed role
                        // change leaves the member data as it was.
                        viewModel.refresh()
                    }
                    is Failure -> s2.value = s2.value.copy(
                        message = if (r2.code == "last_admin") "A circle needs at least one admin."
                        else r2.userMessage(),
                    )
                    else -> s2.value = s2.value.copy(message = r2.userMessage())
                }
            }
        }
    }
}
