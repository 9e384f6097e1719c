// Stand-in of the Compose renderer: LocalTypography (a), with the plain default typography.
package K;

public final class i3_2 {
    public static final N.V0 a = new N.V0(new h3_2());

    private i3_2() {
    }
}
