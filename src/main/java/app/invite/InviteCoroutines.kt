/*
 * Two coroutine bodies answer an invite with the view model's token and then replace the screen
 * state. A Success gives a new state that holds the passed invite and a result message. Any other
 * result copies the current state with the failure's userMessage as the error and busy set to
 * false.
 */
package app.invite

import app.network.Success
import com.quatavel.famtrak.core.network.model.Invite
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Accept on the invite screen: joins the invite's circle (by the link's token). */
class AcceptInviteCoroutine(
    private val viewModel: InviteViewModel,
    private val invite: Invite,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = viewModel.invites.acceptInvite(viewModel.token)
        val s = viewModel.mutableState
        // Mask 16 keeps the current result, which is still null before any answer, so the screen
        // goes on offering Decline and Accept.
        s.value = if (r is Success) InviteUiState(false, invite, null, false, "Joined ${r.data.circle.name}")
        else InviteUiState.`copy$default`(s.value, r.userMessage(), false, null, 16)
    }
}

/** Decline on the invite screen. */
class DeclineInviteCoroutine(
    private val viewModel: InviteViewModel,
    private val invite: Invite,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val r = viewModel.invites.declineInvite(viewModel.token)
        val s = viewModel.mutableState
        s.value = if (r is Success) InviteUiState(false, invite, null, false, "Invite declined")
        else InviteUiState.`copy$default`(s.value, r.userMessage(), false, null, 16)
    }
}
