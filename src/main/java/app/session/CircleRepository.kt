package app.session

import app.network.ApiResult
import app.network.FamTrakApi
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.network.ApiCalls.safeCall
import app.prefs.SecureSettings
import app.storage.CircleCacheDao
import app.storage.CircleCacheEntity
import com.quatavel.famtrak.core.network.model.Circle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Circle fetch/cache + active-circle selection.
 */
class CircleRepository(
    val api: FamTrakApi,
    private val circleCacheDao: CircleCacheDao,
    val prefs: SecureSettings,
    private val auth: SessionRepository,
) {
    /** Cached circles, ordered by name. */
    val circlesFlow: Flow<List<CircleCacheEntity>> = circleCacheDao.observeAll()

    /** Currently selected circle id (from SecureSettings). */
    val activeCircleFlow = prefs.activeCircleIdFlow()

    // -----------------------------------------------------------------------
    // Fetch & cache
    // -----------------------------------------------------------------------

    suspend fun fetchCircle(circleId: String): ApiResult<Circle> {
        val result = when (val response = safeCall { api.getCircle(circleId) }) {
            is Success -> Success(response.data.circle)
            is Failure -> response
            is NetworkError -> response
        }
        // On failure nothing is refreshed and the active circle stays as it was.
        if (result !is Success) return result
        // Runs before refreshCircles, which reads memberships from the session to fill each cached
        // role.
        auth.loadCurrentUser()        // refresh my memberships
        refreshCircles()
        // Set last because refreshCircles may pick a different active circle; this makes the
        // fetched one active.
        prefs.setActiveCircleId(result.data.id)
        return result
    }

    /** The members of [circleId] with their last locations (GET circles/{id}/locations). */
    suspend fun getCircleLocations(circleId: String) = api.getCircleLocations(circleId)

    /** Manually trigger a one-shot location fetch for [circleId]. */
    suspend fun fetchLocation(circleId: String): ApiResult<Int> {
        return when (val result = safeCall { api.locateCircle(circleId) }) {
            is Success -> Success(result.data.sent)
            is Failure -> result
            is NetworkError -> result
        }
    }

    suspend fun refreshCircles(): ApiResult<List<Circle>> {
        val result = when (val response = safeCall { api.getCircles() }) {
            is Success -> Success(response.data.circles)
            is Failure -> response
            is NetworkError -> response
        }
        // A failed fetch leaves the cache and the active circle untouched.
        if (result !is Success) return result

        // Without a SignedIn session, every cached role falls back to "member".
        val memberships = (auth.state.value as? SignedIn)?.memberships ?: emptyList()
        circleCacheDao.replaceAllWith(
            result.data.map { circle ->
                CircleCacheEntity(
                    /* id = */ circle.id,
                    /* name = */ circle.name,
                    /* retentionDays = */ circle.retentionDays,
                    /* memberCount = */ circle.memberCount,
                    /* createdAt = */ circle.createdAt,
                    /* myRole = */ memberships.firstOrNull { it.circleId == circle.id }?.role ?: "member",
                    /* updatedAt = */ System.currentTimeMillis(),
                )
            }
        )
        // Drop cached circles that are no longer listed; "-" stands in when nothing was fetched.
        circleCacheDao.deleteStale(result.data.map { it.id }.ifEmpty { listOf("-") })

        // Keep the active circle if it is still listed; otherwise fall back to the first fetched circle.
        val activeId = prefs.activeCircleIdFlow().first()
        if (activeId != null && result.data.any { it.id == activeId }) {
            return result
        }
        // An empty list clears the active circle by setting null.
        prefs.setActiveCircleId(result.data.firstOrNull()?.id)
        return result
    }

    /** The current user's role in [circleId], from the session first, then from the cache. */
    suspend fun getMyRole(circleId: String): String? {
        (auth.state.value as? SignedIn)?.memberships
            ?.firstOrNull { it.circleId == circleId }
            ?.role
            ?.let { return it }
        // Null when the circle is in neither the session memberships nor the cache.
        return circleCacheDao.all().firstOrNull { it.id == circleId }?.myRole
    }
}
