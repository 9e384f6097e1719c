// Stand-in of the Compose renderer: PathNode.MoveTo (kept, not drawn).
package m0;

public final class n_2 {
    public n_2(float x, float y) {
    }
}
