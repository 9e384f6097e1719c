/*
 * Wraps an IOException as the ApiResult variant for which userMessage gives the no-connection
 * text; equality follows the exception.
 */
package app.network;

import java.io.IOException;
import java.util.Objects;

/** The request failed with an I/O error (DNS, offline, TLS, timeout). */
public final class NetworkError extends ApiResult {
    public final IOException exception;

    public NetworkError(IOException exception) {
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkError)) {
            return false;
        }
        NetworkError other = (NetworkError) o;
        // Throwable does not override equals, so unless a subclass does, two errors from separate
        // failures compare unequal.
        if (!Objects.equals(exception, other.exception)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return exception.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkError(exception=" + exception + ")";
    }
}
