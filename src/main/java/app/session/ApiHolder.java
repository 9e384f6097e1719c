/*
 * Wraps one FamTrakApi reference, rejecting null at construction and exposing it unchangeably.
 */
package app.session;

import app.network.FamTrakApi;
import kotlin.jvm.internal.Intrinsics;

// Holds the FamTrakApi instance.
public final class ApiHolder {

    public final FamTrakApi api;

    public ApiHolder(FamTrakApi api) {
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }
}
