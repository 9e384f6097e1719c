// Stand-in of an R8 outline of the Compose runtime: updateRememberedValue(hash), then Updater.set(hash, setter).
package k2;

public final class x_2 {
    private x_2() {
    }

    public static void l(int hash, N.q_2 composer, int value, y0.h_2 setter) {
        composer.e0(hash);
        N.e_2.S(composer, value, setter);
    }
}
