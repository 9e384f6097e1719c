/*
 * Runs a suspending Retrofit call and turns its outcome into an ApiResult: Success, Failure
 * carrying HTTP and server error details, or NetworkError for IOExceptions. safeCall reads the
 * Envelope body, while safeCallUnit only checks the status. Both send non-2xx responses through
 * toApiFailure, which prefers the server's error envelope and falls back to a code derived from
 * the status.
 */
package app.network

import app.logging.AppLog
import com.quatavel.famtrak.core.network.model.ApiError
import com.quatavel.famtrak.core.network.model.Envelope
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import retrofit2.Response
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * Wrappers that turn Retrofit responses into [ApiResult], telling network errors apart from
 * failures reported by the server.
 */
object ApiCalls {
    private val json = Json { ignoreUnknownKeys = true }

    /** For endpoints that return a `data` body. */
    @JvmStatic suspend fun <T> safeCall(block: suspend () -> Response<Envelope<T>>): ApiResult<T> {
        return try {
            val response = block()
            val body = response.body()
            when {
                !response.isSuccessful -> response.toApiFailure()
                // A successful envelope whose data is null yields Success(Unit), cast unchecked to
                // the caller's result type.
                body?.success == true -> body.data?.let { ApiResult.Success(it) }
                    ?: @Suppress("UNCHECKED_CAST") (ApiResult.Success(Unit) as ApiResult<T>)
                body == null -> ApiResult.Failure(response.code(), "empty_body", "Empty response")
                else -> body.error.let { e -> ApiResult.Failure(response.code(), e?.code ?: "unknown", e?.message ?: "", e?.fields ?: emptyMap()) }
            }
        } catch (e: IOException) {
            ApiResult.NetworkError(e)
        } catch (e: CancellationException) {
            // A cancelled caller stops here; it gets no result.
            throw e
        } catch (e: Exception) {
            AppLog.log("Api", "unexpected error: ${e.javaClass.simpleName}")
            // Status 0 marks a failure raised on the client side, with no HTTP response.
            ApiResult.Failure(0, "client_error", e.message ?: "Unexpected error")
        }
    }

    /** For endpoints with no `data` body. */
    @JvmStatic suspend fun safeCallUnit(block: suspend () -> Response<Unit>): ApiResult<Unit> {
        return try {
            val response = block()
            if (response.isSuccessful) ApiResult.Success(Unit) else response.toApiFailure()
        } catch (e: IOException) {
            ApiResult.NetworkError(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(0, "client_error", e.message ?: "Unexpected error")
        }
    }

    /** Parse the error envelope; on an undecodable body, map purely off the HTTP status. */
    private fun Response<*>.toApiFailure(): ApiResult.Failure {
        val raw = try {
            errorBody()?.string()
        } catch (e: Exception) {
            null
        }
        // The status fallback also applies when the body decodes but carries no error object,
        // since the let then yields null.
        val err = raw?.let {
            try {
                json.decodeFromString(Envelope.Companion.serializer(Unit.serializer()), it).error
            } catch (e: Exception) {
                null
            }
        } ?: ApiError(
            when (code()) {
                // For example, a 429 with an undecodable body becomes "rate_limited" with the HTTP
                // status message, and an unlisted 500 becomes "server_error".
                400 -> "validation_failed"; 401 -> "invalid_token"; 403 -> "forbidden"
                404 -> "not_found"; 409 -> "conflict"; 422 -> "unprocessable"; 429 -> "rate_limited"
                else -> "server_error"
            },
            message(),
        )
        // Retry-After is kept only when it is a whole number; a date value becomes null.
        return ApiResult.Failure(code(), err.code, err.message, err.fields ?: emptyMap(), headers()["Retry-After"]?.toIntOrNull())
    }
}
