// Stand-in of the Compose renderer: material3 BadgedBox under its obfuscated name; R8 folded its content away, so it shows its badge.
package K;

public final class D_2 {
    private D_2() {
    }

    public static void b(int changed, N.q_2 composer, Object badge, Z.q_2 modifier) {
        composer.push(composer.linear(false, 0), modifier);
        composer.slot(badge, androidx.compose.foundation.layout.b_2.a);
        composer.pop();
    }
}
