package app.storage

/** One queued fix, a row of location_outbox; [id] is assigned when the row is inserted. */
class LocationRecord(
    val id: Long = 0,
    val timestamp: String,
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float?,
    val altitude: Double?,
    val speed: Float?,
    val speedAccuracy: Float?,
    val bearing: Float?,
    val battery: Int?,
    val charging: Boolean?,
    val activity: String,
    val mock: Boolean,
    val trigger: String,
    val attempts: Int,
    val createdAt: Long,
)
