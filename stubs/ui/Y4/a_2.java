// Stand-in of the Kotlin API (ResultKt) under its obfuscated name: hands on to kotlin-stdlib.
package Y4;

public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure */
    public static void e(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
