package app.circles

import com.quatavel.famtrak.core.network.model.MemberLocation

/** The named copy the Kotlin callers use: hands on to MapUiState's own copy, every value given. */
fun MapUiState.copy(
    loading: Boolean = this.loading,
    error: String? = this.error,
    members: List<*> = this.members,
    serverTime: String? = this.serverTime,
    selected: MemberLocation? = this.selected,
    photos: Map<*, *> = this.photos,
    locateBusy: Boolean = this.locateBusy,
    message: String? = this.message,
    pendingMarkerUpdate: String? = this.pendingMarkerUpdate,
): MapUiState = MapUiState.copy(this, loading, error, members, serverTime, selected, photos, locateBusy, message, pendingMarkerUpdate, 0)
