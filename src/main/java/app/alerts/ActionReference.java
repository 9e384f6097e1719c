/*
 * Turns view-model actions into zero-argument callbacks. Each ActionReference holds a receiver,
 * inherited from FunctionReferenceImpl, and a kind, and invoke() switches on kind to run that
 * receiver's action and return Unit. Several kinds read a MutableStateFlow, set a copy of the
 * current state, and only then launch a coroutine in the view model's scope, so the new state is
 * in place before the launched work is dispatched. Other kinds call one method on the receiver
 * directly, and kinds above 28 press back on an OnBackPressedDispatcher. The classes in this
 * package that build instances pass the kind that matches the receiver they supply: HeaderContent
 * uses kinds 0 to 2 with an AlertsViewModel, and ItemContent uses 3 and 4.
 */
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

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance binds one view-model action, and kind picks the body invoke() runs. The object cast in
 * each case must match the type the kind was built with, or invoke() throws ClassCastException when
 * invoked.
 */
public final class ActionReference extends FunctionReferenceImpl implements Function0 {
    /**
     * Fixed at construction. Only this value, not the name or signature passed to the superclass,
     * picks the branch invoke() runs.
     */
    public final int kind;

    /**
     * Arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged, and
     * kind is stored for invoke(). Every caller in this package passes arity 0, matching the
     * argument-free invoke().
     */
    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Kinds 12 to 23 are labelled "next", and every other kind is labelled "back". In invoke(), kind 11
     * steps back and 12 to 23 all call advance(), so those twelve differ only in kind.
     */
    public ActionReference(OnboardingViewModel viewModel, int i) {
        // Arity and flags are fixed at 0. The name and the signature string come from the same
        // range test, so they always agree with each other.
        super(0, viewModel, OnboardingViewModel.class, i >= 12 && i <= 23 ? "next" : "back", i >= 12 && i <= 23 ? "next()V" : "back()V", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Collects the ids of alerts whose read flag is false, in list order, and
                    // launches ReportDegradedFixContinuation with them. For example, alerts [a1
                    // read, a2 unread, a3 unread] give ids [a2.id, a3.id]. With no unread alerts
                    // the coroutine still launches, with an empty list.
                    AlertsViewModel viewModel = (AlertsViewModel) receiver;
                    Iterable value = (Iterable) viewModel.alerts.getValue();
                    ArrayList unread = new ArrayList<>();
                    for (Object o : value) {
                        if (!((Alert) o).read) {
                            unread.add(o);
                        }
                    }
                    // Presized to the unread count, so it ends up holding exactly one id per
                    // unread alert.
                    ArrayList ids = new ArrayList<>(unread.size());
                    for (Alert alert : (ArrayList<Alert>) unread) {
                        ids.add(alert.id);
                    }
                    // The ids are gathered into a new list before the launch, so the coroutine
                    // works from the alerts as they stood at the press.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDegradedFixContinuation(viewModel, ids, null));
                    return Unit.INSTANCE;
                }
            // Kinds 1 and 2 run the same refresh(). HeaderContent builds kind 1 for the top bar
            // and kind 2 for the retry item, so each has its own remembered reference.
            case 1:
                ((AlertsViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 2:
                ((AlertsViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 3:
                {
                    AlertsViewModel viewModel = (AlertsViewModel) receiver;
                    String nextBefore = viewModel.nextBefore;
                    // A null nextBefore (no older page) makes this action do nothing.
                    if (nextBefore != null) {
                        // The cursor passed to LocationFetchAction is the one read at the moment
                        // of the press.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationFetchAction(viewModel, nextBefore, null));
                    }
                    return Unit.INSTANCE;
                }
            // Kinds 4 and 5 both call refresh(). ItemContent builds kind 4 under the name load,
            // but the branch is chosen by kind alone.
            case 4:
                ((CircleViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 5:
                ((CircleViewModel) receiver).refresh();
                return Unit.INSTANCE;
            case 6:
                ((CircleViewModel) receiver).clearMessage();
                return Unit.INSTANCE;
            case 7:
                ((CircleViewModel) receiver).clearCreatedInviteLink();
                return Unit.INSTANCE;
            case 8:
                {
                    // Reads the invite from the current InviteUiState, and does nothing when there
                    // is none. Otherwise it first sets a copy$default of the state with true as
                    // the second argument, then launches AcceptInviteCoroutine with that invite.
                    InviteViewModel viewModel = (InviteViewModel) receiver;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableState;
                    Invite invite = ((InviteUiState) state.getValue()).invite;
                    if (invite != null) {
                        state.setValue(InviteUiState.copy$default((InviteUiState) state.getValue(), null, true, null, 23));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AcceptInviteCoroutine(viewModel, invite, null));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // Same steps as kind 8, except that the coroutine launched is
                    // DeclineInviteCoroutine. Both kinds set the same state copy before launching.
                    InviteViewModel viewModel = (InviteViewModel) receiver;
                    kotlinx.coroutines.flow.MutableStateFlow state = viewModel.mutableState;
                    Invite invite = ((InviteUiState) state.getValue()).invite;
                    if (invite != null) {
                        state.setValue(InviteUiState.copy$default((InviteUiState) state.getValue(), null, true, null, 23));
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeclineInviteCoroutine(viewModel, invite, null));
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Casts to app.circles.CircleViewModel, not to the imported
                    // app.circle.ui.CircleViewModel that kinds 4 to 7 use.
                    app.circles.CircleViewModel viewModel = (app.circles.CircleViewModel) receiver;
                    String value = viewModel.getActiveCircleId().getValue();
                    // A null activeCircleId value skips both the state change and the request.
                    if (value != null) {
                        MutableStateFlow state = viewModel.getMutableState();
                        // The MapUiState copy is set before SendLocationRequest is launched. The
                        // circle id used by the request is the one read above, before either step.
                        state.setValue(MapUiState.copy((MapUiState) state.getValue(), false, null, null, null, null, null, true, null, null, 447));
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendLocationRequest(viewModel, value, null));
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    OnboardingViewModel viewModel = (OnboardingViewModel) receiver;
                    List steps = viewModel.steps;
                    MutableStateFlow state = viewModel.state;
                    // Finds the current step's position in steps and moves to the previous step,
                    // keeping every permission field. For example, steps [A, B, C] at step C give
                    // index 2, so the step becomes B. At A (index 0), or at a step not in the list
                    // (index -1), nothing changes.
                    int index = steps.indexOf(((OnboardingUiState) state.getValue()).step);
                    if (index > 0) {
                        OnboardingUiState value = (OnboardingUiState) state.getValue();
                        index--;
                        state.setValue(
                                value.copy((OnboardingStep) steps.get(index), value.fineLocation, value.coarseLocation, value.notifications, value.backgroundLocation, value.activityRecognition, value.batteryUnrestricted));
                    }
                    return Unit.INSTANCE;
                }
            // Each of kinds 12 to 23 calls advance() and nothing else.
            case 12:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 13:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 14:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 15:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 16:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 17:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 18:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 19:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 20:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 21:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 22:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 23:
                ((OnboardingViewModel) receiver).advance();
                return Unit.INSTANCE;
            case 24:
                {
                    SharingViewModel viewModel = (SharingViewModel) receiver;
                    // The service start runs synchronously, before RefreshAfterDelayCoroutine is
                    // launched.
                    LocationServiceStarter.startServiceWithDefaults(6, viewModel.context, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAfterDelayCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    SharingViewModel viewModel = (SharingViewModel) receiver;
                    // applyPolicies() runs synchronously before any state change, and its boolean
                    // only picks which message is shown.
                    boolean applied = viewModel.guardian.applyPolicies();
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(
                            GuardianState.copy$default((GuardianState) state.getValue(), false,
                            applied ? "Guardian policies applied" : "Some policies could not be applied", false, false, false,
                            null, false, 125));
                    // DeviceSyncCoroutine launches after the state update whether or not the
                    // policies applied.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceSyncCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    SharingViewModel viewModel = (SharingViewModel) receiver;
                    Guardian guardian = viewModel.guardian;
                    Context context = guardian.context;
                    // Starts true, so when the guardian is not enabled no device-policy call is
                    // made and the message reads Guardian mode disabled.
                    boolean left = true;
                    if (guardian.isEnabled()) {
                        try {
                            ComponentName admin = guardian.componentName;
                            DevicePolicyManager manager = guardian.devicePolicyManager;
                            // The optional steps may fail on their own; leaving owner mode is still attempted.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                try {
                                    manager.clearUserRestriction(admin, "no_config_location");
                                } catch (Throwable t) {
                                    // The failure is wrapped and then discarded, so the steps
                                    // after it still run.
                                    ResultKt.createFailure(t);
                                }
                            }
                            try {
                                // Sets the uninstall-blocked flag to false for this app's own
                                // package.
                                manager.setUninstallBlocked(admin, context.getPackageName(), false);
                            } catch (Throwable t) {
                                ResultKt.createFailure(t);
                            }
                            // Only an Exception from here or from the field reads above sets left
                            // to false. An Error is not caught by the outer catch and leaves invoke().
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
                    // The message is set whether or not leaving succeeded. After it,
                    // refreshState() runs and then DeviceRefreshCoroutine is launched, in that
                    // order.
                    viewModel.refreshState();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceRefreshCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    SharingViewModel viewModel = (SharingViewModel) receiver;
                    Object value = viewModel.updateInfoFlow.getValue();
                    UpdateResult.UpdateAvailable updateInfo;
                    // Only an UpdateAvailable result launches ApplyUpdateInfoCoroutine. Any other
                    // value, including null (instanceof is false for null), does nothing.
                    if (value instanceof UpdateResult.UpdateAvailable) {
                        updateInfo = (UpdateResult.UpdateAvailable) value;
                    } else {
                        updateInfo = null;
                    }
                    if (updateInfo != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyUpdateInfoCoroutine(viewModel, updateInfo, null));
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SharingViewModel viewModel = (SharingViewModel) receiver;
                    // Has no precondition, so each press launches its own UpdateCheckCoroutine.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
            // Every kind above 28 lands here: a back press on an OnBackPressedDispatcher.
            default:
                ((OnBackPressedDispatcher) receiver).onBackPressed();
                return Unit.INSTANCE;
        }
    }
}
