package app.network

import java.io.IOException

/**
 * Result of an API call: [Success], [Failure] or [NetworkError]. This is the Kotlin form of the
 * decompiled ApiResult.java, Success.java, Failure.java and NetworkError.java beside it (kept out of
 * the build): only a Kotlin sealed class with `out T` lets a Failure or NetworkError stand for the
 * result of any call, as the Kotlin callers use it.
 */
sealed class ApiResult<out T> {
    /** Text to show the user; empty for a success. */
    fun userMessage(): String = when (this) {
        is Success -> ""
        // A blank or whitespace-only server message falls back to a text naming the error code.
        is Failure -> if (message.isBlank()) "Request failed ($code)" else message
        is NetworkError -> "No connection. Check your network and try again."
    }

    /** Decoded payload. */
    data class Success<out T>(@JvmField val data: T) : ApiResult<T>()

    /**
     * A response the server answered with an error: [httpCode] is the HTTP status (0 for a
     * client-side failure), [code] the machine-readable error code, [message] the text shown to
     * users when not blank, [fields] the validation detail per input name.
     */
    data class Failure(
        @JvmField val httpCode: Int,
        @JvmField val code: String,
        @JvmField val message: String,
        @JvmField val fields: Map<String, String> = emptyMap(),
        @JvmField val retryAfterSeconds: Int? = null,
    ) : ApiResult<Nothing>()

    /** The request failed with an I/O error (DNS, offline, TLS, timeout). */
    data class NetworkError(@JvmField val exception: IOException) : ApiResult<Nothing>()
}

typealias Success<T> = ApiResult.Success<T>
typealias Failure = ApiResult.Failure
typealias NetworkError = ApiResult.NetworkError
