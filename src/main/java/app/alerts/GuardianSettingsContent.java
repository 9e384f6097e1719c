/*
 * Supplies three composable bodies that share one class: the alerts screen's padded list, a member
 * detail sheet, and the guardian mode card. Each invoke casts target and payload to the types its
 * constructor stored. It then caches the callbacks or list builder it creates, handing them to
 * composer.e0 and reusing them until an input check reports true. The guardian card reads
 * device-owner status from state to pick its text and colors, and shows setup instructions to
 * non-owners. For owners it adds a reapply button, plus a leave button when the session holds an
 * admin membership.
 */
package app.alerts;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import app.account.ui.ComposableLambdas;
import app.account.ui.GuardianState;
import app.account.ui.SharingViewModel;
import app.circle.ui.CircleUiHelpers;
import app.circles.CircleViewModel;
import app.circles.MapUiState;
import app.session.SignedIn;
import app.theme.ThemeColors;

import com.quatavel.famtrak.core.network.model.MemberLocation;
import com.quatavel.famtrak.core.network.model.Membership;

import java.util.Iterator;
import java.util.List;

import k2.x_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import w.L_2;
import w.Q_2;
import w.S_2;
import w.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Renders one of three bodies, picked by kind. The constructors put different types into target
 * and payload, and the casts in invoke() rely on that exact placement.
 */
public final class GuardianSettingsContent implements Function3 {
    /**
     * Only the constructors set this, to 0, 1 or 2; kind 2 reaches the default branch of invoke.
     */
    public final int kind;
    /**
     * Holds a MapUiState in kind 1 and a GuardianState in kind 2, read through getValue(); in kind
     * 0 it is only passed on to ListBuilder.
     */
    public final b0_2 state;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0: target gets the AlertsViewModel and payload the second state, and both go on to
     * ListBuilder.
     */
    public GuardianSettingsContent(AlertsViewModel viewModel, b0_2 state, b0_2 otherState) {
        this.kind = 0;
        this.state = state;
        this.target = viewModel;
        this.payload = otherState;
    }

    /**
     * Kind 2: session may be null, which hides the leave button. Unlike kind 0, the view model
     * goes into payload and the session into target.
     */
    public GuardianSettingsContent(b0_2 state, SharingViewModel viewModel, SignedIn session) {
        this.kind = 2;
        this.state = state;
        this.payload = viewModel;
        this.target = session;
    }

    /**
     * Kind 1: the member goes into payload and is what the detail sheet shows; the view model goes
     * into target.
     */
    public GuardianSettingsContent(MemberLocation member, CircleViewModel viewModel, b0_2 state) {
        this.kind = 1;
        this.payload = member;
        this.target = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Sentinel compared with results of composer.K(). When they are equal, a fresh callback or
        // builder is created and passed to composer.e0.
        V_2 empty = N.m_2.a;
        Object payload = this.payload;
        b0_2 state = this.state;
        // 0: alerts list body, 1: member detail sheet, other: guardian mode card
        switch (this.kind) {
            case 0: {
                L_2 padding = (L_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When bits 2 and 4 are both clear, one of them is filled in from
                // composer.f(padding): 4 when it returns true, 2 otherwise. That fixes the value
                // tested on the next line.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // For example, changed = 16 with f(padding) false becomes 18, and 18 & 19 = 18, so
                // composer.P() runs if B() is true. changed = 0 becomes 2, and 2 & 19 = 2, so it
                // always draws.
                if ((changed & 19) != 18 || !composer.B()) {
                    Z.q_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, padding);
                    composer.U(835675727);
                    boolean stateChanged = composer.f(state);
                    AlertsViewModel viewModel = (AlertsViewModel) target;
                    boolean viewModelChanged = composer.h(viewModel);
                    b0_2 otherState = (b0_2) payload;
                    boolean otherStateChanged = composer.f(otherState);
                    Object content = composer.K();
                    // All three checks are computed before this test, so every pass calls each of
                    // them. A new ListBuilder replaces the stored object when any check reports
                    // true or K() returned the sentinel.
                    if (stateChanged | viewModelChanged || otherStateChanged || content == empty) {
                        content = new ListBuilder(viewModel, state, otherState);
                        composer.e0(content);
                    }

                    Function1 listContent = (Function1) content;
                    composer.p(false);
                    K3.c_2.c(modifier, null, null, false, null, null, null, false, listContent, composer, 0);
                } else {
                    composer.P();
                }

                return unit;
            }
            case 1: {
                w_2 sheetScope = (w_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                if ((changed & 17) != 16 || !composer.B()) {
                    // locateBusy is read on every draw and passed to the sheet. In this kind,
                    // state must hold a MapUiState, or the cast throws ClassCastException.
                    boolean locateBusy = ((MapUiState) state.getValue()).locateBusy;
                    composer.U(989204118);
                    CircleViewModel viewModel = (CircleViewModel) target;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object locateNow = composer.K();
                    if (viewModelChanged || locateNow == empty) {
                        // Bound reference to viewModel.locateNow(). It is rebuilt only when
                        // composer.h(viewModel) reports true or the sentinel came back; otherwise
                        // the sheet gets the stored Function0 again.
                        locateNow = new ActionReference(0, viewModel, CircleViewModel.class, "locateNow", "locateNow()V", 0, 10);
                        composer.e0(locateNow);
                    }

                    FunctionReferenceImpl locateReference = (FunctionReferenceImpl) locateNow;
                    composer.p(false);
                    Function0 onLocate = (Function0) locateReference;
                    MemberLocation member = (MemberLocation) payload;
                    CircleUiHelpers.memberDetailSheet(member, locateBusy, onLocate, composer, 0);
                } else {
                    composer.P();
                }

                return unit;
            }
            default: {
                w_2 cardScope = (w_2) p1;
                N.q_2 composer = (N.q_2) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 17) != 16 || !composer.B()) {
                    Z.n_2 companion = Z.n_2.e;
                    // paddedModifier adds 12 around the companion modifier. The spacing of 8
                    // passed to w.j_2 is reused for the row further down.
                    Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, 12);
                    w.d_2 arrangement = w.m_2.a;
                    float spacing = 8;
                    w.v_2 columnPolicy = w.t_2.a(new w.j_2(spacing), Z.b_2.q, composer, 6);
                    int columnKeyHash = composer.P;
                    m0_2 columnLocals = composer.m();
                    Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
                    y0.j_2.c.getClass();
                    y0.n_2 constructor = y0.i.b;
                    // Opens the column node: composer.l(constructor) runs when composer.O_3 is
                    // true, and composer.h0() otherwise. The same constructor and setter objects
                    // are reused when the row is opened later.
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }

                    y0.h_2 setMeasurePolicy = y0.i.e;
                    N.e_2.S(composer, columnPolicy, setMeasurePolicy);
                    y0.h_2 setLocals = y0.i.d;
                    N.e_2.S(composer, columnLocals, setLocals);
                    y0.h_2 setKeyHash = y0.i.f;
                    // The key-hash setter runs only when O_3 is true or composer.K() returns
                    // something other than columnKeyHash.
                    if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                        x_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }

                    y0.h_2 setModifier = y0.i.c;
                    N.e_2.S(composer, columnModifier, setModifier);
                    String statusText = "Not active on this device.";
                    // state.getValue() is read again at each use, so the text, the color and both
                    // branches each follow the GuardianState current at that read.
                    if (((GuardianState) state.getValue()).deviceOwner) {
                        statusText = "Active: FamTrak is the device owner. Location stays on and cannot be disabled.";
                    }

                    // Owners get the status in ThemeColors.activeColor; everyone else gets the
                    // muted color, which the setup hint also uses.
                    long statusColor = ((GuardianState) state.getValue()).deviceOwner ? ThemeColors.activeColor : ThemeColors.mutedColor;
                    a3.b(statusText, null, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                    // In this branch, each composer.U call is matched by a later
                    // composer.p(false), and each composer.Y() by composer.p(true), closed
                    // innermost first. Adding or removing a block must keep that nesting intact.
                    composer.U(1212826486);
                    if (!((GuardianState) state.getValue()).deviceOwner) {
                        // Shown only while deviceOwner is false, in the muted color and with the k
                        // style taken from composer.k(i3_2.a).
                        String setupHint = "Guardian mode is set up once over USB (see setup/guardian-setup.sh): remove accounts, run `adb shell dpm set-device-owner com.quatavel.famtrak/.admin.FamTrakAdminReceiver`, re-add accounts.";
                        long hintColor = ThemeColors.mutedColor;
                        a3.b(setupHint, null, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).k, composer, 6, 0, 65530);
                    }

                    composer.p(false);
                    composer.U(1212839839);
                    // The button row is built only for device owners; non-owners see just the
                    // status and the hint.
                    if (((GuardianState) state.getValue()).deviceOwner) {
                        S_2 rowPolicy = Q_2.a(new w.j_2(spacing), Z.b_2.n, composer, 6);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocals = composer.m();
                        Z.q_2 rowModifier = Z.a_2.d(composer, companion);
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }

                        N.e_2.S(composer, rowPolicy, setMeasurePolicy);
                        N.e_2.S(composer, rowLocals, setLocals);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            x_2.l(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }

                        N.e_2.S(composer, rowModifier, setModifier);
                        composer.U(512290723);
                        SharingViewModel viewModel = (SharingViewModel) payload;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object applyPolicies = composer.K();
                        if (viewModelChanged || applyPolicies == empty) {
                            // Bound reference to viewModel.applyGuardianPolicies(), cached like
                            // locateNow and passed to d1_2.g together with the reapplyButton
                            // content.
                            applyPolicies = new ActionReference(0, viewModel, SharingViewModel.class, "applyGuardianPolicies", "applyGuardianPolicies()V", 0, 25);
                            composer.e0(applyPolicies);
                        }

                        FunctionReferenceImpl applyReference = (FunctionReferenceImpl) applyPolicies;
                        composer.p(false);
                        Function0 onApply = (Function0) applyReference;
                        d1_2.g(onApply, null, false, null, null, null, null, null, null, ComposableLambdas.reapplyButton, composer, 805306368, 510);
                        composer.U(512293494);
                        SignedIn session = (SignedIn) target;
                        List memberships;
                        // A null session gives null memberships, which leaves isAdmin false and so
                        // hides the leave button.
                        if (session == null) {
                            memberships = null;
                        } else {
                            memberships = session.memberships;
                        }

                        // Leaving guardian mode is only offered to circle admins
                        boolean isAdmin = false;
                        // Null or empty memberships skip the scan. Otherwise it stops at the first
                        // role equal to "admin"; with roles member then admin, the loop ends on
                        // the second entry.
                        if (memberships != null && !memberships.isEmpty()) {
                            Iterator iterator = memberships.iterator();
                            while (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Membership) iterator.next()).role, "admin")) {
                                    isAdmin = true;
                                    break;
                                }
                            }
                        }

                        if (isAdmin) {
                            composer.U(512296763);
                            boolean leaveChanged = composer.h(viewModel);
                            Object leaveGuardian = composer.K();
                            if (leaveChanged || leaveGuardian == empty) {
                                // Bound reference to viewModel.leaveGuardian(). It is stored in
                                // its own slot and rebuilt under the same conditions as
                                // applyPolicies.
                                leaveGuardian = new ActionReference(0, viewModel, SharingViewModel.class, "leaveGuardian", "leaveGuardian()V", 0, 26);
                                composer.e0(leaveGuardian);
                            }

                            FunctionReferenceImpl leaveReference = (FunctionReferenceImpl) leaveGuardian;
                            composer.p(false);
                            Function0 onLeave = (Function0) leaveReference;
                            d1_2.i(onLeave, null, false, null, null, null, null, null, null, ComposableLambdas.leaveGuardianButton, composer, 805306368, 510);
                        }

                        // Closes the U opened before the session lookup, then the row node opened
                        // by composer.Y().
                        composer.p(false);
                        composer.p(true);
                    }

                    // Closes the U opened before the device-owner check, then the column node.
                    composer.p(false);
                    composer.p(true);
                } else {
                    composer.P();
                }

                return unit;
            }
        }
    }
}
