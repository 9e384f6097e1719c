// Stand-in of the Compose renderer: Arrangement.spacedBy(space), horizontal or vertical.
package w;

public final class j_2 implements d_2, f_2 {
    private final float space;

    public j_2(float space) {
        this.space = space;
    }

    @Override
    public float spacing() {
        return space;
    }
}
