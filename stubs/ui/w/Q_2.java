// Stand-in of the Compose renderer: RowKt.rowMeasurePolicy under its obfuscated name.
package w;

public final class Q_2 {
    private Q_2() {
    }

    public static S_2 a(d_2 arrangement, Z.h_2 alignment, N.q_2 composer, int changed) {
        return new S_2(arrangement.spacing(), ((Z.b_2) alignment).gravity);
    }
}
