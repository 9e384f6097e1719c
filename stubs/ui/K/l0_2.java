// Stand-in of the Compose renderer: LocalColorScheme (a), with the plain light colour scheme.
package K;

public final class l0_2 {
    public static final N.V0 a = new N.V0(new j0_2());

    private l0_2() {
    }
}
