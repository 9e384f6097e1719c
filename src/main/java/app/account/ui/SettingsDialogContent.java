/*
 * Supplies six shared Function2 contents chosen by kind. invoke casts p1 to a q_2 composer and p2
 * to a Number; when the low two bits equal 0x2 and composer.B() is true, it only calls P().
 * Otherwise kinds 0, 1, 2 and 4 pass a fixed label to a3.b, and kind 3 passes AppIcons.back() with
 * the description "Back" to R0_2.a. Any other kind does nothing further. Each constant is wrapped
 * once in ComposableLambdas.
 */
package app.account.ui;

import K.R0_2;
import K.a3;

import N.q_2;

import app.settings.AppIcons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsDialogContent implements Function2 {

    public static final SettingsDialogContent SETTINGS_DIALOG = new SettingsDialogContent(0);
    public static final SettingsDialogContent SIGN_OUT_DIALOG = new SettingsDialogContent(1);
    public static final SettingsDialogContent LOCATION_DIALOG = new SettingsDialogContent(2);
    public static final SettingsDialogContent BACK_BUTTON = new SettingsDialogContent(3);
    public static final SettingsDialogContent DELETE_ACCOUNT_DIALOG = new SettingsDialogContent(4);
    /**
     * Kind 5 has no case of its own and reaches the default branch, as does any kind outside 0 to
     * 4.
     */
    public static final SettingsDialogContent EMPTY_CONTENT = new SettingsDialogContent(5);

    public final int kind;

    public SettingsDialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q_2 composer;
        int changed;

        // These branches take two arguments and no receiver, so there is no null check, and the
        // flag mask is 0x3 rather than ButtonContent's 0x11.
        switch (kind) {
            case 0:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                // changed = 0x2 or 0x6 masks to 0x2 and may skip; 0x0, 0x1 or 0x3 always reach
                // a3.b.
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    a3.b(
                            "Settings",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            case 1:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    // "Sign out?" differs from ButtonContent's "Sign out" label by its question
                    // mark.
                    a3.b(
                            "Sign out?",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            case 2:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    // The longest label, passed in the same first slot with the same trailing 6, 0
                    // and 131070 as the shorter ones.
                    a3.b(
                            "Location sharing stops on this device until you sign in again.",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            case 3:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    // The only branch that does not call a3.b: the back icon and the "Back"
                    // description go to R0_2.a with trailing ints 48 and 12.
                    R0_2.a(
                            AppIcons.back(),
                            "Back", null, 0, (q_2) composer, 48, 12
                    );
                }
                return Unit.INSTANCE;
            case 4:
                composer = (q_2) p1;
                changed = ((Number) p2).intValue();
                if ((changed & 0x3) == 0x2 && composer.B()) {
                    composer.P();
                } else {
                    // Same text as ButtonContent kind 2, but with no receiver check.
                    a3.b(
                            "Delete account",
                            null, 0, 0, null, null, null, 0,
                            null, null, 0, 0, false, 0, 0, null, null,
                            (q_2) composer, 6, 0, 131070
                    );
                }
                return Unit.INSTANCE;
            // Reached by EMPTY_CONTENT and by any unlisted kind; it passes nothing to a3.b or
            // R0_2.a.
            default:
                composer = (q_2) p1;
                // The flags are read inline without a local, but the skip test is the same as in
                // the other branches.
                if (((((Number) p2).intValue() & 0x3) == 0x2) && composer.B()) {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
