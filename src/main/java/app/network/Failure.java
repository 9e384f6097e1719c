package app.network;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A response the server answered with an error.
 * Callers that want a display text can read {@link ApiResult#userMessage()}.
 */
public final class Failure extends ApiResult {
    /** The HTTP status code of the failed response. */
    public final int httpCode;
    /** Machine-readable error code. */
    public final String code;
    /** Human-readable message, shown to users when not blank. */
    public final String message;
    /** Field-level validation detail keyed by input name. */
    public final Map<String, List<String>> fields;
    /**
     * May be null; the constructor taking an int defaults always leaves it null.
     */
    public final Integer retryAfterSeconds;

    public Failure(int httpCode, String code, String message, Map<String, List<String>> fields,
            Integer retryAfterSeconds) {
        super();
        this.httpCode = httpCode;
        this.code = code;
        this.message = message;
        this.fields = fields;
        this.retryAfterSeconds = retryAfterSeconds;
    }

    /** Bit 8 of {@code defaults} selects an empty {@code fields} map; the retry delay is always null. */
    public Failure(int httpCode, String code, String message, Map<String, List<String>> fields, int defaults) {
        // Only the value-8 bit is tested. For example, defaults 12 gives 12 & 8 = 8, so fields is
        // replaced by an empty map, while defaults 4 keeps the given fields.
        this(httpCode, code, message, (defaults & 8) != 0 ? MapsKt.emptyMap() : fields, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        if (httpCode != other.httpCode) {
            return false;
        }
        if (!Objects.equals(code, other.code)) {
            return false;
        }
        if (!Objects.equals(message, other.message)) {
            return false;
        }
        // Map equality compares entries and their lists, not identity.
        if (!Objects.equals(fields, other.fields)) {
            return false;
        }
        if (!Objects.equals(retryAfterSeconds, other.retryAfterSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same five fields that equals compares, in declaration order and with
        // multiplier 31, so equal failures hash alike.
        int result = Integer.hashCode(httpCode) * 31 + code.hashCode();
        result = result * 31 + message.hashCode();
        result = result * 31 + fields.hashCode();
        // A null retry delay contributes 0.
        return result * 31 + (retryAfterSeconds == null ? 0 : retryAfterSeconds.hashCode());
    }

    @Override
    public final String toString() {
        return "Failure(httpCode=" + httpCode + ", code=" + code + ", message=" + message + ", fields=" + fields
                + ", retryAfterSeconds=" + retryAfterSeconds + ")";
    }
}
