/*
 * Wraps the payload of a successful call as an ApiResult, with equality and hashing following the
 * payload; userMessage returns an empty string for it.
 */
package app.network;

import java.util.Objects;

public final class Success extends ApiResult {
    public final Object data;

    public Success(Object data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Success)) {
            return false;
        }
        Success other = (Success) o;
        if (!Objects.equals(data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // A null payload hashes to zero, which matches equals, since equals treats two null
        // payloads as equal.
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(data=" + data + ")";
    }
}
