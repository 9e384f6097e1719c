// Stand-in for a library internal that an R8-merged app class names in one of its library kinds (never run by the app): compiles that kind, does nothing.
// WorkManager ForegroundInfo.
package k2;

public final class n_2 {
    public int a;
    public int b;
    public android.app.Notification c;
}
