/*
 * Wraps a ready update as a no-argument callback. Invoking it starts the update's installIntent as
 * an activity from the stored context.
 */
package app.install;

import android.content.Context;

import app.update.UpdateResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Install": hands the downloaded update to the package installer. */
public final class InstallAction implements Function0 {
    public final Context context;
    public final int kind;
    public final UpdateResult.ReadyToInstall update;

    public InstallAction(Context context, int kind, UpdateResult.ReadyToInstall update) {
        this.context = context;
        this.kind = kind;
        this.update = update;
    }

    @Override
    public final Object invoke() {
        context.startActivity(update.installIntent);
        // Returns Unit.INSTANCE, the Kotlin result for a callback that has no value.
        return Unit.INSTANCE;
    }
}
