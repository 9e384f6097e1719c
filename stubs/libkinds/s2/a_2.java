// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager SystemForegroundDispatcher.
package s2;

public final class a_2 {
    public static String n;

    public static android.content.Intent a(android.content.Context context, t2.j_2 id, k2.n_2 info) {
        return null;
    }
}
