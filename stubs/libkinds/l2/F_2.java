// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager WorkerWrapper.
package l2;

public final class F_2 {
    public t2.o_2 a;
}
