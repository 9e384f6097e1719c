// Stand-in of the Compose renderer: the type of Composer.Empty, the marker of a slot not yet remembered.
package N;

public final class V_2 {
    V_2() {
    }
}
