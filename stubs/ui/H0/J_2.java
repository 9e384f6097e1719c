// Stand-in of the Compose renderer: TextStyle (the size and weight the views show).
package H0;

public final class J_2 {
    public static final J_2 BODY = new J_2(16, 400);

    public final float fontSize;
    public final int fontWeight;

    public J_2(float fontSizeSp, int fontWeight) {
        this.fontSize = fontSizeSp;
        this.fontWeight = fontWeight;
    }
}
