// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// compose-runtime-saveable SaveableStateHolder.
package W;

public final class h_2 {
}
