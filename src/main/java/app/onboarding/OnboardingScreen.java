package app.onboarding;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import N.b0_2;
import N.m0_2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.SnapshotStateKt;

import app.alerts.ActionReference;
import app.theme.AppColors;

import k2.x_2;

import w.S_2;
import w.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The onboarding walk-through: for the current step its title, its text and its buttons (Back, then
 * Next, or Allow and Skip while a permission is missing). A permission that was asked for and
 * denied keeps its step and says why. As a composable slot, an instance draws a button's label.
 */
public final class OnboardingScreen implements Function3 {
    public final String label;

    public OnboardingScreen(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        a3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * The screen. permissions asks the system for runtime permissions (the host refreshes the view
     * model with the answer); onDone runs once the finish has marked onboarding done.
     */
    public static void show(OnboardingViewModel viewModel, ActivityResultLauncher<String[]> permissions, Runnable onDone,
            N.q_2 composer, int changed) {
        composer.U(-1160598327);
        OnboardingUiState state = (OnboardingUiState) SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1).getValue();
        OnboardingStep step = state.step;
        Context context = viewModel.getContext();

        Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 24);
        v_2 columnPolicy = w.t_2.a(new w.j_2(16), Z.b_2.q, composer, 6);
        int columnHash = composer.P;
        m0_2 columnLocals = composer.m();
        Z.q_2 columnNodeModifier = Z.a_2.d(composer, columnModifier);
        y0.j_2.c.getClass();
        y0.n_2 nodeFactory = y0.i.b;
        composer.Y();
        if (composer.O_3) composer.l(nodeFactory); else composer.h0();
        N.e_2.S(composer, columnPolicy, y0.i.e);
        N.e_2.S(composer, columnLocals, y0.i.d);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) x_2.l(columnHash, composer, columnHash, y0.i.f);
        N.e_2.S(composer, columnNodeModifier, y0.i.c);

        // Each step is its own group, so "asked" is remembered per step.
        composer.U(1000 + step.ordinal());
        b0_2 asked = SnapshotStateKt.remembered(composer, false);
        String title;
        String text;
        String denied = null;
        String[] request = null;
        boolean granted = true;
        int next = 0;
        int skip = 0;
        switch (step) {
            case DISCLOSURE:
                title = "FamTrak shares your location";
                text = "FamTrak shares this phone's location with the members of your circles, also while the app is closed or not in use. You can pause sharing in Settings at any time.";
                next = 12;
                break;
            case LOCATION:
                title = "Location";
                text = "FamTrak needs your location to show you on your circles' map.";
                granted = state.fineLocation || state.coarseLocation;
                request = new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
                denied = "Location was not allowed: FamTrak cannot share where you are without it.";
                next = 13;
                break;
            case NOTIFICATIONS:
                title = "Notifications";
                text = "FamTrak shows a notification while it shares your location, and tells you about your circles' alerts.";
                granted = state.notifications;
                request = new String[] {Manifest.permission.POST_NOTIFICATIONS};
                denied = "Notifications were not allowed: you will not see alerts from your circles.";
                next = 14;
                skip = 15;
                break;
            case BACKGROUND_EXPLAINER:
                title = "Share while the app is closed";
                text = "To keep sharing when FamTrak is not open, choose \"Allow all the time\" on the next screen.";
                next = 16;
                break;
            case BACKGROUND:
                title = "Allow all the time";
                text = "With location allowed all the time, your circles see you even while FamTrak is closed.";
                granted = state.backgroundLocation;
                request = new String[] {Manifest.permission.ACCESS_BACKGROUND_LOCATION};
                denied = "Location is not allowed all the time: sharing pauses whenever FamTrak is closed.";
                next = 17;
                skip = 18;
                break;
            case ACTIVITY:
                title = "Physical activity";
                text = "Knowing whether you move lets FamTrak report less often while you stay put, which saves battery.";
                granted = state.activityRecognition;
                request = new String[] {Manifest.permission.ACTIVITY_RECOGNITION};
                denied = "Physical activity was not allowed: FamTrak reports at a fixed pace and uses more battery.";
                next = 19;
                skip = 20;
                break;
            case BATTERY:
                title = "Battery";
                text = "Let FamTrak run without battery restrictions, so that the phone does not stop sharing in the background.";
                granted = state.batteryUnrestricted;
                denied = "FamTrak is still battery-restricted: the phone may pause sharing in the background.";
                next = 21;
                skip = 22;
                break;
            case OEM_TIPS:
                title = "Keep FamTrak running";
                text = "Some phones close apps in the background on their own. If sharing stops, open FamTrak's app settings and let it run in the background.";
                next = 23;
                break;
            default:
                title = "All set";
                text = "FamTrak now shares your location with your circles.";
                break;
        }
        a3.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).g, composer, 0, 0, 65534);
        a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (granted && denied != null) {
            a3.b("Allowed.", null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
        } else if (denied != null && ((Boolean) asked.getValue()).booleanValue()) {
            a3.b(denied, null, AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }

        S_2 rowPolicy = w.Q_2.a(new w.j_2(8), Z.b_2.o, composer, 54);
        int rowHash = composer.P;
        m0_2 rowLocals = composer.m();
        Z.q_2 rowNodeModifier = Z.a_2.d(composer, Z.n_2.e);
        composer.Y();
        if (composer.O_3) composer.l(nodeFactory); else composer.h0();
        N.e_2.S(composer, rowPolicy, y0.i.e);
        N.e_2.S(composer, rowLocals, y0.i.d);
        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowHash)) x_2.l(rowHash, composer, rowHash, y0.i.f);
        N.e_2.S(composer, rowNodeModifier, y0.i.c);
        if (viewModel.steps.indexOf(step) > 0) {
            d1_2.g(action(viewModel, 11, composer), null, false, null, null, null, null, null, null, V.f_2.b(-1001, new OnboardingScreen("Back"), composer), composer, 805306368, 510);
        }
        if (step == OnboardingStep.FINISH) {
            Function0 finish = () -> {
                viewModel.finish(() -> {
                    onDone.run();
                    return kotlin.Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            };
            d1_2.b(finish, null, false, null, null, null, null, null, null, V.f_2.b(-1002, new OnboardingScreen("Finish"), composer), composer, 805306368, 510);
        } else if (granted) {
            d1_2.b(action(viewModel, next, composer), null, false, null, null, null, null, null, null, V.f_2.b(-1003, new OnboardingScreen(step == OnboardingStep.DISCLOSURE ? "Continue" : "Next"), composer), composer, 805306368, 510);
        } else {
            String[] permissionsAsked = request;
            Function0 allow = () -> {
                asked.setValue(true);
                if (permissionsAsked != null) {
                    permissions.launch(permissionsAsked);
                } else {
                    context.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            Uri.fromParts("package", context.getPackageName(), null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return Unit.INSTANCE;
            };
            d1_2.b(allow, null, false, null, null, null, null, null, null, V.f_2.b(-1004, new OnboardingScreen("Allow"), composer), composer, 805306368, 510);
            if (skip != 0) {
                d1_2.i(action(viewModel, skip, composer), null, false, null, null, null, null, null, null, V.f_2.b(-1005, new OnboardingScreen("Skip"), composer), composer, 805306368, 510);
            }
        }
        composer.p(true);
        composer.p(false);
        composer.p(true);
        composer.p(false);
    }

    /** The view model's back (kind 11) or next (12 to 23), remembered per view model. */
    private static Function0 action(OnboardingViewModel viewModel, int kind, N.q_2 composer) {
        composer.U(kind);
        boolean changed = composer.h(viewModel);
        Object remembered = composer.K();
        if (changed || remembered == N.m_2.a) {
            remembered = new ActionReference(viewModel, kind);
            composer.e0(remembered);
        }
        composer.p(false);
        return (Function0) remembered;
    }
}
