// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager WorkSpec.
package t2;

public final class o_2 {
    public Object b;
}
