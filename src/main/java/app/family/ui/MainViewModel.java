package app.family.ui;

import A5.N_2;
import A5.U_2;
import A5.X_2;
import A5.h0_2;
import A5.r_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import java.util.List;

import app.push.FcmTokenUploader;
import app.update.UpdateChecker;

import guardian.Guardian;

import app.prefs.SecureSettings;

import x5.w_2;

import app.session.CircleRepository;
import data.DeviceRepository;
import app.session.SessionRepository;

public final class MainViewModel extends Z_2 {
    public final Context context;
    public final SessionRepository auth;
    public final SecureSettings prefs;
    public final CircleRepository circles;
    public final DeviceRepository device;
    public final FcmTokenUploader pushTokens;
    public final UpdateChecker updateChecker;
    public final Guardian guardian;
    /**
     * deepLink is the same flow object as deepLinkSource, and route the same as routeSource; all
     * start at null.
     */
    public final h0_2 deepLinkSource = U_2.c(null);
    public final h0_2 deepLink = deepLinkSource;
    public final h0_2 routeSource = U_2.c(null);
    public final h0_2 route = routeSource;
    public final N_2 uiState;

    public MainViewModel(Context context,
                         SessionRepository sessionRepository,
                         SecureSettings secureSettings,
                         CircleRepository circleRepository,
                         DeviceRepository deviceRepository,
                         FcmTokenUploader fcmTokenUploader,
                         UpdateChecker updateChecker,
                         Guardian guardian) {
        // Null arguments are rejected here, before super runs or any field is set.
        m5.j_2.f(context, "context");
        m5.j_2.f(sessionRepository, "auth");
        m5.j_2.f(secureSettings, "prefs");
        m5.j_2.f(circleRepository, "circles");
        m5.j_2.f(deviceRepository, "device");
        m5.j_2.f(fcmTokenUploader, "pushTokens");
        m5.j_2.f(updateChecker, "updateChecker");
        m5.j_2.f(guardian, "guardian");
        super();
        this.context = context;
        this.auth = sessionRepository;
        this.prefs = secureSettings;
        this.circles = circleRepository;
        this.device = deviceRepository;
        this.pushTokens = fcmTokenUploader;
        this.updateChecker = updateChecker;
        this.guardian = guardian;
        // uiState is rebuilt from these four sources through AuthStateMapper and holds
        // LoadingState until the first combined value.
        A5.i[] iVarArr = new A5.i[]{sessionRepository.loadCurrentUser, secureSettings.authStore, secureSettings.profileStore, secureSettings.sessionStore};
        AuthStateMapper transform = new AuthStateMapper(5, null);
        this.uiState = U_2.n(new r_2(iVarArr, 5, transform), T_2.k(this), X_2.a, LoadingState.INSTANCE);
        // StateWatcher starts in the view model scope as soon as the instance is constructed.
        w_2.u(T_2.k(this), null, null, new StateWatcher(this, null), 3);
    }

    public final void refresh() {
        w_2.u(T_2.k(this), null, null, new LocationServiceController(this, null), 3);
    }

    public final void handleIntent(Intent intent) {
        // A null intent is ignored.
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        // Deep links count only for VIEW actions on host links.example with a path of the form
        // /i/<code>; the second segment is published and any later segments are ignored.
        if (m5.j_2.a(intent.getAction(), "android.intent.action.VIEW") && data != null && m5.j_2.a(data.getHost(), "links.example")) {
            List<String> pathSegments = data.getPathSegments();
            if (pathSegments.size() >= 2 && m5.j_2.a(pathSegments.get(0), "i")) {
                deepLinkSource.j(pathSegments.get(1));
            }
        }
        // The route extra is read regardless of the deep link, so one intent can set both.
        String stringExtra = intent.getStringExtra("route");
        if (stringExtra == null) {
            return;
        }
        // Hash codes of "alerts", "resume", "location_off" and "map".
        int hashCode = stringExtra.hashCode();
        // "alerts" sets the route to "alerts"; "resume" refreshes and then sets "map";
        // "location_off" and "map" set "map"; any other value does nothing. Each hash match is
        // confirmed with equals, because different strings can share a hash code.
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
            h0_2 mutableStateFlow = routeSource;
            mutableStateFlow.getClass();
            mutableStateFlow.k(null, "map");
            return;
        }
        if (!stringExtra.equals("alerts")) {
            return;
        }
        h0_2 mutableStateFlow2 = routeSource;
        mutableStateFlow2.getClass();
        mutableStateFlow2.k(null, "alerts");
    }
}
