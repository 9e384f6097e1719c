// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager Processor.
package l2;

public final class d_2 {
    public static String l;
    public android.os.PowerManager.WakeLock a;
    public android.content.Context b;
    public java.util.Map<String, F_2> f;
    public java.util.Map<String, F_2> g;
    public final Object k = new Object();
}
