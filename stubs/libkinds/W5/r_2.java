// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// OkHttp Http2Reader.
package W5;

public final class r_2 implements java.io.Closeable {
    public boolean a(boolean requireSettings, Object handler) {
        return false;
    }

    @Override
    public void close() {
    }
}
