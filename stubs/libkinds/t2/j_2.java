// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager WorkGenerationalId.
package t2;

public final class j_2 {
    public String a;
    public int b;
}
