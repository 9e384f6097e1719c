// Stand-in of the Compose renderer: Arrangement (a Start, b SpaceBetween, c Top, e Center); the stand-in lays them out in order.
package w;

public final class m_2 {
    public static final d_2 a = new j_2(0), b = new j_2(0);
    public static final f_2 c = new j_2(0);
    public static final j_2 e = new j_2(0);

    private m_2() {
    }
}
