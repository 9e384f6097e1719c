// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// OkHttp Util.closeQuietly.
package Q5;

public final class b_2 {
    public static void d(java.io.Closeable closeable) {
    }
}
