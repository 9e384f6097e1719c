/*
 * Emits a scrolling column of account settings inside the supplied padding. It shows a header with
 * avatar, name, email and circle count, then sharing controls, status cards read from a
 * GuardianState, a guardian card, update status and a danger section. Click handlers are cached
 * through composer.K() and composer.e0 and rebuilt only when the objects they capture change, or
 * never for those guarded by no check. The isSupervised flag decides whether the sharing toggle
 * appears or a fixed warning text replaces it. The update section switches on the UpdateResult
 * subtype, and three controls take their enabled state from GuardianState.busy.
 */
package app.account.ui;

import K.H;
import K.I;
import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;
import K.j0_2;
import K.l0_2;

import N.U0_2;
import N.V0;
import N.V_2;
import N.b0_2;
import N.m0_2;

import android.content.Context;

import app.callbacks.SharingToggleCallback;
import app.components.Widgets;
import app.install.InstallAction;
import app.alerts.ActionReference;
import app.alerts.GuardianSettingsContent;
import app.alerts.ItemContent;
import app.session.SignedIn;
import app.circle.ui.SetFlagAction;
import app.settings.SettingsComponents;
import app.theme.AppColors;
import app.update.UpdateResult;

import com.quatavel.famtrak.core.network.model.User;
import com.quatavel.famtrak.core.network.model.VersionInfo;

import java.util.List;

import k2.x_2;

import w.L_2;
import w.M_2;
import w.Q_2;
import w.S_2;
import w.v_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Account screen content: account header, location-sharing controls, permission status rows,
 * guardian mode card, updates and delete actions. The constructor only stores its arguments, and
 * every value shown is read from the b0_2 holders during invoke.
 */
public final class AccountScreen implements Function3 {

    public final SharingViewModel viewModel;

    /**
     * Holder whose value is cast to Boolean; it picks the sharing description text and the
     * toggle's checked state.
     */
    public final b0_2 sharingEnabled;

    /**
     * Holder whose value is cast to GuardianState and read for busy, serviceRunning,
     * backgroundLocationGranted, batteryOptimizationExempt and batterySaverMode; a value of
     * another type fails the cast.
     */
    public final b0_2 permissionsState;

    /**
     * Holder whose value is cast to UpdateResult and read twice: once for the status branch and
     * once for the check button's enabled state.
     */
    public final b0_2 updateState;

    public final Context context;
    /**
     * When true, the toggle row is replaced by a warning text and the header's circle line gets a
     * supervised suffix.
     */
    public final boolean isSupervised;
    /**
     * Only passed into a SetFlagAction with code 11 for the outlined button.
     */
    public final b0_2 pendingDeleteState;

    /**
     * Only passed into a SetFlagAction with code 12 for the delete button.
     */
    public final b0_2 deleteInProgressState;
    /**
     * Captured by the sharing toggle callback; a change in this reference, as seen by composer.f,
     * rebuilds that callback.
     */
    public final Function0 onLocationShareChanged;
    /**
     * May be null; every read of user, name, email, photo and memberships then falls back to null,
     * empty text or zero.
     */
    public final SignedIn accountState;

    public AccountScreen(boolean isSupervised, SignedIn signedIn, SharingViewModel sharingViewModel, Function0 onLocationShareChanged, b0_2 sharingEnabled, b0_2 permissionsState, Context context, b0_2 updateState, b0_2 pendingDeleteState, b0_2 deleteInProgressState) {
        this.isSupervised = isSupervised;
        this.accountState = signedIn;
        this.viewModel = sharingViewModel;
        this.onLocationShareChanged = onLocationShareChanged;
        this.sharingEnabled = sharingEnabled;
        this.permissionsState = permissionsState;
        this.context = context;
        this.updateState = updateState;
        this.pendingDeleteState = pendingDeleteState;
        this.deleteInProgressState = deleteInProgressState;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        L_2 padding = (L_2) paddingArg;
        N.q_2 composer = (N.q_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Throws from the Kotlin runtime if the padding argument is null, before any content is
        // emitted.
        Intrinsics.checkNotNullParameter(padding, "padding");
        int dirty = changed;
        // When bits 2 and 4 of changed are both clear, the padding is checked with composer.f and
        // bit 4 or bit 2 is set on dirty. For example, changed 0 with f returning true gives dirty
        // 4.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(padding) ? 4 : 2;
        }

        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((dirty & 19) == 18 && composer.B()) {
            // With dirty 18, bits 2 and 16 set and bit 1 clear, this path is taken when
            // composer.B() is true; dirty 4 never matches, since 4 & 19 is 4.
            composer.P();
        } else {
            Z.n_2 modifier = Z.n_2.e;
            Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding);
            Z.q_2 scrollModifier = X5.l_2.T(paddedModifier, X5.l_2.P(composer));
            w.f_2 columnArrangement = w.m_2.c;
            Z.g columnAlignment = Z.b_2.q;
            v_2 columnPolicy = w.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int columnHash = composer.P;
            m0_2 columnLocals = composer.m();
            Z.q_2 columnModifier = Z.a_2.d(composer, scrollModifier);
            y0.j_2.c.getClass();
            y0.n_2 nodeFactory = y0.i.b;
            composer.Y();

            // The node factory is used only when composer.O_3 is true; otherwise composer.h0() is
            // called. The same two-way step is repeated for each nested row and column below.
            if (composer.O_3) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            y0.h_2 setMeasurePolicy = y0.i.e;
            N.e_2.S(composer, columnPolicy, setMeasurePolicy);

            y0.h_2 setLocals = y0.i.d;
            N.e_2.S(composer, columnLocals, setLocals);

            y0.h_2 setHash = y0.i.f;
            // The hash is written through x_2.l only when composer.O_3 is set or the value from
            // composer.K() differs from columnHash, so an unchanged hash causes no write.
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnHash)) {
                x_2.l(columnHash, composer, columnHash, setHash);
            }

            y0.h_2 setModifier = y0.i.c;
            N.e_2.S(composer, columnModifier, setModifier);
            Widgets.SectionHeader("Account", null, composer, 6);

            float horizontalPadding = 16;
            // Passes 16 horizontally and 0 vertically. The trailing 2 is passed unchanged to
            // a_2.i, as in every other padded row below.
            Z.q_2 headerRowModifier = androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0f, 2);
            Z.h_2 rowAlignment = Z.b_2.o;
            w.d_2 rowArrangement = w.m_2.a;
            S_2 headerRowPolicy = Q_2.a(rowArrangement, rowAlignment, composer, 48);
            int headerRowHash = composer.P;
            m0_2 headerRowLocals = composer.m();
            Z.q_2 headerRowNodeModifier = Z.a_2.d(composer, headerRowModifier);
            composer.Y();
            // Every nested row and column repeats the same order after Y() and the O_3 check:
            // measure policy, locals, hash, then modifier.
            if (composer.O_3) composer.l(nodeFactory); else composer.h0();
            N.e_2.S(composer, headerRowPolicy, setMeasurePolicy);
            N.e_2.S(composer, headerRowLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), headerRowHash)) x_2.l(headerRowHash, composer, headerRowHash, setHash);
            N.e_2.S(composer, headerRowNodeModifier, setModifier);

            SignedIn signedIn = this.accountState;
            User user;
            // Null when signedIn or its user is null; the avatar still runs and receives the null
            // photo URL.
            String photoUrl = (signedIn != null && (user = signedIn.user) != null) ? user.photoUrl : null;
            Widgets.Avatar(photoUrl, null, 56, 0L, 0.0f, composer, 384, 26);
            // Inserts an element sized with c_2.m(16) between the avatar and the name column.
            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.m(horizontalPadding));
            v_2 nameColumnPolicy = w.t_2.a(columnArrangement, columnAlignment, composer, 0);
            int nameColumnHash = composer.P;
            m0_2 nameColumnLocals = composer.m();
            Z.q_2 nameColumnModifier = Z.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O_3) composer.l(nodeFactory); else composer.h0();
            N.e_2.S(composer, nameColumnPolicy, setMeasurePolicy);
            N.e_2.S(composer, nameColumnLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), nameColumnHash)) x_2.l(nameColumnHash, composer, nameColumnHash, setHash);
            N.e_2.S(composer, nameColumnModifier, setModifier);

            String displayName;
            // Each null step falls back to an empty string, so the text call always receives
            // non-null text; email uses the same rule below.
            if (signedIn == null || (user = signedIn.user) == null || (displayName = user.displayName) == null) {
                displayName = "";
            }
            M0.k_2 nameFontWeight = M0.k_2.i;
            V0 typographyLocal = i3_2.a;
            a3.b(displayName, null, 0L, 0L, null, nameFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(typographyLocal)).h, composer, 196608, 0, 65502);

            String email;
            if (signedIn == null || (user = signedIn.user) == null || (email = user.email) == null) {
                email = "";
            }
            long colorSubtle = AppColors.subtle;
            a3.b(email, null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);

            List memberships;
            // Counts memberships, using 0 when signedIn or the list is null. For example, three
            // memberships on a supervised account give "3 circle(s) · supervised".
            int size = (signedIn == null || (memberships = signedIn.memberships) == null) ? 0 : memberships.size();
            StringBuilder sb = new StringBuilder();
            sb.append(size);
            sb.append(" circle(s)");
            sb.append(this.isSupervised ? " · supervised" : "");
            a3.b(sb.toString(), null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
            // One p(true) follows each Y() opened for a row or column. Here the name column and
            // then the header row are matched before the next section header.
            composer.p(true);

            composer.p(true);
            boolean supervised = this.isSupervised;
            Widgets.SectionHeader("Location sharing", null, composer, 6);

            V_2 empty = N.m_2.a;

            b0_2 sharingState = this.sharingEnabled;
            b0_2 permissions = this.permissionsState;
            SharingViewModel sharingViewModel = this.viewModel;
            // Non-supervised accounts get a full-width row with labels and a toggle; supervised
            // ones take the else branch and only see a fixed warning text.
            if (!supervised) {
                composer.U(702175616);
                Z.q_2 toggleRowModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2);
                S_2 toggleRowPolicy = Q_2.a(rowArrangement, rowAlignment, composer, 48);
                int toggleRowHash = composer.P;
                m0_2 toggleRowLocals = composer.m();
                Z.q_2 toggleRowNodeModifier = Z.a_2.d(composer, toggleRowModifier);
                composer.Y();
                if (composer.O_3) composer.l(nodeFactory); else composer.h0();
                N.e_2.S(composer, toggleRowPolicy, setMeasurePolicy);
                N.e_2.S(composer, toggleRowLocals, setLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), toggleRowHash)) x_2.l(toggleRowHash, composer, toggleRowHash, setHash);
                N.e_2.S(composer, toggleRowNodeModifier, setModifier);

                // The label column takes its modifier from w.T_2.a() instead of the plain
                // modifier; this is the only change from the other column setups.
                Z.q_2 weightModifier = w.T_2.a();
                v_2 labelColumnPolicy = w.t_2.a(columnArrangement, columnAlignment, composer, 0);
                int labelColumnHash = composer.P;
                m0_2 labelColumnLocals = composer.m();
                Z.q_2 labelColumnModifier = Z.a_2.d(composer, weightModifier);
                composer.Y();
                if (composer.O_3) composer.l(nodeFactory); else composer.h0();
                N.e_2.S(composer, labelColumnPolicy, setMeasurePolicy);
                N.e_2.S(composer, labelColumnLocals, setLocals);
                if (composer.O_3 || !Intrinsics.areEqual(composer.K(), labelColumnHash)) x_2.l(labelColumnHash, composer, labelColumnHash, setHash);
                N.e_2.S(composer, labelColumnModifier, setModifier);
                a3.b("Share my location", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                // The description follows the current sharing value; the toggle below reads the
                // same holder again in the same invoke.
                a3.b(((Boolean) sharingState.getValue()).booleanValue() ? "Your circles can see where you are." : "Paused: circles see you as paused.", null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
                composer.p(true);
                boolean isSharing = ((Boolean) sharingState.getValue()).booleanValue();
                // The toggle is disabled while GuardianState.busy is true; the outlined and delete
                // buttons further down use the same rule.
                boolean toggleEnabled = !((GuardianState) permissions.getValue()).busy;
                composer.U(14677171);
                boolean viewModelChanged = composer.h(sharingViewModel);
                Function0 shareChangedCallback = this.onLocationShareChanged;
                // The non-short-circuit | makes composer.f run for the callback even when the view
                // model already changed, so both checks happen on every pass.
                boolean callbackChanged = viewModelChanged | composer.f(shareChangedCallback);
                Object remembered = composer.K();
                if (callbackChanged || remembered == empty) {
                    // Built with code 3, capturing the view model and the share-changed callback;
                    // reused while neither changes.
                    remembered = new SharingToggleCallback(sharingViewModel, 3, shareChangedCallback);
                    composer.e0(remembered);
                }
                Function1 onCheckedChange = (Function1) remembered;
                composer.p(false);
                androidx.compose.material3.a_2.a(isSharing, onCheckedChange, null, null, toggleEnabled, null, null, composer, 0);
                composer.p(true);
                composer.p(false);
            } else {
                composer.U(702760183);
                a3.b("Sharing is always on: a circle admin supervises this device.", androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0f, 2), AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                composer.p(false);
            }

            // Each of the four status cards below uses AppColors.success for a good value and
            // AppColors.warning otherwise. For example, serviceRunning false shows "stopped" in
            // the warning colour.
            boolean serviceRunning = ((GuardianState) permissions.getValue()).serviceRunning;
            String serviceStatus = serviceRunning ? "running" : "stopped";
            long serviceColor = serviceRunning ? AppColors.success : AppColors.warning;
            // The service card receives a value that V.f_2.b builds from a DeleteAccountButton
            // with mode 1, which captures the view model and both holders.
            SettingsComponents.settingCard("Background service", serviceStatus, serviceColor, V.f_2.b(1420735718, new DeleteAccountButton(sharingViewModel, permissions, sharingState, 1), composer), composer, 3078);

            Context context = this.context;
            boolean locationGranted = ((GuardianState) permissions.getValue()).backgroundLocationGranted;
            String locationStatus = locationGranted ? "granted" : "missing";
            long locationColor = locationGranted ? AppColors.success : AppColors.warning;
            // The location and battery cards both use DialogLauncher with the context and the
            // permissions holder; they differ only in mode 0 or 1.
            SettingsComponents.settingCard("Allow all the time", locationStatus, locationColor, V.f_2.b(-295355427, new DialogLauncher(context, permissions, 0), composer), composer, 3078);
            boolean batteryExempt = ((GuardianState) permissions.getValue()).batteryOptimizationExempt;
            String batteryStatus = batteryExempt ? "exempt" : "not exempt";
            long batteryColor = batteryExempt ? AppColors.success : AppColors.warning;
            SettingsComponents.settingCard("Battery optimization", batteryStatus, batteryColor, V.f_2.b(-126103842, new DialogLauncher(context, permissions, 1), composer), composer, 3078);
            String batterySaverMode = ((GuardianState) permissions.getValue()).batterySaverMode;
            // Only the exact string "off" counts as good. Any other mode, null included, shows the
            // warning colour with the raw mode text.
            boolean batterySaverOff = Intrinsics.areEqual(batterySaverMode, "off");
            long batterySaverColor = batterySaverOff ? AppColors.success : AppColors.warning;
            SettingsComponents.settingCard("Battery Saver", batterySaverMode, batterySaverColor, ComposableLambdas.emptyContent, composer, 3078);

            Widgets.SectionHeader("Guardian mode", null, composer, 6);
            Z.q_2 guardianCardModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), horizontalPadding, 0.0f, 2);
            // The guardian card content captures the holder, the view model and signedIn, so it
            // also receives a null account when there is one.
            V.a_2 guardianContent = V.f_2.b(-1886810814, new GuardianSettingsContent(permissions, sharingViewModel, signedIn), composer);
            d1_2.c(guardianCardModifier, null, null, null, null, guardianContent, composer, 196614, 30);
            Widgets.SectionHeader("Updates", null, composer, 6);
            Z.q_2 updatesModifier = androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0f, 2);
            float spacing = 8;
            // The updates column is built from w.j_2 with the value 8; the danger column below
            // uses the same value.
            v_2 updatesPolicy = w.t_2.a(new w.j_2(spacing), columnAlignment, composer, 6);
            int updatesHash = composer.P;
            m0_2 updatesLocals = composer.m();
            Z.q_2 updatesNodeModifier = Z.a_2.d(composer, updatesModifier);
            composer.Y();
            if (composer.O_3) composer.l(nodeFactory); else composer.h0();
            N.e_2.S(composer, updatesPolicy, setMeasurePolicy);
            N.e_2.S(composer, updatesLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), updatesHash)) x_2.l(updatesHash, composer, updatesHash, setHash);
            N.e_2.S(composer, updatesNodeModifier, setModifier);

            // The version text is fixed in code and is not read from any holder.
            a3.b("Version 0.1.0 (1)", null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
            U0_2 updateStateHolder = this.updateState;
            UpdateResult value = (UpdateResult) updateStateHolder.getValue();

            // Looked up only in the error branch and for the delete button colours.
            V0 colorSchemeLocal = l0_2.a;
            // Each UpdateState subtype needs its own branch here. A new subtype that reaches the
            // last else throws NoWhenBranchMatchedException unless it equals UpdateResult.Idle.INSTANCE.
            if (value instanceof UpdateResult.Checking) {
                composer.U(14774614);
                a3.b("Checking...", null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                composer.p(false);
            } else if (value instanceof UpdateResult.UpToDate) {
                composer.U(14777498);
                a3.b("You are up to date.", null, AppColors.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                composer.p(false);
            } else if (value instanceof UpdateResult.UpdateAvailable) {
                composer.U(458206538);
                UpdateResult.UpdateAvailable updateInfo = (UpdateResult.UpdateAvailable) value;
                VersionInfo versionInfo = updateInfo.versionInfo;
                // Adds " (required)" only when the update is marked required. For example, version
                // "2.0" marked required gives "Version 2.0 available (required)".
                String requiredSuffix = updateInfo.required ? " (required)" : "";
                a3.b("Version " + versionInfo.version + " available" + requiredSuffix, null, AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                VersionInfo notesInfo = updateInfo.versionInfo;
                composer.U(14785984);
                String releaseNotes = notesInfo.notes;
                // Release notes are optional; a null notes field emits no text, but the
                // surrounding U/p pair still runs.
                if (releaseNotes != null) {
                    a3.b(releaseNotes, null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(typographyLocal)).k, composer, 0, 0, 65530);
                }
                composer.p(false);
                composer.U(14789950);
                boolean downloadChanged = composer.h(sharingViewModel);
                Object downloadRemembered = composer.K();
                if (downloadChanged || downloadRemembered == empty) {
                    // Wraps SharingViewModel.downloadUpdate as a function reference with code 27.
                    // It is rebuilt only when the view model changes or nothing was stored.
                    ActionReference downloadReference = new ActionReference(0, sharingViewModel, SharingViewModel.class, "downloadUpdate", "downloadUpdate()V", 0, 27);
                    composer.e0(downloadReference);
                    downloadRemembered = downloadReference;
                }
                FunctionReferenceImpl onDownload = (FunctionReferenceImpl) downloadRemembered;
                composer.p(false);
                d1_2.b((Function0) onDownload, null, false, null, null, null, null, null, null, ComposableLambdas.downloadUpdateButton, composer, 805306368, 510);
                composer.p(false);
            } else if (value instanceof UpdateResult.Downloading) {
                composer.U(14793835);
                a3.b("Downloading " + ((UpdateResult.Downloading) value).versionInfo.version + "...", null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.p(false);
            } else if (value instanceof UpdateResult.ReadyToInstall) {
                composer.U(14797326);
                composer.U(14797814);
                // Rebuilt when either the context or the ReadyToInstall value changes, so a newer
                // ready state gets a fresh InstallAction with code 3.
                boolean installChanged = composer.h(context) | composer.f(value);
                Object installRemembered = composer.K();
                if (installChanged || installRemembered == empty) {
                    installRemembered = new InstallAction(context, 3, (UpdateResult.ReadyToInstall) value);
                    composer.e0(installRemembered);
                }
                Function0 onInstall = (Function0) installRemembered;
                composer.p(false);
                // The button content is an ItemContent built from the same ReadyToInstall value.
                d1_2.b(onInstall, null, false, null, null, null, null, null, null, V.f_2.b(-117927372, new ItemContent(3, (UpdateResult.ReadyToInstall) value), composer), composer, 805306368, 510);
                composer.p(false);
            } else if (value instanceof UpdateResult.Error) {
                composer.U(14801892);
                // The message is shown as given, with no fallback text when it is empty.
                a3.b(((UpdateResult.Error) value).message, null, ((j0_2) composer.k(colorSchemeLocal)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                composer.p(false);
            } else {
                // Only the idle state is left; anything else is unexpected.
                if (!Intrinsics.areEqual(value, UpdateResult.Idle.INSTANCE)) {
                    // A U/p pair still runs before the exception is thrown, and nothing after this
                    // point is emitted.
                    composer.U(14773342);
                    composer.p(false);
                    throw new NoWhenBranchMatchedException();
                }
                composer.U(14804944);
                composer.p(false);
            }
            // The check-for-updates button is emitted after every status branch, including idle
            // and error.
            composer.U(14807007);
            boolean checkChanged = composer.h(sharingViewModel);
            Object checkRemembered = composer.K();
            if (checkChanged || checkRemembered == empty) {
                ActionReference checkReference = new ActionReference(0, sharingViewModel, SharingViewModel.class, "checkForUpdates", "checkForUpdates()V", 0, 28);
                composer.e0(checkReference);
                checkRemembered = checkReference;
            }
            FunctionReferenceImpl onCheck = (FunctionReferenceImpl) checkRemembered;
            composer.p(false);

            // Reads the holder again instead of using value, and disables the button only while
            // the state is Checking.
            d1_2.g((Function0) onCheck, null, !(updateStateHolder.getValue() instanceof UpdateResult.Checking), null, null, null, null, null, null, ComposableLambdas.checkUpdatesButton, composer, 805306368, 506);
            composer.p(true);
            Widgets.SectionHeader("Danger zone", null, composer, 6);

            Z.q_2 dangerModifier = androidx.compose.foundation.layout.a_2.i(modifier, horizontalPadding, 0.0f, 2);
            v_2 dangerPolicy = w.t_2.a(new w.j_2(spacing), columnAlignment, composer, 6);
            int dangerHash = composer.P;
            m0_2 dangerLocals = composer.m();
            Z.q_2 dangerNodeModifier = Z.a_2.d(composer, dangerModifier);
            composer.Y();
            if (composer.O_3) composer.l(nodeFactory); else composer.h0();
            N.e_2.S(composer, dangerPolicy, setMeasurePolicy);
            N.e_2.S(composer, dangerLocals, setLocals);
            if (composer.O_3 || !Intrinsics.areEqual(composer.K(), dangerHash)) x_2.l(dangerHash, composer, dangerHash, setHash);
            N.e_2.S(composer, dangerNodeModifier, setModifier);
            // Both danger buttons are disabled while busy, the same rule the sharing toggle uses.
            boolean outlinedEnabled = !((GuardianState) permissions.getValue()).busy;
            Z.q_2 outlinedModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            composer.U(14816612);
            Object outlinedRemembered = composer.K();
            // No composer.h or composer.f check guards this handler, so a stored value is kept
            // unless it equals N.m_2.a; a new pendingDeleteState instance would not rebuild it.
            if (outlinedRemembered == empty) {
                // Code 11 with pendingDeleteState backs the outlined button, which shows
                // ComposableLambdas.signOutOutlinedButton.
                outlinedRemembered = new SetFlagAction(this.pendingDeleteState, 11);
                composer.e0(outlinedRemembered);
            }
            Function0 onOutlinedClick = (Function0) outlinedRemembered;
            composer.p(false);
            d1_2.g(onOutlinedClick, outlinedModifier, outlinedEnabled, null, null, null, null, null, null, ComposableLambdas.signOutOutlinedButton, composer, 805306422, 504);

            boolean deleteEnabled = !((GuardianState) permissions.getValue()).busy;
            Z.q_2 deleteModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            M_2 defaultContentPadding = I.a;

            // The delete colours combine AppColors.danger with a value from the colour scheme read
            // through composer.k.
            H deleteColors = I.a(AppColors.danger, ((j0_2) composer.k(colorSchemeLocal)).x, composer, 12);
            composer.U(14821731);
            Object deleteRemembered = composer.K();
            if (deleteRemembered == empty) {
                // Code 12 with deleteInProgressState backs the delete button, which does not call
                // the view model directly.
                deleteRemembered = new SetFlagAction(this.deleteInProgressState, 12);
                composer.e0(deleteRemembered);
            }
            Function0 onDelete = (Function0) deleteRemembered;
            composer.p(false);
            d1_2.b(onDelete, deleteModifier, deleteEnabled, null, deleteColors, null, null, null, null, ComposableLambdas.deleteAccountButton, composer, 805306422, 488);
            a3.b("Deleting removes your account, memberships and all location history permanently.", null, colorSubtle, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(typographyLocal)).k, composer, 6, 0, 65530);
            composer.p(true);

            // A final element sized with c_2.d(modifier, 48) follows the danger column inside the
            // outer column.
            w.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 48));
            // This last p(true) pairs with the Y() of the outer column opened at the start of
            // invoke.
            composer.p(true);

        }
        // Every path returns Unit.INSTANCE except an unexpected update state, which throws.
        return Unit.INSTANCE;
    }
}
