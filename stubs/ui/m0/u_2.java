// Stand-in of the Compose renderer: PathNode.RelativeLineTo (kept, not drawn).
package m0;

public final class u_2 {
    public u_2(float x, float y) {
    }
}
