/*
 * Fetches the circle for the trimmed user id. On success it resets the map state to a fresh
 * MapUiState before refreshing locations, and it passes the result to the callback either way.
 */
package app.circles

import app.callbacks.ResultCallback
import app.network.ApiResult

class RequestMemberLocation(
    private val owner: CircleViewModel,
    private val userId: String,
    private val callback: ResultCallback
) {
    suspend operator fun invoke() {
        val result = owner.circleRepository.fetchCircle(userId.trim())
        if (result is ApiResult.Success) {
            owner.mutableState.value = MapUiState()
            owner.refreshLocations()
        }
        callback.onResult(result)
    }
}
