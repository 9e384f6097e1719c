package app.session

import app.network.ApiCalls
import app.network.ApiResult
import app.network.FamTrakApi
import app.storage.AlertDao
import app.storage.AlertEntity
import com.quatavel.famtrak.core.network.model.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlertRepository(
    private val api: FamTrakApi,
    private val database: AlertDao
) {
    /**
     * Both flows read only the local store, so a refresh reaches collectors through the save, not
     * through its return value.
     */
    val alerts: Flow<List<Alert>> = database.getAlerts().map { entities -> entities.map { it.toAlert() } }
    val unreadCount: Flow<Int> = database.getUnreadCount()

    /**
     * Saves the fetched page locally and returns its nextBefore value; on Error or Loading nothing
     * is saved and the result passes through unchanged.
     */
    suspend fun refreshAlerts(deviceId: String, limit: Int): ApiResult<String?> {
        return when (val result = ApiCalls.safeCall { api.getAlerts(deviceId, limit) }) {
            is ApiResult.Success -> {
                val response = result.data
                val entities = response.alerts.map { it.toEntity() }
                database.saveAlerts(entities)
                ApiResult.Success(response.nextBefore)
            }

            is ApiResult.Error -> result
            is ApiResult.Loading -> result
        }
    }

    suspend fun saveAlerts(alerts: ArrayList<AlertEntity>): ApiResult<Unit> {
        if (alerts.isEmpty()) {
            return ApiResult.Success(Unit)
        }
        // The local update comes first and is not rolled back, so it stays even when the API call
        // fails.
        database.updateAlerts(alerts)
        return ApiCalls.safeCallUnit {
            api.saveAlerts(alerts)
        }
    }

    private fun Alert.toEntity(): AlertEntity {
        return AlertEntity(
            id = id,
            circleId = circleId,
            kind = kind,
            reason = reason,
            title = title,
            body = body,
            subjectUserId = subjectUserId,
            lat = lat,
            lng = lng,
            placeId = placeId,
            createdAt = createdAt,
            read = read
        )
    }

    private fun AlertEntity.toAlert(): Alert {
        return Alert(
            id = id,
            circleId = circleId,
            kind = kind,
            reason = reason,
            title = title,
            body = body,
            subjectUserId = subjectUserId,
            lat = lat,
            lng = lng,
            placeId = placeId,
            createdAt = createdAt,
            read = read
        )
    }
}
