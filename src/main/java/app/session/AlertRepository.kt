/*
 * Keeps alerts in a local store and syncs them with the server. Reads come from the DAO as flows,
 * with entities mapped back to network models. Refreshing writes each fetched page into the DAO,
 * and marking alerts read updates local rows before the server is told.
 */
package app.session

import app.network.ApiCalls
import app.network.ApiResult
import app.network.FamTrakApi
import app.storage.AlertDao
import app.storage.AlertEntity
import com.quatavel.famtrak.core.network.model.Alert
import com.quatavel.famtrak.core.network.model.ReadAlertsRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AlertRepository(
    private val api: FamTrakApi,
    private val alertDao: AlertDao
) {
    /**
     * Emits a newly mapped list each time the DAO flow emits.
     */
    val alerts: Flow<List<Alert>> = alertDao.getAlerts().map { entities -> entities.map { it.toAlert() } }
    val unreadCount: Flow<Int> = alertDao.getUnreadCount()

    /**
     * Saves the fetched page (older than the [before] cursor, or the newest) locally and returns its
     * nextBefore value; on Failure or NetworkError nothing is saved and the result passes through.
     */
    suspend fun refreshAlerts(before: String?, limit: Int): ApiResult<String?> {
        return when (val result = ApiCalls.safeCall { api.getAlerts(before, limit) }) {
            is ApiResult.Success -> {
                val response = result.data
                val entities = response.alerts.map { it.toEntity() }
                alertDao.saveAlerts(entities)
                ApiResult.Success(response.nextBefore)
            }

            is ApiResult.Failure -> result
            is ApiResult.NetworkError -> result
        }
    }

    suspend fun markAlertsRead(alerts: ArrayList<AlertEntity>): ApiResult<Unit> {
        // An empty list returns Success without touching the DAO or the network.
        if (alerts.isEmpty()) {
            return ApiResult.Success(Unit)
        }
        // Local rows are updated first, so they stay updated even if the server call fails; the
        // caller only gets the failure result.
        alertDao.updateAlerts(alerts)
        return ApiCalls.safeCallUnit {
            api.markAlertsRead(ReadAlertsRequest(alerts.map { it.id }))
        }
    }

    /**
     * Arguments are positional, so their order must match the constructor's parameter order, as in
     * toAlert below.
     */
    private fun Alert.toEntity(): AlertEntity {
        return AlertEntity(
            id,
            circleId,
            kind,
            reason,
            title,
            body,
            subjectUserId,
            lat,
            lng,
            placeId,
            createdAt,
            read
        )
    }

    private fun AlertEntity.toAlert(): Alert {
        return Alert(
            id,
            circleId,
            kind,
            reason,
            title,
            body,
            subjectUserId,
            lat,
            lng,
            placeId,
            createdAt,
            read
        )
    }
}
