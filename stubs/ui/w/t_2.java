// Stand-in of the Compose renderer: ColumnKt.columnMeasurePolicy under its obfuscated name.
package w;

public final class t_2 {
    private t_2() {
    }

    public static v_2 a(f_2 arrangement, Z.g alignment, N.q_2 composer, int changed) {
        return new v_2(arrangement.spacing(), ((Z.b_2) alignment).gravity);
    }
}
