// Stand-in of the Compose renderer: DisposableEffect (runs when remembered, disposes when its key changes or it leaves).
package androidx.compose.runtime;

import kotlin.jvm.functions.Function1;

public final class EffectsKt {
    private EffectsKt() {
    }

    public static void DisposableEffect(Object key, Function1 effect, N.q_2 composer, int changed) {
        composer.U(-1371986847);
        boolean keyChanged = composer.f(key);
        if (composer.K() == N.m_2.a || keyChanged) {
            composer.e0(new N.q_2.Effect() {
                private DisposableEffectResult result;

                @Override
                public void start() {
                    result = (DisposableEffectResult) effect.invoke(DisposableEffectScope.INSTANCE);
                }

                @Override
                public void stop() {
                    if (result != null) result.dispose();
                }
            });
        }
        composer.p(false);
    }
}
