// Stand-in of the Compose renderer: PaddingKt (padding forms) under its obfuscated name.
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    /** padding(paddingValues) */
    public static Z.q_2 f(Z.q_2 modifier, w.L_2 padding) {
        w.M_2 values = (w.M_2) padding;
        return modifier.padding(values.a, values.b, values.c, values.d);
    }

    /** padding(all) */
    public static Z.q_2 g(Z.q_2 modifier, float all) {
        return modifier.padding(all, all, all, all);
    }

    /** padding(horizontal, vertical) */
    public static Z.q_2 h(Z.q_2 modifier, float horizontal, float vertical) {
        return modifier.padding(horizontal, vertical, horizontal, vertical);
    }

    /** padding$default(horizontal, vertical, mask): bit 1 = default horizontal, bit 2 = default vertical (0) */
    public static Z.q_2 i(Z.q_2 modifier, float horizontal, float vertical, int mask) {
        return h(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }
}
