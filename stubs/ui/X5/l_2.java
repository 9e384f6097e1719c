// Stand-in of the Compose renderer: rememberScrollState (P), Modifier.verticalScroll (T), Icons.Filled.Refresh (A) under their obfuscated names.
package X5;

public final class l_2 {
    private static final m0.f_2 REFRESH = new m0.f_2("Filled.Refresh");

    private l_2() {
    }

    public static m0.f_2 A() {
        return REFRESH;
    }

    public static Object P(N.q_2 composer) {
        return null;
    }

    public static Z.q_2 T(Z.q_2 modifier, Object scrollState) {
        return modifier;
    }
}
