package app.alerts;


import app.circle.ui.CircleViewModel;

import app.circles.MapUiState;
import app.circles.SendLocationRequest;

import app.account.ui.ApplyUpdateInfoCoroutine;
import app.account.ui.DeviceRefreshCoroutine;
import app.account.ui.DeviceSyncCoroutine;
import app.account.ui.GuardianState;
import app.account.ui.RefreshAfterDelayCoroutine;
import app.account.ui.SharingViewModel;
import app.account.ui.UpdateCheckCoroutine;

import app.guardian.Guardian;

import app.invite.AcceptInviteCoroutine;
import app.invite.DeclineInviteCoroutine;
import app.invite.InviteUiState;
import app.invite.InviteViewModel;

import app.location.fix.LocationServiceStarter;

import app.logging.AppLog;

import app.onboarding.OnboardingUiState;
import app.onboarding.OnboardingStep;
import app.onboarding.OnboardingViewModel;

import app.update.UpdateResult;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;


import androidx.activity.OnBackPressedDispatcher;

import com.quatavel.famtrak.core.network.model.Alert;
import com.quatavel.famtrak.core.network.model.Invite;

import x5.w_2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import Y4.A_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance binds one view-model action, and kind picks the body b() runs. The object cast in
 * each case must match the type the kind was built with, or b() throws ClassCastException when
 * invoked.
 */
public final class ActionReference extends m5.h_2 implements l5.a_2 {
    public final int kind;

    /**
     * The name and signature given here do not choose the behaviour; kind alone does. For example,
     * "refresh" is built as both kind 1 and kind 2.
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Kinds 12 to 23 are labelled "next", and every other kind is labelled "back". In b(), kind 11
     * steps back and 12 to 23 all call advance(), so those twelve differ only by instance.
     */
    public ActionReference(OnboardingViewModel viewModel, int i) {
        super(0, 0, OnboardingViewModel.class, viewModel, i >= 12 && i <= 23 ? "next" : "back", i >= 12 && i <= 23 ? "next()V" : "back()V");
        this.kind = i;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                {
                    // Only alerts whose read flag is false are collected, and their ids keep the
                    // order of the ui state list. When every alert is read, the coroutine still
                    // starts with an empty id list.
                    AlertsViewModel viewModel = (AlertsViewModel) f;
                    Iterable value = (Iterable) viewModel.alerts.getValue();
                    ArrayList unread = new ArrayList<>();
                    for (Object o : value) {
                        if (!((Alert) o).read) {
                            unread.add(o);
                        }
                    }
                    ArrayList ids = new ArrayList<>(unread.size());
                    for (Alert alert : (ArrayList<Alert>) unread) {
                        ids.add(alert.id);
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDegradedFixContinuation(viewModel, ids, null));
                    return A_2.a;
                }
            case 1:
                ((AlertsViewModel) f).refresh();
                return A_2.a;
            case 2:
                ((AlertsViewModel) f).refresh();
                return A_2.a;
            case 3:
                {
                    AlertsViewModel viewModel = (AlertsViewModel) f;
                    String lastError = viewModel.lastError;
                    // A null lastError makes this action do nothing. Something must record an
                    // error first.
                    if (lastError != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationFetchAction(viewModel, lastError, null));
                    }
                    return A_2.a;
                }
            case 4:
                ((CircleViewModel) f).refresh();
                return A_2.a;
            case 5:
                ((CircleViewModel) f).refresh();
                return A_2.a;
            case 6:
                ((CircleViewModel) f).clearMessage();
                return A_2.a;
            case 7:
                ((CircleViewModel) f).clearCreatedInviteLink();
                return A_2.a;
            case 8:
                {
                    InviteViewModel viewModel = (InviteViewModel) f;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableState;
                    Invite invite = ((InviteUiState) state.getValue()).invite;
                    // With no invite, the state is left as it was and nothing is launched.
                    // Otherwise one boolean field is set to true before the accept coroutine
                    // starts, so the state changes before any result arrives.
                    if (invite != null) {
                        state.setValue(InviteUiState.copy$default((InviteUiState) state.getValue(), null, true, null, 23));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcceptInviteCoroutine(viewModel, invite, null));
                    }
                    return A_2.a;
                }
            case 9:
                {
                    InviteViewModel viewModel = (InviteViewModel) f;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableState;
                    Invite invite = ((InviteUiState) state.getValue()).invite;
                    // Decline sets the same field as accept in the same order: state first, then
                    // launch.
                    if (invite != null) {
                        state.setValue(InviteUiState.copy$default((InviteUiState) state.getValue(), null, true, null, 23));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeclineInviteCoroutine(viewModel, invite, null));
                    }
                    return A_2.a;
                }
            case 10:
                {
                    app.circles.CircleViewModel viewModel = (app.circles.CircleViewModel) f;
                    String value = viewModel.getCircleDetailsFlow().getValue();
                    // A null circleDetailsFlow value skips both the state change and the request.
                    if (value != null) {
                        MutableStateFlow state = viewModel.getMutableState();
                        state.setValue(MapUiState.copy((MapUiState) state.getValue(), false, null, null, null, null, null, true, null, null, 447));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendLocationRequest(viewModel, value, null));
                    }
                    return A_2.a;
                }
            case 11:
                {
                    OnboardingViewModel viewModel = (OnboardingViewModel) f;
                    List steps = viewModel.steps;
                    MutableStateFlow state = viewModel.state;
                    int index = steps.indexOf(((OnboardingUiState) state.getValue()).step);
                    // An index of 0 means the first step, and -1 means the current step is not in
                    // steps. In both cases nothing changes. Example: index 3 moves to
                    // steps.get(2), and the copy mask keeps the other fields.
                    if (index > 0) {
                        OnboardingUiState value = (OnboardingUiState) state.getValue();
                        index--;
                        state.setValue(
                                value.copy((OnboardingStep) steps.get(index), value.fineLocation, value.coarseLocation, value.notifications, value.locationServices, value.activityRecognition, value.batteryUnrestricted));
                    }
                    return A_2.a;
                }
            case 12:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 13:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 14:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 15:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 16:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 17:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 18:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 19:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 20:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 21:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 22:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 23:
                ((OnboardingViewModel) f).advance();
                return A_2.a;
            case 24:
                {
                    SharingViewModel viewModel = (SharingViewModel) f;
                    // The service is started before the delayed refresh is launched, in that
                    // order.
                    LocationServiceStarter.startServiceWithDefaults(6, viewModel.context, null);
                    w_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshAfterDelayCoroutine(viewModel, null), 3);
                    return A_2.a;
                }
            case 25:
                {
                    SharingViewModel viewModel = (SharingViewModel) f;
                    // The message depends only on the boolean from applyPolicies. The device sync
                    // is launched in both outcomes.
                    boolean applied = viewModel.guardian.applyPolicies();
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(
                            GuardianState.copy$default((GuardianState) state.getValue(), false,
                            applied ? "Guardian policies applied" : "Some policies could not be applied", false, false, false,
                            null, false, 125));
                    w_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceSyncCoroutine(viewModel, null), 3);
                    return A_2.a;
                }
            case 26:
                {
                    SharingViewModel viewModel = (SharingViewModel) f;
                    Guardian guardian = viewModel.guardian;
                    Context context = guardian.context;
                    // left starts true, so a Guardian that is not enabled reports "Guardian mode
                    // disabled" without calling the device policy manager.
                    boolean left = true;
                    if (guardian.isEnabled()) {
                        try {
                            ComponentName admin = guardian.componentName;
                            DevicePolicyManager manager = guardian.devicePolicyManager;
                            // The optional steps may fail on their own; leaving owner mode is still attempted.
                            if (Build.VERSION.SDK_INT >= 28) {
                                // The restriction is cleared only on SDK 28 and above. Each
                                // optional step catches Throwable, so its failure never reaches
                                // the outer catch.
                                try {
                                    manager.clearUserRestriction(admin, "no_config_location");
                                } catch (Throwable t) {
                                    Y4.a_2.b(t);
                                }
                            }
                            try {
                                manager.setUninstallBlocked(admin, context.getPackageName(), false);
                            } catch (Throwable t) {
                                Y4.a_2.b(t);
                            }
                            // Only an Exception from here or from the field reads above sets left
                            // to false. An Error is not caught by the outer catch and leaves b().
                            manager.clearDeviceOwnerApp(context.getPackageName());
                        } catch (Exception e) {
                            AppLog.log("Guardian", "clearDeviceOwnerApp failed: ".concat(e.getClass().getSimpleName()));
                            left = false;
                        }
                    }
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(
                            GuardianState.copy$default((GuardianState) state.getValue(), false,
                            left ? "Guardian mode disabled" : "Could not leave Guardian mode", false, false, false,
                            null, false, 125));
                    // refreshState and the refresh coroutine run after the message is written,
                    // whether or not owner mode was left.
                    viewModel.refreshState();
                    w_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new DeviceRefreshCoroutine(viewModel, null), 3);
                    return A_2.a;
                }
            case 27:
                {
                    SharingViewModel viewModel = (SharingViewModel) f;
                    Object value = viewModel.updateInfoFlow.getValue();
                    UpdateResult.UpdateAvailable updateInfo;
                    // Any value that is not an UpdateInfo, null included, launches nothing.
                    if (value instanceof UpdateResult.UpdateAvailable) {
                        updateInfo = (UpdateResult.UpdateAvailable) value;
                    } else {
                        updateInfo = null;
                    }
                    if (updateInfo != null) {
                        w_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ApplyUpdateInfoCoroutine(viewModel, updateInfo, null), 3);
                    }
                    return A_2.a;
                }
            case 28:
                {
                    SharingViewModel viewModel = (SharingViewModel) f;
                    w_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateCheckCoroutine(viewModel, null), 3);
                    return A_2.a;
                }
            // Every kind above 28 lands here: a back press on an OnBackPressedDispatcher.
            default:
                ((OnBackPressedDispatcher) f).onBackPressed();
                return A_2.a;
        }
    }
}
