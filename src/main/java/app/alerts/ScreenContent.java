/*
 * Provides two-argument composable bodies: kind 0 builds the alerts top bar, kind 1 a circle top
 * bar, and any other kind a share-link button. Both bar kinds pass y_2.b a title, a
 * CallbackWrapper around the Function0 held in first, and action content taken from HeaderContent
 * kind 0 or ItemContent kind 1. The button kind remembers a SignInAction built from the context,
 * text and CircleViewModel and uses it as the click callback.
 */
package app.alerts;

import app.circle.ui.CircleViewModel;
import app.circle.ui.InviteScreenComposables;

import app.signin.SignInAction;

import K.d1_2;
import K.y_2;

import N.b0_2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public final int kind;
    /**
     * Meaning depends on kind: a b0_2 state for kinds 0 and 1, and a CircleViewModel for any other
     * kind.
     */
    public final Object third;
    public final Object first;
    public final Object second;

    public ScreenContent(Object first, Object second, Object third, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind at 1 and stores state in third, callback in first and the view model in second,
     * the fields invoke() reads for kind 1.
     */
    public ScreenContent(b0_2 state, Function0 callback, CircleViewModel circleViewModel) {
        this.kind = 1;
        this.third = state;
        this.first = callback;
        this.second = circleViewModel;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    N.q_2 composer = (N.q_2) o;
                    // The test holds when the low two bits equal 2, for example 2 or 6. When it
                    // holds and composer.B() is true, only P() runs.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        // second must be an AlertsViewModel, and third the b0_2 of alerts that
                        // HeaderContent kind 0 reads as a list.
                        y_2.b(AlertsComposables.titleText, null, V.f_2.b(-111543913, new CallbackWrapper((Function0) first, 0), composer),
                                V.f_2.b(1709688000, new HeaderContent((AlertsViewModel) second, (b0_2) third, 0), composer), 0.0F, null, null, composer, 3462,
                                242);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    N.q_2 composer = (N.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        y_2.b(V.f_2.b(-202651645, new app.circle.ui.ScreenContent((b0_2) third, 0), composer), null,
                                V.f_2.b(-2125902075, new CallbackWrapper((Function0) first, 1), composer),
                                V.f_2.b(-304670162, new ItemContent(1, (CircleViewModel) second), composer), 0.0F, null, null, composer, 3462, 242);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    N.q_2 composer = (N.q_2) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.B()) {
                        composer.P();
                    } else {
                        composer.U(1424186657);
                        Context context = (Context) first;
                        boolean changed = composer.h(context);
                        String text = (String) second;
                        // The results are combined with the non-short-circuit |, so every check
                        // runs. A true from any check on context, text or view model leads to a
                        // new SignInAction.
                        boolean changed1 = changed | composer.f(text);
                        CircleViewModel circleViewModel = (CircleViewModel) third;
                        boolean changed2 = changed1 | composer.h(circleViewModel);
                        Object remembered = composer.K();
                        if (changed2 || remembered == N.m_2.a) {
                            remembered = new SignInAction(context, text, circleViewModel);
                            composer.e0(remembered);
                        }
                        Function0 action = (Function0) remembered;
                        composer.p(false);
                        // The remembered SignInAction is passed as the button's click callback.
                        d1_2.b(action, null, false, null, null, null, null, null, null, InviteScreenComposables.shareLinkButtonContent, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
