// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// OkHttp Http2Connection.
package W5;

public final class n_2 {
    public void a(int connectionCode, int streamCode, java.io.IOException cause) {
    }
}
