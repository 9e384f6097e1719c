/*
 * Supplies three-argument composable bodies for a list item, a top bar, a card and a button, each
 * reading value as the type its kind expects. Kinds 0 and 1 remember an ActionReference built from
 * the view model in value and pass it as the click callback. That reference is rebuilt when
 * composer.h(viewModel) returns true or the stored value equals N.m_2.a. Kind 2 and above only
 * draw text through a3.b. Every body first checks its scope receiver with Intrinsics, then skips
 * to composer.P() when the mask test passes and composer.B() is true.
 */
package app.alerts;

import app.circle.ui.CircleViewModel;
import app.circle.ui.InviteScreenComposables;

import app.update.UpdateResult;

import H0.J_2;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import w.T_2;
import w.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind picks the body. It is 0 for the load-older button (AlertsViewModel), 1 for a top bar action
 * (CircleViewModel) and 2 for card text (String). Any other kind builds an install label
 * (UpdateResult.ReadyToInstall). value must match the kind, or the cast fails.
 */
public final class ItemContent implements Function3 {
    public final int kind;
    /**
     * Shared by all kinds and not checked at construction, so a type mismatch only shows when
     * invoke() runs.
     */
    public final Object value;

    public ItemContent(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    x.c_2 scope = (x.c_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // (intValue & 0x11) == 16 holds for values such as 16 or 48 but not for 17 or
                    // 0. When it holds and composer.B() is true, only P() runs.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(-425487913);
                        AlertsViewModel alertsViewModel = (AlertsViewModel) value;
                        boolean changed = composer.h(alertsViewModel);
                        Object remembered = composer.K();
                        if (changed || remembered == N.m_2.a) {
                            // Pressing runs ActionReference kind 3. That kind launches work only
                            // when the view model holds a nextBefore cursor.
                            ActionReference reference = new ActionReference(0, alertsViewModel, AlertsViewModel.class, "loadMore", "loadMore()V", 0, 3);
                            composer.e0(reference);
                            remembered = reference;
                        }
                        FunctionReferenceImpl loadMore = (FunctionReferenceImpl) remembered;
                        composer.p(false);
                        // Passes false as the third argument, where the header's mark-all-read
                        // button passes hasUnread.
                        d1_2.i((Function0) loadMore, androidx.compose.foundation.layout.c_2.c(Z.n_2.e, 1.0F), false, null, null,
                                null, null, null, null, AlertsComposables.loadOlderButton, composer, 805306416, 508);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    T_2 scope = (T_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(1424090997);
                        CircleViewModel circleViewModel = (CircleViewModel) value;
                        boolean changed = composer.h(circleViewModel);
                        Object remembered = composer.K();
                        if (changed || remembered == N.m_2.a) {
                            // Built with kind 4, so pressing it runs CircleViewModel.refresh(),
                            // whatever name is given here.
                            remembered = new ActionReference(0, circleViewModel, CircleViewModel.class, "load", "load()V", 0, 4);
                            composer.e0(remembered);
                        }
                        FunctionReferenceImpl load = (FunctionReferenceImpl) remembered;
                        composer.p(false);
                        d1_2.e((Function0) load, null, false, null, null, InviteScreenComposables.refreshIconContent, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    w_2 scope = (w_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Card");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        Z.q_2 modifier = androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 12);
                        J_2 style = ((h3_2) composer.k(i3_2.a)).k;
                        // The text is value itself, cast to String, with the style read just
                        // above.
                        a3.b((String) value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                style, composer, 48, 0, 65532);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    T_2 scope = (T_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    // value must be an UpdateResult.ReadyToInstall with a non-null versionInfo, or
                    // building the label throws.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // The label names the downloaded version, e.g. "Install 0.2.0".
                        a3.b("Install " + ((UpdateResult.ReadyToInstall) value).versionInfo.version, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composer, 0, 0, 131070);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
