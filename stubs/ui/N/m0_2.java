// Stand-in of the Compose renderer: CompositionLocalMap (one plain map: every local has its default).
package N;

public final class m0_2 {
    static final m0_2 a = new m0_2();

    private m0_2() {
    }
}
