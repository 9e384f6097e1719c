// Stand-in of the Kotlin API (kotlin.text.StringsKt) under its obfuscated name: hands on to kotlin-stdlib.
package u5;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    /** StringsKt.contains(text, char) */
    public static boolean X(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** StringsKt.isBlank */
    public static boolean h0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
