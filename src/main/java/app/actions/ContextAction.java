package app.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens a system screen for this app, by kind: 4 the app's settings, where location can be set to
 * "Allow all the time" ("Fix"); 5 the request to exempt the app from battery optimisation ("Exempt").
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Uri app = Uri.fromParts("package", context.getPackageName(), null);
        String action = kind == 4 ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS : Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS;
        context.startActivity(new Intent(action, app));
        return Unit.INSTANCE;
    }
}
