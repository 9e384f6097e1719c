// Stand-in of the Compose renderer: rememberComposableLambda(key, block) under its obfuscated name.
package V;

public final class f_2 {
    private f_2() {
    }

    public static a_2 b(int key, Object block, N.q_2 composer) {
        return new a_2(key, block, true);
    }
}
