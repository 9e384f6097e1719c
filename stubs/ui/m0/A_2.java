// Stand-in of the Compose renderer: PathNode.VerticalTo (kept, not drawn).
package m0;

public final class A_2 {
    public A_2(float y) {
    }
}
