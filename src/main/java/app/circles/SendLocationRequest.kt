/*
 * Asks the repository to send a location request to the circle and turns the outcome into a user
 * message, stored with locateBusy cleared. The constructor that takes a Continuation ignores it,
 * and the function-type invoke ignores its scope.
 */
package app.circles

import app.network.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SendLocationRequest(
    private val owner: CircleViewModel,
    private val circleId: String
) : suspend (CoroutineScope) -> Unit {
    /** As ActionReference 10 launches it. */
    constructor(owner: CircleViewModel, circleId: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, circleId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val result = owner.circleRepository.fetchLocation(circleId)
        // For example, Success with data 3 reads "Location request sent to 3 member(s)", while a
        // rate_limited failure gets its own wait message.
        val msg = when (result) {
            is ApiResult.Success -> "Location request sent to ${result.data} member(s)"
            is ApiResult.Failure -> {
                if (result.code == "rate_limited") "Please wait a minute before requesting again"
                else result.userMessage()
            }
            is ApiResult.NetworkError -> result.userMessage()
        }
        owner.mutableState.value = owner.mutableState.value.copy(message = msg, locateBusy = false)
    }
}
