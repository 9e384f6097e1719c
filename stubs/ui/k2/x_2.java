// Stand-in of an R8 outline of the Compose runtime: updateRememberedValue(hash), then Updater.set(hash, setter).
package k2;

public final class x_2 {
    private x_2() {
    }

    /** Library kind only (WorkerTaskAction's default kind, never run by the app): WorkManager's WorkInfo.State.isFinished. */
    public static boolean a(Object state) {
        return false;
    }

    public static void l(int hash, N.q_2 composer, int value, y0.h_2 setter) {
        composer.e0(hash);
        N.e_2.S(composer, value, setter);
    }
}
