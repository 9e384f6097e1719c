// Stand-in of the Compose renderer: LazyItemScope.
package x;

public interface c_2 {
    c_2 INSTANCE = new c_2() {
    };
}
