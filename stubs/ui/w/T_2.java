// Stand-in of the Compose renderer: RowScope (a() = Modifier.weight(1f) of RowScopeInstance).
package w;

public interface T_2 {
    T_2 INSTANCE = new T_2() {
    };

    static Z.q_2 a() {
        return Z.n_2.e.weight(1f);
    }
}
