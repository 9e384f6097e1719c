// Stand-in of the Compose renderer: Arrangement.Horizontal (spacing in dp).
package w;

public interface d_2 {
    default float spacing() {
        return 0;
    }
}
