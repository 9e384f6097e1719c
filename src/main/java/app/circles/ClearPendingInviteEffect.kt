/*
 * Treats the state's message as a pending invite token: when it is set, the token is cleared in
 * the repository, then message is nulled in the view model state.
 */
package app.circles

import app.sheet.DeviceLinkRepository
import runtime.ObservableState

suspend fun clearPendingInviteEffect(
    selectedCircleState: ObservableState<MapUiState>,
    pendingInviteRepository: DeviceLinkRepository,
    initialViewModel: CircleViewModel
) {
    val pendingInviteToken = selectedCircleState.value.message
    if (pendingInviteToken != null) {
        pendingInviteRepository.clearPendingInvite(pendingInviteToken)
        initialViewModel.mutableState.value =
            initialViewModel.mutableState.value.copy(message = null)
    }
}
