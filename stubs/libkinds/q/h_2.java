// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// compose-animation AnimatedContentScope.
package q;

public final class h_2 {
}
