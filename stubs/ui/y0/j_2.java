// Stand-in of the Compose renderer: ComposeUiNode (c = its Companion).
package y0;

public final class j_2 {
    public static final j_2 c = new j_2();

    private j_2() {
    }
}
