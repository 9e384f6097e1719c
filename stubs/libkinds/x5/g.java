// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// kotlinx-coroutines CancellableContinuation.
package x5;

public final class g {
    public void m(Object value) {
    }
}
