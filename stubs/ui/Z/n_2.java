// Stand-in of the Compose renderer: Modifier.Companion (e), the empty modifier.
package Z;

public final class n_2 extends q_2 {
    public static final n_2 e = new n_2();

    private n_2() {
        super(false);
    }
}
