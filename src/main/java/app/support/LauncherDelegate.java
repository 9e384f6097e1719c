/*
 * Forwards a launch input to the launcher stored in a LauncherHolder, reading the holder at each
 * call rather than caching it.
 */
package app.support;

import activityresult.RegisteredLauncher;

import scopes.ScopeFactory;

import stdlib.Unit;

public final class LauncherDelegate extends ScopeFactory {
    public final LauncherHolder launcherRef;

    public LauncherDelegate(LauncherHolder launcherRef) {
        this.launcherRef = launcherRef;
    }

    public final void launch(Object input) {
        RegisteredLauncher launcher = this.launcherRef.launcher;
        Unit launched;
        if (launcher != null) {
            launcher.launch(input);
            launched = Unit.INSTANCE;
        } else {
            launched = null;
        }

        // launched stays null only when the holder has no launcher, so launching before it is
        // filled throws IllegalStateException.
        if (launched == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
