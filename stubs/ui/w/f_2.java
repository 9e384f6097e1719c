// Stand-in of the Compose renderer: Arrangement.Vertical (spacing in dp).
package w;

public interface f_2 {
    default float spacing() {
        return 0;
    }
}
