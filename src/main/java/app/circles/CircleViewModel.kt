/*
 * Keeps the map screen's MapUiState in one mutable flow that this class and package-level effects
 * both write and the screen reads through uiState. refreshLocations reads the active circle id and
 * does one of two things. With no active circle it only refreshes the circle list. Otherwise it
 * fetches locations through safeCall and merges the result or error into state, then starts
 * LoadMarkerIcons for members whose photos are not cached. Push updates from memberUpdates trigger
 * the same refresh. locateNow marks the state busy and launches SendLocationRequest in
 * viewModelScope.
 */
package app.circles

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.Success
import app.network.ApiCalls.safeCall
import app.push.MemberUpdateChannel
import app.session.AlertRepository
import app.session.CircleRepository
import app.session.SessionRepository
import app.storage.CircleCacheEntity
import com.quatavel.famtrak.core.network.model.MemberLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class CircleViewModel(
    val appContext: Context,
    val circleRepository: CircleRepository,
    alertRepository: AlertRepository,
    val sessionRepository: SessionRepository,
    val memberUpdates: MemberUpdateChannel
) : ViewModel() {
    /**
     * This flow is written directly from outside the class as well; uiState is the same flow typed
     * read-only.
     */
    val mutableState = MutableStateFlow(MapUiState())
    val uiState: StateFlow<MapUiState> = mutableState

    /**
     * Upstream collection stops 5 seconds after the last subscriber leaves, and the value starts
     * as an empty list.
     */
    val circlesFlow: StateFlow<List<CircleCacheEntity>> = circleRepository.circlesFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())
    /**
     * Starts eagerly so refreshLocations and locateNow can read .value with no subscriber; the
     * value is null until the repository emits.
     */
    val activeCircleId: StateFlow<String?> = circleRepository.activeCircleFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * The unread count starts at 0 until alertRepository emits.
     */
    val alertsFlow = alertRepository.unreadCount
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), 0)

    init {
        viewModelScope.launch {
            // collect handles one update at a time, so a slow refresh holds back the next push
            // until it returns; the collection lasts as long as viewModelScope.
            memberUpdates.updates.collect { refreshLocations() }
        }
    }

    suspend fun refreshLocations() {
        val circleId = activeCircleId.value
        // With no active circle, state is left untouched and only the circle list is refreshed.
        if (circleId == null) {
            circleRepository.refreshCircles()
            return
        }
        // The spinner shows only on the first load; when members are already shown, loading stays
        // false and the old markers remain during the fetch.
        mutableState.value = mutableState.value.copy(loading = mutableState.value.members.isEmpty())
        when (val result = safeCall { circleRepository.getCircleLocations(circleId) }) {
            is Success -> {
                val response = result.data
                // The selection is re-pointed to the fresh entry with the same userId, or becomes
                // null if that member is no longer returned.
                mutableState.value = mutableState.value.copy(
                    members = response.members,
                    serverTime = response.serverTime,
                    loading = false,
                    error = null,
                    selected = mutableState.value.selected?.let { current ->
                        response.members.firstOrNull { it.userId == current.userId }
                    }
                )
                // Picks members with a non-blank photoUrl and no photos entry yet, reading state
                // after the update above; null or blank URLs never qualify.
                val missingPhotos = response.members.filter { member ->
                    member.photoUrl?.isNotBlank() == true &&
                        !mutableState.value.photos.containsKey(member.userId)
                }
                if (missingPhotos.isNotEmpty()) {
                    // Icons load in a separate coroutine, so refreshLocations returns without
                    // waiting; LoadMarkerIcons gets a new mutable copy of the list.
                    viewModelScope.launch { LoadMarkerIcons(missingPhotos.toMutableList(), this@CircleViewModel)() }
                }
            }
            else -> {
                // Members, serverTime and selection keep their previous values; only loading and
                // error change.
                mutableState.value = mutableState.value.copy(
                    loading = false,
                    error = result.userMessage()
                )
            }
        }
    }

    /** Locate now: asks the active circle's members to report (ActionReference 10 holds the same body). */
    fun locateNow() {
        // Does nothing while no circle is active.
        val circleId = activeCircleId.value ?: return
        // locateBusy is set before the request coroutine starts.
        mutableState.value = mutableState.value.copy(locateBusy = true)
        viewModelScope.launch { SendLocationRequest(this@CircleViewModel, circleId)() }
    }

    fun selectMember(location: MemberLocation?) {
        // A null location clears the selection; later refreshes keep a non-null one matched by
        // userId.
        mutableState.value = mutableState.value.copy(selected = location)
    }
}
