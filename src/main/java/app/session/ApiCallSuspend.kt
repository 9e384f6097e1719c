package app.session

import retrofit2.Response

// Selects which parameterless API call of the repository is made.
internal suspend fun apiCallSuspend(kind: Int, repository: SessionRepository): Response<*> =
    when (kind) {
        // Kind 1 deletes; every other value, including 0, fetches.
        1 -> repository.api.deleteMe()
        else -> repository.api.getMe()
    }
