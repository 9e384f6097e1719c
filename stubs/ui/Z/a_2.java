// Stand-in of the Compose renderer: ComposedModifierKt (d = materializeModifier, b = composed).
package Z;

public final class a_2 {
    private a_2() {
    }

    public static q_2 d(N.q_2 composer, q_2 modifier) {
        return modifier;
    }

    public static q_2 b(q_2 modifier, Object factory) {
        return modifier;
    }
}
