// Stand-in of the Compose renderer: Composer.Companion (a = Empty).
package N;

public final class m_2 {
    public static final V_2 a = new V_2();

    private m_2() {
    }
}
