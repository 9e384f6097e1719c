/*
 * Supplies four composable bodies that share one state holder, chosen by kind. Each takes the
 * composer from the first argument, and when the low two bits of the second equal 2 and
 * composer.B() is true, it calls only composer.P(). Otherwise kind 0 shows a circle title and kind
 * 1 wraps a StateContent with V.f_2.b for K.D_2.b. Kind 2 builds a cancel button whose
 * SetFlagAction is cached through the composer. The default lays out a deletion warning above a
 * text field bound to state's string value.
 */
package app.circle.ui;

import K.T1_2;
import K.a3;
import K.d1_2;

import N.V_2;
import N.b0_2;
import N.m0_2;

import com.quatavel.famtrak.core.network.model.Circle;

import app.account.ui.ComposableLambdas;
import app.circles.CirclesComposableLambdas;
import app.signin.StateContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContent implements Function2 {
    public final int kind;
    /**
     * Kind 0 reads state's value as CircleUiState and the default case reads it as a String, so
     * each instance needs a holder of the type its kind expects.
     */
    public final b0_2 state;

    public ScreenContent(b0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        // Each result of K() is compared against this marker to decide whether a new callback must
        // be built and stored with e0.
        V_2 emptyMarker = N.m_2.a;
        Unit unit = Unit.INSTANCE;
        b0_2 state = this.state;
        switch (kind) {
            case 0: {
                N.q_2 composer = (N.q_2) o0;
                if ((((Number) o1).intValue() & 3) == 2
                        && composer.B()) {
                    composer.P();
                } else {
                    Circle circle = ((CircleUiState) state.getValue()).circle;
                    String title = "Circle";
                    // The title falls back to "Circle" when circle is null or its name is null;
                    // the assignment inside the condition copies name into title only for a
                    // non-null circle.
                    if (circle != null && (title = circle.name) == null) {
                        title = "Circle";
                    }
                    a3.b(
                            title,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0,
                            0,
                            131070);
                }
                return unit;
            }
            case 1: {
                N.q_2 composer = (N.q_2) o0;
                if ((((Number) o1).intValue() & 3) == 2
                        && composer.B()) {
                    composer.P();
                } else {
                    V.a_2 content = V.f_2.b(
                            -1996668251,
                            new StateContent(state, 3),
                            composer);
                    V.a_2 placeholder = CirclesComposableLambdas.defaultContent;
                    K.D_2.b(390, composer, content, null);
                }
                return unit;
            }
            case 2: {
                N.q_2 composer = (N.q_2) o0;
                if ((3 & ((Number) o1).intValue()) == 2
                        && composer.B()) {
                    composer.P();
                } else {
                    // A new SetFlagAction is built only when K() returns the N.m_2.a marker, and it
                    // is stored through e0. Otherwise the value from K() is used as it is. U and
                    // p(false) bracket this lookup.
                    composer.U(-1911014458);
                    Object remembered = composer.K();
                    if (remembered == emptyMarker) {
                        remembered = new SetFlagAction(state, 10);
                        composer.e0(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    d1_2.i(
                            onClick,
                            null,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            ComposableLambdas.cancelTextButton,
                            composer,
                            805306374,
                            510);
                }
                return unit;
            }
            default: {
                N.q_2 composer = (N.q_2) o0;
                if ((3 & ((Number) o1).intValue()) == 2
                        && composer.B()) {
                    composer.P();
                } else {
                    w.d_2 defaults = w.m_2.a;
                    w.j_2 builder = new w.j_2(8);
                    Z.n_2 alignment = Z.n_2.e;
                    w.v_2 columnState = w.t_2.a(
                            builder,
                            Z.b_2.q,
                            composer,
                            6);
                    // compoundHash is read before the node calls so it can be compared with the
                    // value K() returns further down.
                    int compoundHash = composer.P;
                    m0_2 density = composer.m();
                    Z.q_2 measurePolicy = Z.a_2.d(
                            composer,
                            alignment);
                    y0.j_2.c.getClass();
                    y0.n_2 constructor = y0.i.b;
                    // composer.O_3 chooses between l(constructor) and h0(), and the same flag also
                    // forces the k2.x_2.l call below.
                    composer.Y();
                    if (composer.O_3) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    N.e_2.S(composer, columnState, y0.i.e);
                    N.e_2.S(composer, density, y0.i.d);
                    y0.h_2 setCompositeHash = y0.i.f;
                    // k2.x_2.l runs when O_3 is set or when K() differs from compoundHash.
                    // Intrinsics.areEqual is used because K() returns an Object and compoundHash
                    // is an int.
                    if (composer.O_3
                            || !Intrinsics.areEqual(composer.K(), compoundHash)) {
                        k2.x_2.l(
                                compoundHash,
                                composer,
                                compoundHash,
                                setCompositeHash);
                    }
                    N.e_2.S(composer, measurePolicy, y0.i.c);
                    a3.b(
                            "This permanently deletes your account and all data. Type DELETE to confirm.",
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            6,
                            0,
                            131070);
                    // The field shows state's current string. Edits go through a StateUpdate with
                    // code 4, which is built once and cached with the same K() and e0 steps as the
                    // cancel button.
                    String text = (String) state.getValue();
                    composer.U(-254229635);
                    Object remembered = composer.K();
                    if (remembered == emptyMarker) {
                        remembered = new StateUpdate(state, 4);
                        composer.e0(remembered);
                    }
                    Function1 onTextChange = (Function1) remembered;
                    composer.p(false);
                    T1_2.a(
                            text,
                            onTextChange,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            true,
                            0,
                            0,
                            null,
                            null,
                            null,
                            composer,
                            48,
                            12582912,
                            0,
                            8257532);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
