// Stand-in of the Compose renderer: Icons.AutoMirrored.Filled.ArrowBack (W) under its obfuscated name.
package X5;

public final class d_2 {
    private static final m0.f_2 ARROW_BACK = new m0.f_2("AutoMirrored.Filled.ArrowBack");

    private d_2() {
    }

    public static m0.f_2 W() {
        return ARROW_BACK;
    }
}
