package app.circles

class LocationCollector(private val owner: CircleViewModel) {
    // Collects until cancelled; the shared flow never completes
    suspend operator fun invoke() {
        owner.memberUpdates.updates.collect {
            // Each update replaces the pending marker and clears any shown message.
            owner.mutableState.value = owner.mutableState.value.copy(pendingMarkerUpdate = it, message = null)
        }
    }
}
