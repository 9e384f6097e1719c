// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// navigation-compose NavHost entry content lambda.
package K;

public final class c_2 {
    public c_2(W1.k_2 entry, int kind, q.h_2 scope) {
    }
}
