/*
 * Provides fourteen shared button-content objects that all run one Function3, with the int kind
 * choosing which branch of invoke runs. invoke casts its three arguments to a T_2 receiver, a q_2
 * composer and a Number of flags, and rejects a null receiver. It then either calls composer.P()
 * alone or passes a fixed English label and the composer to a3.b. Branches differ only in the
 * receiver name checked, the label and, for kind 12, a colour argument, and each returns
 * Unit.INSTANCE. ComposableLambdas wraps each constant once in an a_2, and the button classes in
 * this package use those wrappers.
 */
package app.account.ui;

import K.a3;

import N.q_2;

import app.theme.AppColors;

import w.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state besides kind, so one instance per kind can be shared by every caller.
 */
public final class ButtonContent implements Function3 {

    /**
     * Constants take kinds 0 to 13 in order; kinds 0 to 12 each have their own case in invoke,
     * while 13 reaches the default branch.
     */
    public static final ButtonContent CHECK_UPDATES_BUTTON = new ButtonContent(0);
    public static final ButtonContent SIGN_OUT_OUTLINED_BUTTON = new ButtonContent(1);
    public static final ButtonContent DELETE_ACCOUNT_BUTTON = new ButtonContent(2);
    public static final ButtonContent SIGN_OUT_BUTTON = new ButtonContent(3);
    public static final ButtonContent EVERYWHERE_BUTTON = new ButtonContent(4);
    public static final ButtonContent CANCEL_BUTTON = new ButtonContent(5);
    public static final ButtonContent DELETE_FOREVER_BUTTON = new ButtonContent(6);
    public static final ButtonContent CANCEL_TEXT_BUTTON = new ButtonContent(7);
    public static final ButtonContent START_BUTTON = new ButtonContent(8);
    public static final ButtonContent FIX_BUTTON = new ButtonContent(9);
    public static final ButtonContent EXEMPT_BUTTON = new ButtonContent(10);
    public static final ButtonContent REAPPLY_BUTTON = new ButtonContent(11);
    public static final ButtonContent LEAVE_GUARDIAN_BUTTON = new ButtonContent(12);
    public static final ButtonContent DOWNLOAD_UPDATE_BUTTON = new ButtonContent(13);

    /**
     * Read only by the switch in invoke; any value outside 0 to 12 behaves exactly like 13.
     */
    public final int kind;

    public ButtonContent(int kind) {
        this.kind = kind;
    }

    /**
     * p2 must be a q_2 and p3 a Number, or the casts throw ClassCastException; a null p3 throws
     * NullPointerException at intValue, before any label is used.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        q_2 composer;
        int changed;

        // Each case repeats the same cast, check and skip-or-pass sequence, so a change to that
        // sequence has to be made in all fourteen branches.
        switch (kind) {
            case 0:
                T_2 scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                // checkNotNullParameter throws when scope is null and names the receiver parameter
                // in its message, here the OutlinedButton one.
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // Only bits 0x01 and 0x10 of changed matter: 0x10 or 0x30 masks to 0x10, and if
                // composer.B() is also true the branch calls P() and passes nothing to a3.b; 0x11
                // or 0x00 masks to something else and goes straight to a3.b.
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    // The label is the only argument that varies here; the composer sits in the
                    // eighteenth slot and the trailing ints are 6, 0 and 131070, the same as in
                    // every branch except kind 12.
                    a3.b(
                            "Check for updates",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Same OutlinedButton receiver as kind 0, labelled "Sign out"; kind 3 shows the same
            // text but checks a Button receiver.
            case 1:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Sign out",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // First Button-receiver branch, labelled "Delete account"; kinds 3 and 6 and the
            // default branch check this same receiver name.
            case 2:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Delete account",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Differs from kind 1 only in the receiver name given to the null check.
            case 3:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Sign out",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // TextButton receiver with the label "Everywhere"; kinds 5, 7, 8, 9, 10 and 12 check
            // the same receiver name.
            case 4:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Everywhere",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Kinds 5 and 7 run identical code and both show "Cancel", so either constant produces
            // the same call.
            case 5:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Cancel",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Button receiver labelled "Delete forever"; DeleteAccountButton passes this
            // constant's wrapper, deleteForeverButton, to d1_2.b.
            case 6:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Delete forever",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Same code as kind 5, kept under its own constant, CANCEL_TEXT_BUTTON, which has its
            // own wrapper in ComposableLambdas.
            case 7:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Cancel",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Labelled "Start"; DeleteAccountButton's default branch passes this constant's
            // wrapper, startButton, to d1_2.i.
            case 8:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Start",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Labelled "Fix"; DialogLauncher kind 0 passes this constant's wrapper, fixButton, to
            // d1_2.i.
            case 9:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Fix",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Labelled "Exempt"; DialogLauncher's default branch passes this constant's wrapper,
            // exemptButton, to d1_2.i.
            case 10:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Exempt",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // The only branch besides kinds 0 and 1 that checks the OutlinedButton receiver; its
            // label is "Re-apply policies".
            case 11:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Re-apply policies",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // TextButton receiver labelled "Leave Guardian mode".
            case 12:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    // The only call with a non-zero third argument,
                    // AppColors.leaveGuardianTextColor; its last int is 131066, which is 4 less
                    // than the 131070 used in every other branch.
                    a3.b(
                            "Leave Guardian mode",
                            null, AppColors.leaveGuardianTextColor, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131066
                    );
                }
                return Unit.INSTANCE;
            // Reached by kind 13 and by any kind not in 0 to 12, such as a negative one from the
            // public constructor, so an unknown kind shows "Download update" instead of throwing.
            default:
                scope = (T_2) p1;
                composer = (q_2) p2;
                changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 0x11) == 0x10 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Download update",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
        }
    }
}
