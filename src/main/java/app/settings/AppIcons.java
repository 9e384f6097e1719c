package app.settings;

/** The app's icons. */
public final class AppIcons {
    /** The profile-photo placeholder (no image is loaded). */
    public static final m0.f_2 account = new m0.f_2("Filled.AccountCircle");

    private AppIcons() {
    }

    /** The top bar's back arrow (Icons.AutoMirrored.Filled.ArrowBack). */
    public static m0.f_2 back() {
        return X5.d_2.W();
    }
}
