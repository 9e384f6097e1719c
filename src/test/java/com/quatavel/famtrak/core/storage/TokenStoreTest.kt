/*
 * Checks that TokenStore keeps tokens encrypted through KeystoreCrypto and that clear removes
 * them. Each check opens a new store, so values are read back from storage, not from memory.
 */
package com.quatavel.famtrak.core.storage

import app.prefs.KeystoreCrypto
import app.prefs.SecureStore
import androidx.datastore.preferences.core.stringPreferencesKey
import famtrak.host.AndroidKeyStoreProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun newStore() = TokenStore(KeystoreCrypto(context), Json)

    private fun rawEntry() = runBlocking { SecureStore.getSecureStore(context).data.first()[stringPreferencesKey("tokens")] }

    /**
     * Runs before each test so KeystoreCrypto finds the AndroidKeyStore provider.
     */
    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    @Test
    fun savedTokensReadBackDecryptedAndAreUnreadableInTheStore() = runBlocking {
        newStore().saveTokens("access-1", "refresh-1", 3600)

        val reopened = newStore()
        assertEquals("access-1", reopened.accessToken)
        assertEquals("refresh-1", reopened.tokens.value?.refreshToken)
        // The expiry is derived from the 3600-second lifetime given, so it lies in the future.
        assertTrue(reopened.tokens.value!!.accessExpiresAt > System.currentTimeMillis())
        val raw = rawEntry()!!
        // No token text and no opening brace, so neither the tokens nor a JSON object are stored
        // in the clear.
        assertFalse(raw.contains("access-1") || raw.contains("refresh-1") || raw.contains("{"))
    }

    @Test
    fun clearSignsOut() = runBlocking {
        val store = newStore()
        store.save("access-2", "refresh-2", 60)
        assertTrue(store.isSignedIn)
        store.clear()
        assertFalse(store.isSignedIn())
        assertFalse(newStore().hasSession())
        // Clearing removes the entry itself rather than leaving an empty value.
        assertNull(rawEntry())
    }
}
