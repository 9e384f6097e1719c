// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// compose-ui pointer input state.
package s0;

public final class u_2 {
    public boolean g;
}
