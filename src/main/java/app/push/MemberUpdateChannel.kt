package app.push

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Pushed member updates (a member of one of my circles posted a location): the map refreshes on each. */
class MemberUpdateChannel {
    private val _updates = MutableSharedFlow<String>(extraBufferCapacity = 16)
    val updates: SharedFlow<String> = _updates

    /** Called by the push service with the circle the update belongs to. */
    fun publish(circleId: String) {
        _updates.tryEmit(circleId)
    }
}
