// Stand-in of the Compose renderer: BoxScopeInstance (a = the instance; a(modifier, alignment) = align).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }

    public Z.q_2 a(Z.q_2 modifier, Z.b_2 alignment) {
        return modifier;
    }
}
