// Stand-in of the Compose renderer: a ComposeUiNode setter (which one is told by identity, see y0.i).
package y0;

public final class h_2 {
    h_2() {
    }
}
