// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager WorkForegroundUpdater (WorkerTaskAction's default kind).
package u2;

public final class l_2 {
    public l2.d_2 b;
    public Dao c;

    public interface Dao {
        t2.o_2 h(String id);
    }
}
