package app.circles

suspend fun circleLoadEffect(viewModel: CircleViewModel, circleId: String?) {
    viewModel.circleRepository.circleStore.getCircleName(circleId)
    // Start from a default state so nothing from the previous circle lingers.
    viewModel.mutableState.value = MapUiState()
    viewModel.refreshLocations()
}
