/*
 * Keeps location fixes in a local queue and sends them to the server in batches. saveFix checks a
 * platform Location, adds battery and mock-provider data, and inserts one record through the DAO.
 * flushBatch runs under a mutex: it first prunes week-old rows, then posts the oldest records 200
 * at a time. Sent rows are deleted on success and on a 400 or 422 rejection, and are marked
 * attempted on any other failure.
 */
package app.location.fix

import android.location.Location
import app.logging.AppLog
import app.network.ApiCalls
import app.network.ApiResult
import app.network.Failure
import app.network.NetworkError
import app.network.Success
import app.session.ApiHolder
import app.session.DeviceRepository
import app.storage.LocationOutboxDao
import app.storage.LocationRecord
import com.quatavel.famtrak.core.network.model.Point
import com.quatavel.famtrak.core.network.model.PostLocationsRequest
import com.quatavel.famtrak.core.network.model.PostLocationsResponse
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocationOutbox(
    val dao: LocationOutboxDao,
    private val repo: ApiHolder,
    private val device: DeviceRepository,
) {

    /**
     * Only flushBatch takes this lock, so two flushes cannot select and post the same oldest rows;
     * saveFix inserts without it.
     */
    private val mutex = Mutex()

    /**
     * Returns false and stores nothing when a coordinate is out of range or the point is exactly
     * 0,0; otherwise it inserts and returns true.
     */
    suspend fun saveFix(loc: Location, activity: String, trigger: String): Boolean {
        val lat = loc.latitude
        val lng = loc.longitude
        // Validate coords — drop partial/garbage fixes before they get
        // persisted locally.
        if (lat !in -90.0..90.0 || lng !in -180.0..180.0) return false
        // Filter null-island (0,0).
        if (lat == 0.0 && lng == 0.0) return false

        val battery = device.batteryStatus()
        // Location.isMock exists only from Android S; older releases offer only the deprecated
        // isFromMockProvider.
        val isMock =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                loc.isMock
            } else {
                @Suppress("DEPRECATION")
                loc.isFromMockProvider
            }
        // A fix time of zero or below falls back to the wall clock, so the timestamp is always a
        // real instant, written as an ISO-8601 UTC string.
        val recordedAt = loc.time
            .takeIf { it > 0 }
            ?: System.currentTimeMillis()
        // Readings the Location reports as absent are stored as null rather than zero.
        val entry = LocationRecord(
            timestamp = Instant.ofEpochMilli(recordedAt).toString(),
            latitude = lat,
            longitude = lng,
            accuracy = if (loc.hasAccuracy()) loc.accuracy else null,
            altitude = if (loc.hasAltitude()) loc.altitude else null,
            speed = if (loc.hasSpeed()) loc.speed else null,
            speedAccuracy = if (loc.hasSpeedAccuracy()) loc.speedAccuracyMetersPerSecond else null,
            bearing = if (loc.hasBearing()) loc.bearing else null,
            battery = battery.pct,
            charging = battery.charging,
            activity = activity,
            mock = isMock,
            trigger = trigger,
            attempts = 0,
            createdAt = System.currentTimeMillis(),
        )
        dao.insertAndCapAtomic(entry)
        return true
    }

    suspend fun flushBatch(): ApiResult<PostLocationsResponse>? = mutex.withLock {
        // Drop queued points older than 7 days.
        val sevenDaysAgo = System.currentTimeMillis() - 7L * 24 * 60 * 60 * 1000
        // The cutoff is now minus 604,800,000 ms, and pruning runs before any select, so expired
        // rows are never posted.
        dao.deleteOlderThan(sevenDaysAgo)

        // Stays null when the queue is empty from the start; otherwise it holds the latest
        // success, so a queue drained by full batches still returns that success.
        var last: ApiResult<PostLocationsResponse>? = null
        while (true) {
            val batch = dao.selectOldest(200)
            if (batch.isEmpty()) return@withLock last
            // The ids are captured from the same batch, so exactly the rows sent are deleted or
            // marked.
            val ids = batch.map { it.id }
            val payload = batch.map { it.toPoint() }
            val result = ApiCalls.safeCall { repo.api.postLocations(PostLocationsRequest(ArrayList(payload))) }
            when (result) {
                is Success -> {
                    dao.deleteByIds(ids)
                    last = result
                    // A short batch means the queue is drained and ends the flush; a full batch
                    // loops for more, e.g. 450 rows go out as 200, 200 and 50.
                    if (batch.size < 200) return@withLock result
                }
                is Failure -> {
                    // 400/422: the server rejected the batch — drop it so it is
                    // not retried forever.
                    if (result.httpCode == 400 || result.httpCode == 422) {
                        dao.deleteByIds(ids)
                        AppLog.log(
                            "Outbox",
                            "batch rejected (${result.code}); dropped ${batch.size} points",
                        )
                        return@withLock result
                    }
                    // Other HTTP errors keep the rows for a later flush and stop here, so one
                    // failing call does not try every remaining batch.
                    dao.markAttempted(ids)
                    return@withLock result
                }
                is NetworkError -> {
                    dao.markAttempted(ids)
                    return@withLock result
                }
            }
        }
        // Not reached: every pass of the loop returns or sends the next batch.
        @Suppress("UNREACHABLE_CODE")
        last
    }

    suspend fun countPending(): Int = dao.count()

    companion object {
        // Copies a stored record into the network Point field by field, in constructor order;
        // @JvmStatic also exposes it as a static method for Java callers.
        @JvmStatic
        fun LocationRecord.toPoint(): Point = Point(
            timestamp,
            latitude,
            longitude,
            accuracy,
            altitude,
            speed,
            speedAccuracy,
            bearing,
            battery,
            charging,
            activity,
            mock,
            trigger,
        )
    }
}
