// Stand-in of the Compose renderer: Color.Companion (b = Black).
package g0;

public final class u_2 {
    public static final long b = N.q_2.color(0xFF000000);

    private u_2() {
    }
}
