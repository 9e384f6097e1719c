/*
 * Moves the map camera once so every member location is in view. A lone member is centred; several
 * members are framed by their latitude range and a longitude span that may cross the antimeridian,
 * padded by 100 px. The shared fittedFlag is set only after a successful animation, which turns
 * later calls into no-ops. Any failure, such as a null coordinate, is swallowed and leaves the
 * flag false, so a later call can try again.
 */
package app.circles

import androidx.compose.runtime.MutableState
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.quatavel.famtrak.core.network.model.MemberLocation
import kotlin.math.max
import kotlin.math.min

class FitCameraToMembers(
    private val members: MutableList<MemberLocation>,
    private val cameraController: CameraPositionState,
    private val fittedFlag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Returns before touching the camera when there is nothing to fit or the fit is already
        // done.
        if (fittedFlag.value || members.isEmpty()) return
        try {
            if (members.size == 1) {
                val m = members[0]
                val latLng = CameraUpdateFactory.newLatLng(LatLng(m.lat!!, m.lng!!))
                cameraController.animate(latLng, Int.MAX_VALUE)
                fittedFlag.value = true
                return
            }

            var minLat = Double.POSITIVE_INFINITY
            var maxLat = Double.NEGATIVE_INFINITY
            // NaN marks an empty longitude span until the first member sets both edges to its own
            // longitude.
            var westBound = Double.NaN
            var eastBound = Double.NaN

            // Grow the longitude span towards whichever side needs the smaller extension
            members.forEach { m ->
                val point = LatLng(m.lat!!, m.lng!!)
                val lat = point.latitude
                minLat = min(minLat, lat)
                maxLat = max(maxLat, lat)

                val lng = point.longitude
                when {
                    java.lang.Double.isNaN(westBound) -> {
                        eastBound = lng
                        westBound = eastBound
                    }
                    // The point already lies inside the span, possibly one that wraps past 180, so
                    // neither edge moves.
                    lngInWedge(lng, westBound, eastBound) -> Unit
                    else -> {
                        // Compares the distance going west from the west edge with the distance
                        // going east from the east edge, both taken mod 360. With a span of
                        // 170..170 and lng -170, west needs 340 and east needs 20, so east becomes
                        // -170 and the span wraps.
                        val extendWest = (westBound - lng + 360.0) % 360.0
                        val extendEast = (lng - eastBound + 360.0) % 360.0
                        if (extendWest < extendEast) westBound = lng else eastBound = lng
                    }
                }
            }

            // Throws IllegalStateException, which the catch below absorbs.
            Preconditions.checkState(
                !java.lang.Double.isNaN(westBound),
                "no included points"
            )
            val bounds = LatLngBounds(
                LatLng(minLat, westBound),
                LatLng(maxLat, eastBound)
            )
            // R8 folded the padding into the call; 100 px is a plain margin around the members.
            val padded = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            cameraController.animate(padded, Int.MAX_VALUE)
            fittedFlag.value = true
        } catch (e: Exception) {
            // Never crash map fit; leave camera unchanged
        }
    }

    // True when lng lies in the west..east span, which may cross the antimeridian
    private fun lngInWedge(lng: Double, west: Double, east: Double): Boolean =
        if (west <= east) west <= lng && lng <= east
        else west <= lng || lng <= east
}
