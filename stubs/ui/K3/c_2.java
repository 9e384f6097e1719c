// Stand-in of the Compose renderer: LazyDslKt.LazyColumn under its obfuscated name (every item composed, in a vertical LinearLayout).
package K3;

import kotlin.jvm.functions.Function1;

public final class c_2 {
    private c_2() {
    }

    /**
     * Composes every item at once, ignoring state, padding, reverseLayout and alignment, unlike
     * LazyColumn, which composes only visible items.
     */
    public static void c(Z.q_2 modifier, Object state, w.L_2 contentPadding, boolean reverseLayout, w.f_2 arrangement,
            Z.g alignment, Object flingBehavior, boolean userScrollEnabled, Function1 content, N.q_2 composer, int changed) {
        composer.push(composer.linear(true, arrangement == null ? 0 : arrangement.spacing()), modifier);
        x.f_2 scope = new x.f_2();
        content.invoke(scope);
        composer.U(-1);
        for (Object[] entry : scope.a.intervals) {
            x4.b_2 interval = (x4.b_2) entry[1];
            int size = (Integer) entry[0];
            if (interval.key == null) {
                composer.slot(interval.item, x.c_2.INSTANCE);
                continue;
            }
            for (int index = 0; index < size; index++) {
                composer.item(interval.item, x.c_2.INSTANCE, index, interval.key.invoke(index));
            }
        }
        composer.p(false);
        composer.pop();
    }
}
