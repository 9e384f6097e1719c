// Stand-in of the Compose renderer: maps-compose MarkerState(position).
package r4;

public final class e0_2 {
    public Object position;

    public e0_2(Object position) {
        this.position = position;
    }
}
