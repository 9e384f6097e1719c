/*
 * Supplies two composable bodies that take three arguments. Kind 0 draws the alerts top-bar
 * actions, a mark-all-read button and a refresh button, and any other kind draws a retry message
 * item. Each body keeps a remembered ActionReference for the AlertsViewModel. It builds a new one
 * only when composer.h(viewModel) returns true or the stored value equals N.m_2.a, and passes it
 * as a Function0 to the button or to RetryMessage. The state field is read in both bodies: as a
 * list of alerts for kind 0 and as a message string otherwise.
 */
package app.alerts;

import app.ui.RetryMessage;

import K.d1_2;

import N.V_2;
import N.b0_2;

import com.quatavel.famtrak.core.network.model.Alert;

import java.util.Iterator;
import java.util.List;

import w.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderContent implements Function3 {
    /**
     * ScreenContent passes 0 for the top bar, and ListBuilder passes 1 for the retry item.
     */
    public final int kind;
    public final AlertsViewModel viewModel;
    /**
     * Read with getValue() in invoke(). Its value must be a List of Alert for kind 0 and a String
     * for any other kind, or the cast fails.
     */
    public final b0_2 state;

    public HeaderContent(AlertsViewModel alertsViewModel, b0_2 state, int i) {
        this.kind = i;
        this.viewModel = alertsViewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (kind) {
            case 0:
                {
                    T_2 scope = (T_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
                    // The test holds when bit 4 of intValue is set and bit 0 is clear, for example
                    // 16 or 18. In that case, if composer.B() returns true, only composer.P() runs
                    // and neither button is built.
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(-1103111012);
                        AlertsViewModel alertsViewModel = this.viewModel;
                        boolean changed = composer.h(alertsViewModel);
                        Object remembered = composer.K();
                        V_2 empty = N.m_2.a;
                        if (changed || remembered == empty) {
                            // Kind 0 makes invoke() collect the unread ids and launch
                            // ReportDegradedFixContinuation. The name and signature strings given
                            // here do not affect what runs.
                            ActionReference reference = new ActionReference(0, alertsViewModel, AlertsViewModel.class, "markAllRead", "markAllRead()V", 0, 0);
                            composer.e0(reference);
                            remembered = reference;
                        }
                        FunctionReferenceImpl markAllRead = (FunctionReferenceImpl) remembered;
                        composer.p(false);
                        List alerts = (List) state.getValue();
                        // The button is enabled while any alert is still unread.
                        boolean hasUnread = false;
                        // A null or empty list leaves hasUnread false.
                        if (alerts != null && !alerts.isEmpty()) {
                            Iterator iterator = alerts.iterator();
                            while (iterator.hasNext()) {
                                if (!((Alert) iterator.next()).read) {
                                    hasUnread = true;
                                    break;
                                }
                            }
                        }
                        d1_2.i((Function0) markAllRead, null, hasUnread, null, null, null, null, null, null, AlertsComposables.markAllReadButton, composer, 805306368, 506);
                        composer.U(-1103107336);
                        boolean changed1 = composer.h(alertsViewModel);
                        Object remembered1 = composer.K();
                        if (changed1 || remembered1 == empty) {
                            // Kind 1 runs AlertsViewModel.refresh(). It is remembered apart from
                            // the mark-all-read reference and built under its own U key.
                            ActionReference reference = new ActionReference(0, alertsViewModel, AlertsViewModel.class, "refresh", "refresh()V", 0, 1);
                            composer.e0(reference);
                            remembered1 = reference;
                        }
                        FunctionReferenceImpl refresh = (FunctionReferenceImpl) remembered1;
                        composer.p(false);
                        d1_2.e((Function0) refresh, null, false, null, null, AlertsComposables.refreshIcon, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    x.c_2 scope = (x.c_2) o;
                    N.q_2 composer = (N.q_2) o1;
                    int intValue = ((Number) o2).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if ((intValue & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Read as a String here. The same field is read as a List in kind 0, so
                        // the ListBuilder that builds this kind must supply a state holding a
                        // message.
                        String message = (String) state.getValue();
                        composer.U(-425496970);
                        AlertsViewModel alertsViewModel = this.viewModel;
                        boolean changed = composer.h(alertsViewModel);
                        Object remembered = composer.K();
                        if (changed || remembered == N.m_2.a) {
                            // Kind 2 also runs refresh(), and it becomes the retry action passed
                            // to RetryMessage.
                            remembered = new ActionReference(0, alertsViewModel, AlertsViewModel.class, "refresh", "refresh()V", 0, 2);
                            composer.e0(remembered);
                        }
                        FunctionReferenceImpl refresh = (FunctionReferenceImpl) remembered;
                        composer.p(false);
                        RetryMessage.content(message, (Function0) refresh, null, composer, 0, 4);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
