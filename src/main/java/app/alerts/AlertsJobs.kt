package app.alerts

import app.network.ApiResult
import app.storage.AlertEntity
import com.quatavel.famtrak.core.network.model.Alert
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Alerts asked for per page. */
private const val PAGE_SIZE = 50

/** A page fetched: its next-page cursor is kept in nextBefore, an error goes into the state. */
private fun AlertsViewModel.takePage(result: ApiResult<String?>) {
    if (result is ApiResult.Success) {
        nextBefore = result.data
        mutableState.value = null
    } else {
        mutableState.value = result.userMessage()
    }
}

/** The body of AlertsViewModel.refresh(): the newest page. */
class RefreshAlerts(
    private val viewModel: AlertsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.takePage(viewModel.repository.refreshAlerts(null, PAGE_SIZE))
    }
}

/** Load older: the page before [cursor]. */
class LocationFetchAction(
    private val viewModel: AlertsViewModel,
    private val cursor: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.takePage(viewModel.repository.refreshAlerts(cursor, PAGE_SIZE))
    }
}

/** Mark all read: the alerts with these [ids] are stored read and reported to the server. */
class ReportDegradedFixContinuation(
    private val viewModel: AlertsViewModel,
    private val ids: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val read = (viewModel.alerts.value as List<Alert>).filter { it.id in ids }.mapTo(ArrayList()) {
            AlertEntity(it.id, it.circleId, it.kind, it.reason, it.title, it.body, it.subjectUserId, it.lat, it.lng, it.placeId, it.createdAt, true)
        }
        val result = viewModel.repository.markAlertsRead(read)
        if (result !is ApiResult.Success) viewModel.mutableState.value = result.userMessage()
    }
}
