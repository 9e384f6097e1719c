// Stand-in of the Compose renderer: ComposeUiNode's constructor function.
package y0;

public final class n_2 {
    n_2() {
    }
}
