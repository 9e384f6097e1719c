/*
 * Wraps the base URL string in a value type, so that two instances compare and hash by their text
 * alone.
 */
package app.network;

import java.util.Objects;

public final class ApiBaseUrl {
    public final String value;

    public ApiBaseUrl(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiBaseUrl)) {
            return false;
        }
        ApiBaseUrl other = (ApiBaseUrl) o;
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same string that equals compares, so equal instances land in the same bucket.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "ApiBaseUrl(value=" + value + ")";
    }
}
