// Stand-in of the Compose renderer: SpacerKt.Spacer(modifier) under its obfuscated name (an empty view of the modifier's size).
package w;

import android.view.View;

public final class e_2 {
    private e_2() {
    }

    public static void a(N.q_2 composer, Z.q_2 modifier) {
        composer.add(new View(composer.context), modifier);
    }
}
