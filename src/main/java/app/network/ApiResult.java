package app.network;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

/** Result of an API call: {@link Success}, {@link Failure} or {@link NetworkError}. */
public abstract class ApiResult {
    /** Text to show the user; empty for a success. */
    public final String userMessage() {
        String text;
        if (this instanceof Success) {
            text = "";
        } else if (this instanceof Failure) {
            Failure failure = (Failure) this;
            String message = failure.message;
            // A blank or whitespace-only server message falls back to a text naming the error code
            // instead.
            text = StringsKt.isBlank(message) ? "Request failed (" + failure.code + ")" : message;
        } else {
            if (!(this instanceof NetworkError)) {
                // Reached only by a subclass other than the three handled above.
                throw new NoWhenBranchMatchedException();
            }
            text = "No connection. Check your network and try again.";
        }
        return text;
    }
}
