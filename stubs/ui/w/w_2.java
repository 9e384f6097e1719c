// Stand-in of the Compose renderer: ColumnScope.
package w;

public interface w_2 {
    w_2 INSTANCE = new w_2() {
    };
}
