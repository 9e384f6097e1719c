package app.session

import kotlinx.coroutines.CoroutineScope

// The collected flow never completes, so this suspends until the calling
// coroutine is cancelled.
internal suspend fun CoroutineScope.sessionWatchSuspend(
    repository: SessionRepository,
) {
    // Every fetchMe value is reduced to a bare change signal.
    repository.sessionStore.fetchMe
        .collect { repository._sessionChanges.tryEmit(Unit) }
}
