// Stand-in of maps-compose CameraPositionState (com.google.maps.android.compose), which needs the Compose runtime: it keeps
// the camera position it is given; there is no map renderer, so an animation has no camera to move.
package com.google.maps.android.compose

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition

class CameraPositionState(var position: CameraPosition) {
    /** Moves the map's camera by the update; with no map attached, it returns at once. */
    suspend fun animate(update: CameraUpdate, durationMs: Int) {
    }
}
