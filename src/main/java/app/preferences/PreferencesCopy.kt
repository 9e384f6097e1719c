package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [transform] to an unfrozen mutable copy of the stored preferences and stores that copy.
 */
internal suspend fun DataStore<Preferences>.updateStamped(
        transform: suspend MutablePreferences.() -> Unit,
) = updateData {
    // Copies the current entries so transform edits a separate, unfrozen map, never the snapshot
    // passed in.
    val copy = MutablePreferences(it.asMap().toMutableMap(), false)
    copy.transform()
    copy
}
