/*
 * Turns the session state and three settings flags into one screen state, and routes incoming
 * intents into two shared flows. The constructor feeds the session state and the onboarding,
 * sharing and location flows through AuthStateMapper into uiState, which lives in the view model
 * scope and starts as LoadingState. handleIntent writes a view link's path into deepLink and the
 * "route" extra into route, and calls refresh for a resume route.
 */
package app.family.ui;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.push.FcmTokenUploader;
import app.update.UpdateChecker;

import app.guardian.Guardian;

import app.prefs.SecureSettings;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import app.session.CircleRepository;
import app.session.DeviceRepository;
import app.session.SessionRepository;

public final class MainViewModel extends ViewModel {
    public final Context context;
    public final SessionRepository auth;
    public final SecureSettings prefs;
    public final CircleRepository circles;
    public final DeviceRepository device;
    public final FcmTokenUploader pushTokens;
    public final UpdateChecker updateChecker;
    public final Guardian guardian;
    /**
     * deepLink and route are the same objects as their source fields, so a write through either
     * name reaches collectors of both; each holds null until an intent sets it.
     */
    public final MutableStateFlow deepLinkSource = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow deepLink = deepLinkSource;
    public final MutableStateFlow routeSource = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow route = routeSource;
    public final StateFlow uiState;

    public MainViewModel(Context context,
                         SessionRepository sessionRepository,
                         SecureSettings secureSettings,
                         CircleRepository circleRepository,
                         DeviceRepository deviceRepository,
                         FcmTokenUploader fcmTokenUploader,
                         UpdateChecker updateChecker,
                         Guardian guardian) {
        super();
        // Null arguments are rejected here, before any field is set.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionRepository, "auth");
        Intrinsics.checkNotNullParameter(secureSettings, "prefs");
        Intrinsics.checkNotNullParameter(circleRepository, "circles");
        Intrinsics.checkNotNullParameter(deviceRepository, "device");
        Intrinsics.checkNotNullParameter(fcmTokenUploader, "pushTokens");
        Intrinsics.checkNotNullParameter(updateChecker, "updateChecker");
        Intrinsics.checkNotNullParameter(guardian, "guardian");
        this.context = context;
        this.auth = sessionRepository;
        this.prefs = secureSettings;
        this.circles = circleRepository;
        this.device = deviceRepository;
        this.pushTokens = fcmTokenUploader;
        this.updateChecker = updateChecker;
        this.guardian = guardian;
        // The order of these four flows must match the parameter order of AuthStateMapper.invoke,
        // which casts the first to SessionState and the other three to Boolean.
        Flow[] sources = new Flow[]{sessionRepository.getState(), secureSettings.getOnboardingDone(), secureSettings.getSharingEnabled(), secureSettings.getLocationOn()};
        // This instance, with a null completion, only serves as the transform; each combined
        // emission calls its invoke, which builds a fresh mapper holding that emission's values.
        AuthStateMapper transform = new AuthStateMapper(5, null);
        // Eager sharing starts collecting at once, so uiState stays LoadingState until all four
        // sources have emitted at least once.
        this.uiState = FlowKt.stateIn(FlowKt.combine(sources[0], sources[1], sources[2], sources[3], transform), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), LoadingState.INSTANCE);
        // StateWatcher is launched once per view model, after uiState exists, and is cancelled
        // with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateWatcher(this, null));
    }

    /**
     * Each call launches a separate LocationServiceController coroutine, so two quick calls start
     * two coroutines.
     */
    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationServiceController(this, null));
    }

    public final void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        // Only a VIEW action whose data host matches is read; for example a path /i/abc sets
        // deepLink to "abc", while /i alone or /x/abc leaves it unchanged.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW") && data != null && Intrinsics.areEqual(data.getHost(), "links.example")) {
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() >= 2 && Intrinsics.areEqual(pathSegments.get(0), "i")) {
                deepLinkSource.setValue(pathSegments.get(1));
            }
        }
        // The route extra is read even when a deep link was set, so one intent can update both
        // flows.
        String stringExtra = intent.getStringExtra("route");
        if (stringExtra == null) {
            return;
        }
        // Hash codes of "alerts", "resume", "location_off" and "map".
        int hashCode = stringExtra.hashCode();
        // Traced: "alerts" sets route to "alerts"; "map" and "location_off" set "map"; "resume"
        // calls refresh, then sets "map"; any other text, even with a matching hash, leaves route
        // unchanged.
        if (hashCode != -1415077225) {
            if (hashCode != -934426579) {
                if (hashCode == -57959963) {
                    if (!stringExtra.equals("location_off")) {
                        return;
                    }
                } else if (hashCode == 107868) {
                    if (!stringExtra.equals("map")) {
                        return;
                    }
                } else {
                    return;
                }
            } else if (!stringExtra.equals("resume")) {
                return;
            } else {
                refresh();
            }
            routeSource.setValue("map");
            return;
        }
        if (!stringExtra.equals("alerts")) {
            return;
        }
        routeSource.setValue("alerts");
    }
}
