package app.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Applies [transform] to the stored preferences and freezes the returned [MutablePreferences],
 * so the stored result can no longer be changed.
 */
internal suspend fun DataStore<Preferences>.update(transform: suspend (Preferences) -> Preferences): Preferences =
    updateData {
        // transform must return a MutablePreferences; any other Preferences makes the cast throw
        // and the update fail.
        val updated = transform(it)
        (updated as MutablePreferences).freeze()
        updated
    }
