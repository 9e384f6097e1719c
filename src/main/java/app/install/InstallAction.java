package app.install;

import android.content.Context;

import app.update.UpdateResult;

import Y4.A_2;

/** "Install": hands the downloaded update to the package installer. */
public final class InstallAction implements l5.a_2 {
    public final Context context;
    public final int kind;
    public final UpdateResult.ReadyToInstall update;

    public InstallAction(Context context, int kind, UpdateResult.ReadyToInstall update) {
        this.context = context;
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final Object b() {
        context.startActivity(update.installIntent);
        return A_2.a;
    }
}
