/*
 * Sends one batch from the pending location outbox per run and maps the result onto WorkManager's
 * success, retry or failure. Network errors and HTTP failures other than 401 and 403 are retried
 * until runAttemptCount reaches 10, while 401 and 403 fail at once.
 */
package com.quatavel.famtrak.location

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.location.fix.LocationOutbox

/**
 * Flushes the pending location outbox, retrying failed uploads up to ten attempts.
 */
class UploadWorker(
    context: Context,
    params: WorkerParameters,
    private val outbox: LocationOutbox
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // With an empty outbox the run succeeds without making a network call.
        if (outbox.countPending() == 0) return Result.success()

        return when (val result = outbox.flushBatch()) {
            // A null result from flushBatch counts the same as Success.
            null, is Success -> Result.success()
            // 401/403: give up without retrying.
            is Failure -> if (result.httpCode == 401 || result.httpCode == 403) {
                Result.failure()
            } else if (runAttemptCount >= 10) {
                Result.failure()
            } else Result.retry()
            is NetworkError -> if (runAttemptCount >= 10) {
                Result.failure()
            } else Result.retry()
        }
    }

    companion object
}
