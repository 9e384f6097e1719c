// Stand-in of the Compose renderer: a window-insets padding modifier's sides (no insets in the stand-in).
package w;

public final class c0_2 {
    public c0_2(int sides, int unused) {
    }
}
