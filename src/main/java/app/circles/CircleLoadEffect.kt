/*
 * Calls getMyRole only when an id is given, then resets map state and reloads member locations.
 */
package app.circles

suspend fun circleLoadEffect(viewModel: CircleViewModel, circleId: String?) {
    circleId?.let { viewModel.circleRepository.getMyRole(it) }
    viewModel.mutableState.value = MapUiState()
    viewModel.refreshLocations()
}
