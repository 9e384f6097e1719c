// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// material3 internal (AnchoredDraggable helpers).
package androidx.compose.material3.internal;

public final class a_2 {
    public static void a(Object first, Object second) {
    }
}
