// Stand-in of the Compose renderer: SolidColor (a brush of one colour).
package g0;

public final class P_2 {
    public final long color;

    public P_2(long color) {
        this.color = color;
    }
}
