// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager Logger.
package k2;

public final class w_2 {
    public static w_2 c() {
        return new w_2();
    }

    public void d(String tag, String message) {
    }
}
