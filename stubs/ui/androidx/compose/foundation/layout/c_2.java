// Stand-in of the Compose renderer: SizeKt (b = fillMaxSize, c = fillMaxWidth, d = height, m = width) under its obfuscated name.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement b = new FillElement();

    private c_2() {
    }

    public static Z.q_2 c(Z.q_2 modifier, float fraction) {
        return modifier.fillMaxWidth();
    }

    public static Z.q_2 d(Z.q_2 modifier, float height) {
        return modifier.size(Float.NaN, height);
    }

    public static Z.q_2 m(float width) {
        return Z.n_2.e.size(width, Float.NaN);
    }
}
