// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager WakeLocks.
package u2;

public final class h_2 {
    public static android.os.PowerManager.WakeLock a(android.content.Context context, String tag) {
        return null;
    }
}
