package app.invite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Success
import app.session.InviteRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Backs the screen an invite link (`https://links.example/i/<token>`) opens: looks the invite up by
 * its token as soon as it is built; Accept and Decline (ActionReference kinds 8 and 9) answer it.
 */
class InviteViewModel(val token: String, val invites: InviteRepository) : ViewModel() {
    @JvmField
    val mutableState = MutableStateFlow(InviteUiState(true, null, null, false, null))

    init {
        viewModelScope.launch {
            mutableState.value = when (val r = invites.fetchInvite(token)) {
                is Success -> InviteUiState(false, r.data, null, false, null)
                else -> InviteUiState(false, null, r.userMessage(), false, null)
            }
        }
    }
}
