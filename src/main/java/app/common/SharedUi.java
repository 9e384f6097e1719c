package app.common;

import K.d1_2;

import components.CommonViews;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** The error banner with its retry button, and the time format of the lists. */
public final class SharedUi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("d MMM, HH:mm", Locale.getDefault());

    public static final V.a_2 retryButtonContent = new V.a_2(-1261390115, new app.circle.ui.TextContent("Retry"), false);

    private SharedUi() {
    }

    /** Nothing while error is null; else the error and a Retry button that calls onRetry. */
    public static void errorBanner(String error, Function0 onRetry, Z.q_2 modifier, N.q_2 composer, int changed, int mask) {
        composer.U(-1519624061);
        if (error != null) {
            app.circle.ui.CircleUiHelpers.openNode(false, 8, androidx.compose.foundation.layout.a_2.g(
                    (mask & 4) != 0 || modifier == null ? Z.n_2.e : modifier, 16), composer);
            CommonViews.ErrorText(error, w.T_2.a(), null, composer, 0, 4);
            d1_2.i(onRetry, null, false, null, null, null, null, null, null,
                    retryButtonContent, composer, 805306368, 510);
            composer.p(true);
        }
        composer.p(false);
    }

    /** An ISO-8601 instant as a short local date and time; the text as given when it is not one. */
    public static String formatTime(String isoTime) {
        if (isoTime == null) {
            return "";
        }
        try {
            return TIME.format(Instant.parse(isoTime).atZone(ZoneId.systemDefault()));
        } catch (RuntimeException e) {
            return isoTime;
        }
    }
}
