// Stand-in of the Compose renderer: ComposeUiNode.Companion (b constructor; c modifier, d locals, e measure policy, f key hash setters).
package y0;

public final class i {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2();
    public static final h_2 d = new h_2();
    public static final h_2 e = new h_2();
    public static final h_2 f = new h_2();

    private i() {
    }
}
