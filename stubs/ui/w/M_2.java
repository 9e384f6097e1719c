// Stand-in of the Compose renderer: PaddingValuesImpl (start a, top b, end c, bottom d, in dp).
package w;

public final class M_2 implements L_2 {
    public final float a, b, c, d;

    public M_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }
}
