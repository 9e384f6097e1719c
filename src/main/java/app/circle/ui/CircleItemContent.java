/*
 * Draws one of four bodies, picked by variant, through the Function3 invoke, which receives a
 * scope, a composer and a changed bitmask. Variant 0 shows the current error with a retry bound to
 * CircleViewModel.load. Variant 1 lays out an invite card with name, expiry, inviter and accept
 * and decline buttons. Variant 2 lays out a titled row with an optional action button, and any
 * other variant shows the circle title and a drop-down icon. Button callbacks live in composer
 * slots and are rebuilt only when a slot is empty or, for variants 0 and 1, when their inputs
 * change.
 */
package app.circle.ui;

import K.R0_2;
import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;
import K.j0_2;
import K.l0_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import com.quatavel.famtrak.core.network.model.Circle;
import com.quatavel.famtrak.core.network.model.Invite;

import g0.P_2;

import java.util.ArrayList;
import java.util.List;

import w.Q_2;
import w.S_2;
import w.T_2;

import app.alerts.ActionReference;
import app.common.SharedUi;
import app.header.HeaderComposables;
import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * payload and subject are untyped, and what they must hold depends on variant. Variant 0 needs a
 * b0_2 holding a CircleUiState and a CircleViewModel, and variant 1 an Invite and a
 * CircleViewModel. Variant 2 needs a String title and a nullable Function0, and any other variant
 * a nullable Circle and a b0_2 holding a List. A mismatched pair fails with ClassCastException
 * inside invoke.
 */
public final class CircleItemContent implements Function3 {
    public final int variant;
    public final Object payload;
    public final Object subject;

    /**
     * Fixes variant 1, the invite card, so callers pass only the invite and the view model.
     */
    public CircleItemContent(Invite invite, CircleViewModel viewModel) {
        variant = 1;
        payload = invite;
        subject = viewModel;
    }

    /**
     * The argument order is subject, variant, payload, which differs from the field order;
     * CircleListContent relies on this when it passes the view model first and uiState last.
     */
    public CircleItemContent(Object subject, int variant, Object payload) {
        this.variant = variant;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        // emptySlot is the marker compared with composer.K() to tell whether a slot has no cached
        // value yet.
        V_2 emptySlot = N.m_2.a;
        Z.n_2 modifierCompanion = Z.n_2.e;
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        Object subject = this.subject;
        switch (this.variant) {
            case 0:
                {
                    // Each case casts its receiver to the scope type it expects and checks it with
                    // checkNotNullParameter, which throws on null; composerArg and changedArg are
                    // cast the same way in every case.
                    x.c_2 itemScope = (x.c_2) receiverArg;
                    N.q_2 composer = (N.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                    // Bits 0x01 and 0x10 of changed decide whether the body can be skipped. With
                    // changed = 0x10 the masked value is 16, and if composer.B() also returns true
                    // only composer.P() runs. With changed = 0x11 the masked value is 17 and the
                    // body is rebuilt.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // payload must be a b0_2 whose value is a CircleUiState; its error string,
                        // null included, is passed to the banner unchanged.
                        String error = ((CircleUiState) ((b0_2) payload).getValue()).error;
                        composer.U(1675754291);
                        CircleViewModel viewModel = (CircleViewModel) subject;
                        // The retry reference is rebuilt when composer.h reports a different view
                        // model or the slot still holds emptySlot. Otherwise the instance stored
                        // by e0 on an earlier pass is reused, so the banner keeps receiving the
                        // same callback object.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object cachedRetry = composer.K();
                        if (viewModelChanged || cachedRetry == emptySlot) {
                            cachedRetry = new ActionReference(0, viewModel, CircleViewModel.class, "load", "load()V", 0, 5);
                            composer.e0(cachedRetry);
                        }
                        FunctionReferenceImpl retry = (FunctionReferenceImpl) cachedRetry;
                        composer.p(false);
                        SharedUi.errorBanner(error, (Function0) retry, null, composer, 0, 4);
                    }
                    return unit;
                }
            case 1:
                {
                    w.w_2 cardScope = (w.w_2) receiverArg;
                    N.q_2 composer = (N.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The card body is a column padded by 12. The node setup that follows is
                        // repeated further down for the inner button row.
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 12);
                        w.v_2 columnPolicy = w.t_2.a(w.m_2.c, Z.b_2.q, composer, 0);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 columnModifier = Z.a_2.d(composer, paddedModifier);
                        y0.n_2 nodeFactory = y0.i.b;
                        composer.Y();
                        // When O_3 is set, l is called with the node factory; otherwise h0 runs.
                        // The measure policy, local map and modifier setters then run on every
                        // pass. The key setter runs only when O_3 is set or the value from K()
                        // differs from compositeKey, so an unchanged key on a later pass skips it.
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        y0.h_2 setMeasurePolicy = y0.i.e;
                        N.e_2.S(composer, columnPolicy, setMeasurePolicy);
                        y0.h_2 setLocalMap = y0.i.d;
                        N.e_2.S(composer, localMap, setLocalMap);
                        y0.h_2 setCompositeKey = y0.i.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            k2.x_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        y0.h_2 setModifier = y0.i.c;
                        N.e_2.S(composer, columnModifier, setModifier);
                        Invite invite = (Invite) payload;
                        // The first line joins the circle name and the formatted expiry with a
                        // middle dot. For example, circleName Home gives "Home · " followed by
                        // whatever SharedUi.formatTime returns for expiresAt.
                        a3.b(invite.circleName + " \u00b7 " + SharedUi.formatTime(invite.expiresAt), null, 0L, 0L, null,
                                M0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0,
                                131038);
                        a3.b("Invited by " + invite.invitedByName, null, AppColors.mutedText, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, ((h3_2) composer.k(i3_2.a)).k, composer, 0, 0,
                                65530);
                        w.d_2 rowArrangement = w.m_2.b;
                        // The button row spans the full width through fraction 1.0F.
                        Z.q_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifierCompanion, 1.0F);
                        S_2 rowPolicy = Q_2.a(rowArrangement, Z.b_2.n, composer, 6);
                        int rowKey = composer.P;
                        m0_2 rowLocalMap = composer.m();
                        Z.q_2 rowModifier = Z.a_2.d(composer, fullWidth);
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.e_2.S(composer, rowPolicy, setMeasurePolicy);
                        N.e_2.S(composer, rowLocalMap, setLocalMap);
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), rowKey)) {
                            k2.x_2.l(rowKey, composer, rowKey, setCompositeKey);
                        }
                        N.e_2.S(composer, rowModifier, setModifier);
                        composer.U(-1481514524);
                        CircleViewModel viewModel = (CircleViewModel) subject;
                        // The single | makes both composer.h and composer.f run on every pass, so
                        // each check is made even when the first already reports true. The
                        // callback is rebuilt if either input changed or the slot is empty.
                        boolean acceptChanged = composer.h(viewModel) | composer.f(invite);
                        Object cachedAccept = composer.K();
                        if (acceptChanged || cachedAccept == emptySlot) {
                            // Tag 0 on InviteActionCallback selects accept; the decline callback
                            // below uses tag 1 with the same view model and invite.
                            cachedAccept = new InviteActionCallback(viewModel, invite, 0);
                            composer.e0(cachedAccept);
                        }
                        Function0 onAccept = (Function0) cachedAccept;
                        composer.p(false);
                        d1_2.i(onAccept, null, false, null, null, null, null, null, null,
                                InviteScreenComposables.acceptButtonContent, composer, 805306368, 510);
                        composer.U(-1481511357);
                        boolean declineChanged = composer.h(viewModel) | composer.f(invite);
                        Object cachedDecline = composer.K();
                        if (declineChanged || cachedDecline == emptySlot) {
                            cachedDecline = new InviteActionCallback(viewModel, invite, 1);
                            composer.e0(cachedDecline);
                        }
                        Function0 onDecline = (Function0) cachedDecline;
                        composer.p(false);
                        d1_2.b(onDecline, null, false, null, null, null, null, null, null,
                                InviteScreenComposables.declineButtonContent, composer, 805306368, 510);
                        // These two p(true) calls match the two Y() node blocks opened above: the
                        // row, which was opened second, and then the column.
                        composer.p(true);
                        composer.p(true);
                    }
                    return unit;
                }
            case 2:
                {
                    w.w_2 cardScope = (w.w_2) receiverArg;
                    N.q_2 composer = (N.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Same 12 padding and node setup as the invite card, but here the children
                        // sit in a single row rather than a column.
                        Z.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(modifierCompanion, 12);
                        Z.h_2 verticalAlignment = Z.b_2.o;
                        S_2 rowPolicy = Q_2.a(w.m_2.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        Z.q_2 rowModifier = Z.a_2.d(composer, paddedModifier);
                        y0.n_2 nodeFactory = y0.i.b;
                        composer.Y();
                        if (composer.O_3) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        N.e_2.S(composer, rowPolicy, y0.i.e);
                        N.e_2.S(composer, localMap, y0.i.d);
                        y0.h_2 setCompositeKey = y0.i.f;
                        if (composer.O_3 || !Intrinsics.areEqual(composer.K(), compositeKey)) {
                            k2.x_2.l(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        N.e_2.S(composer, rowModifier, y0.i.c);
                        long titleColor = ((j0_2) composer.k(l0_2.a)).z;
                        Z.q_2 titleModifier = T_2.a();
                        H0.J_2 titleStyle = ((h3_2) composer.k(i3_2.a)).k;
                        // subject is cast to String for the title, which is drawn in the colour
                        // read from field z of the l0_2.a local.
                        a3.b((String) subject, titleModifier, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
                        // U and the p(false) below bracket the optional button whether onAction is
                        // null or not, so the two calls stay paired in both cases.
                        composer.U(508987870);
                        Function0 onAction = (Function0) payload;
                        // The action button is only shown when an action is given
                        if (onAction != null) {
                            d1_2.i(onAction, null, false, null, null, null, null, null, null,
                                    HeaderComposables.actionButtonContent, composer, 805306368, 510);
                        }
                        composer.p(false);
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    // The receiver here is a T_2 scope checked under the name $this$TextButton,
                    // unlike the card scopes of variants 1 and 2.
                    T_2 rowScope = (T_2) receiverArg;
                    N.q_2 composer = (N.q_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // subject may be null. The fallback text is used when either the circle or
                        // its name is null.
                        Circle circle = (Circle) subject;
                        String title;
                        if (circle == null || (title = circle.name) == null) {
                            // For example, with no circle and a list holding two entries the title
                            // is "Select circle", and with an empty list it is "No circle yet". A
                            // circle named Home shows Home whatever the list holds.
                            if (((List) ((b0_2) payload).getValue()).isEmpty()) {
                                title = "No circle yet";
                            } else {
                                title = "Select circle";
                            }
                        }
                        H0.J_2 titleStyle = ((h3_2) composer.k(i3_2.a)).g;
                        long accentColor = AppColors.accent;
                        a3.b(title, null, accentColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                                titleStyle, composer, 0, 3120, 55290);
                        // The dropdown icon is built once and cached
                        m0.f_2 dropDownIcon = S3.b_2.b;
                        // S3.b_2.b is static, so the path is built only while that field is still
                        // null. After that, every instance and every later pass reuses the stored
                        // icon.
                        if (dropDownIcon == null) {
                            m0.e_2 builder = new m0.e_2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                    96);
                            int defaultFillType = m0.G_2.a;
                            P_2 fill = new P_2(g0.u_2.b);
                            ArrayList path = new ArrayList<>(32);
                            path.add(new m0.n_2(7.0F, 10.0F));
                            path.add(new m0.u_2(5.0F, 5.0F));
                            path.add(new m0.u_2(5.0F, -5.0F));
                            path.add(m0.j_2.c);
                            m0.e_2.a(builder, path, fill);
                            dropDownIcon = builder.b();
                            S3.b_2.b = dropDownIcon;
                        }
                        // The icon uses the same accent colour as the title text.
                        R0_2.a(dropDownIcon, null, null, accentColor, composer, 48, 4);
                    }
                    return unit;
                }
        }
    }
}
