// Stand-in of the Compose renderer: SpacerKt.Spacer(modifier) under its obfuscated name (an empty view of the modifier's size).
package w;

import android.view.View;

public final class e_2 {
    private e_2() {
    }

    public static void a(N.q_2 composer, Z.q_2 modifier) {
        // as in Compose, a side the modifier leaves open is 0 (a plain View would fill the room it is offered)
        composer.add(new View(composer.context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                setMeasuredDimension(resolveSize(0, widthSpec), resolveSize(0, heightSpec));
            }
        }, modifier);
    }
}
