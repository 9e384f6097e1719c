/*
 * Composes the settings screen from SharingViewModel. It collects four of the model's flows as
 * state and keeps two dialog flags and the delete confirmation text. AccountScreen and
 * SharingScreenSlot receive these inside a Scaffold, and each dialog is composed only while its
 * flag is true. The flags are shared: AccountScreen receives both, and each dialog receives its
 * own flag through SetFlagAction and its button lambdas.
 */
package app.sharing.ui;

import N.b0_2;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.account.ui.AccountActionsLambda;
import app.account.ui.AccountScreen;
import app.account.ui.ComposableLambdas;
import app.account.ui.DeleteAccountButton;
import app.account.ui.ServiceRestartCoroutine;
import app.account.ui.SharingViewModel;
import app.circle.ui.ScreenContent;
import app.circle.ui.SetFlagAction;
import app.session.SignedIn;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The settings screen's root. */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    /**
     * Settings: a top bar with back, the account screen, and the sign-out and delete-account
     * dialogs while they are shown. onLocationShareChanged is the host's: it runs once the server
     * has accepted a change of the sharing switch.
     */
    public static void sharingScreen(Function0 onBack, Function0 onLocationShareChanged, SharingViewModel viewModel,
            N.q_2 composer, int changed) {
        composer.U(1383409434);
        // The state objects are passed on, not their values, so the slots read the value when they
        // are invoked.
        b0_2 session = SnapshotStateKt.collectAsState(viewModel.session, null, composer, 0, 1);
        b0_2 sharingEnabled = SnapshotStateKt.collectAsState(viewModel.sharingEnabled, null, composer, 0, 1);
        b0_2 permissions = SnapshotStateKt.collectAsState(viewModel.mutableState, null, composer, 0, 1);
        b0_2 updateState = SnapshotStateKt.collectAsState(viewModel.updateInfoFlow, null, composer, 0, 1);
        composer.U(-1456370381);
        // Both dialogs start hidden, and the delete confirmation text starts empty.
        b0_2 signOutShown = SnapshotStateKt.remembered(composer, false);
        b0_2 deleteShown = SnapshotStateKt.remembered(composer, false);
        b0_2 deleteText = SnapshotStateKt.remembered(composer, "");
        composer.p(false);
        // The status rows are read again each time the screen opens.
        N.e_2.e(composer, viewModel, new ServiceRestartCoroutine(viewModel, null));

        // Anything but SignedIn (Loading, SignedOut or null) leaves signedIn null and supervised
        // false.
        SignedIn signedIn = session.getValue() instanceof SignedIn ? (SignedIn) session.getValue() : null;
        boolean supervised = signedIn != null && signedIn.hasSupervisedMembership();
        AccountScreen content = new AccountScreen(supervised, signedIn, viewModel, onLocationShareChanged, sharingEnabled,
                permissions, composer.context, updateState, signOutShown, deleteShown);
        // The slot kind is the second argument: 0 with onBack for the top bar, 2 with the
        // permissions state for the message line. Kind 2 casts that state's value to
        // GuardianState, so viewModel.mutableState must hold one.
        ScaffoldKt.Scaffold(null, V.f_2.b(-1079331162, new SharingScreenSlot(onBack, 0), composer), null,
                V.f_2.b(-1079331163, new SharingScreenSlot(permissions, 2), composer), null, 0, 0L, 0L, null,
                V.f_2.b(-1079331164, content, composer), composer, 805306416, 509);

        // Arguments follow material3 AlertDialog order: dismiss request, confirm button, modifier,
        // dismiss button, icon, title, text.
        if (((Boolean) signOutShown.getValue()).booleanValue()) {
            composer.U(-1456301254);
            AndroidAlertDialog_androidKt.AlertDialog(new SetFlagAction(signOutShown, 13),
                    V.f_2.b(1722830912, new AccountActionsLambda(viewModel, signOutShown, 0), composer), null,
                    V.f_2.b(1722830913, new AccountActionsLambda(viewModel, signOutShown, 1), composer), null,
                    ComposableLambdas.signOutDialog, ComposableLambdas.locationDialog, null, 0L, 0L, 0L, 0L, 0f, null,
                    composer, 1769520, 0, 16276);
            composer.p(false);
        }
        // The confirm button gets deleteText and the flag, and the text slot (ScreenContent kind
        // 3) gets the same deleteText state. Both therefore share one value.
        if (((Boolean) deleteShown.getValue()).booleanValue()) {
            composer.U(-1456224917);
            AndroidAlertDialog_androidKt.AlertDialog(new SetFlagAction(deleteShown, 10),
                    V.f_2.b(1722830914, new DeleteAccountButton(viewModel, deleteText, deleteShown, 0), composer), null,
                    V.f_2.b(1722830915, new ScreenContent(deleteShown, 2), composer), null,
                    ComposableLambdas.deleteAccountDialog, V.f_2.b(1722830916, new ScreenContent(deleteText, 3), composer),
                    null, 0L, 0L, 0L, 0L, 0f, null, composer, 1769520, 0, 16276);
            composer.p(false);
        }
        composer.p(false);
    }

    /** Sets a remembered flag (a dialog shown or hidden). */
    public static Object setBooleanState(b0_2 state, boolean value) {
        // Returns Unit.INSTANCE, the value a Kotlin function typed to return Unit must give back.
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
