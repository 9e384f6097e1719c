// Stand-in of the Compose renderer: Updater.set, updateChangedFlags, LaunchedEffect and mutableStateOf under their obfuscated names.
package N;

import kotlin.jvm.functions.Function2;

public final class e_2 {
    private e_2() {
    }

    /** Updater.set(composer, value, setter): a measure policy makes the node's view, a modifier applies to it */
    public static void S(q_2 composer, Object value, y0.h_2 setter) {
        if (setter == y0.i.e) composer.node(((w0.H) value).view(composer));
        else if (setter == y0.i.c) ((Z.q_2) value).applyTo(composer.current());
    }

    /** updateChangedFlags */
    public static int X(int flags) {
        return flags;
    }

    /** LaunchedEffect(key, block): started once remembered, restarted when key changes, cancelled when it leaves */
    public static void e(q_2 composer, Object key, Function2 block) {
        composer.U(1036442245);
        boolean changed = composer.f(key);
        Object effect = composer.K();
        if (changed || effect == m_2.a) composer.e0(new q_2.Launched(composer.scope, block));
        composer.p(false);
    }

    /** mutableStateOf(value, policy) */
    public static b0_2 L(Object value, Object policy) {
        return new q_2.State(value);
    }
}
