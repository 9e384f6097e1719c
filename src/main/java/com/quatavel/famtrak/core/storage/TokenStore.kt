package com.quatavel.famtrak.core.storage

import app.prefs.KeystoreCrypto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * The session's access and refresh tokens: a [TokenBlob] kept as JSON, encrypted through
 * [KeystoreCrypto], and in memory once loaded.
 */
class TokenStore(private val crypto: KeystoreCrypto, private val json: Json) {
    /** Runs work that outlives its caller, such as TokenAuthenticator's flush. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _tokens = MutableStateFlow<TokenBlob?>(null)

    /** The tokens in memory: null when signed out, or before [ensureLoaded]. */
    val tokens: StateFlow<TokenBlob?> = _tokens

    private val lock = Mutex()

    @Volatile private var loaded = false

    /** For callers that cannot suspend (OkHttp's interceptor): loads on first use. */
    val accessToken: String? get() = runBlocking { accessToken() }

    val isSignedIn: Boolean get() = runBlocking { isSignedIn() }

    suspend fun accessToken(): String? {
        ensureLoaded()
        return _tokens.value?.access
    }

    suspend fun isSignedIn(): Boolean {
        ensureLoaded()
        return _tokens.value != null
    }

    suspend fun hasSession(): Boolean = isSignedIn()

    suspend fun hasToken(): Boolean = isSignedIn()

    suspend fun hasRefreshToken(): Boolean = isSignedIn()

    /** Reads the stored tokens into memory once. */
    suspend fun ensureLoaded() {
        if (!loaded) lock.withLock { if (!loaded) load() }
    }

    /** Drops what memory holds and reads the stored tokens again. */
    suspend fun flush() = lock.withLock { load() }

    /** Stores a new token pair; the access token expires [expiresInSec] seconds from now. */
    suspend fun saveTokens(access: String, refresh: String, expiresInSec: Long) = lock.withLock {
        val blob = TokenBlob(access, refresh, System.currentTimeMillis() + expiresInSec * 1000)
        crypto.encryptAndSave(KEY, json.encodeToString(SERIALIZER, blob))
        _tokens.value = blob
        loaded = true
    }

    suspend fun save(access: String, refresh: String, expiresInSec: Long) = saveTokens(access, refresh, expiresInSec)

    /** Signs out locally: forgets the tokens in memory and in storage. */
    suspend fun clear() = lock.withLock {
        crypto.encryptAndSave(KEY, null)
        _tokens.value = null
        loaded = true
    }

    private suspend fun load() {
        _tokens.value = read(this)
        loaded = true
    }

    companion object {
        private const val KEY = "tokens"

        @Suppress("UNCHECKED_CAST")
        private val SERIALIZER = TokenBlob.Companion.serializer() as KSerializer<TokenBlob>

        /** The stored tokens, decrypted; null when none are stored. */
        @JvmStatic
        suspend fun read(store: TokenStore): TokenBlob? {
            val stored = store.crypto.decryptValue(KEY) ?: return null
            return store.json.decodeFromString(SERIALIZER, stored)
        }
    }
}
