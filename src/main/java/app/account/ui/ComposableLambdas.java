/*
 * Holds twenty shared a_2 objects, each built from a fixed int, one ButtonContent or
 * SettingsDialogContent constant, and false. Each of the fourteen ButtonContent and six
 * SettingsDialogContent constants appears in exactly one field, so the kinds of those two classes
 * and these fields match one to one. The ints are all distinct. DeleteAccountButton and
 * DialogLauncher read these fields rather than building new wrappers.
 */
package app.account.ui;

import V.a_2;

/**
 * Declared abstract with only static fields, so it cannot be instantiated directly; every field is
 * created once, when the class is first initialised.
 */
public abstract class ComposableLambdas {

    /**
     * Each int, here and below, goes unchanged to the a_2 constructor next to its content
     * constant.
     */
    public static final a_2 settingsContent = new a_2(50910665, SettingsDialogContent.SETTINGS_DIALOG, false);
    public static final a_2 backButton = new a_2(1913915048, SettingsDialogContent.BACK_BUTTON, false);
    public static final a_2 checkUpdatesButton = new a_2(-921469128, ButtonContent.CHECK_UPDATES_BUTTON, false);
    public static final a_2 signOutOutlinedButton = new a_2(-591349329, ButtonContent.SIGN_OUT_OUTLINED_BUTTON, false);
    public static final a_2 deleteAccountButton = new a_2(2029808429, ButtonContent.DELETE_ACCOUNT_BUTTON, false);
    public static final a_2 startButton = new a_2(-543826882, ButtonContent.START_BUTTON, false);
    public static final a_2 signOutButton = new a_2(-1773597242, ButtonContent.SIGN_OUT_BUTTON, false);
    public static final a_2 signOutDialog = new a_2(1316750810, SettingsDialogContent.SIGN_OUT_DIALOG, false);
    public static final a_2 locationDialog = new a_2(614154971, SettingsDialogContent.LOCATION_DIALOG, false);
    public static final a_2 deleteAccountDialog = new a_2(74293635, SettingsDialogContent.DELETE_ACCOUNT_DIALOG, false);
    public static final a_2 emptyContent = new a_2(43147743, SettingsDialogContent.EMPTY_CONTENT, false);
    public static final a_2 exemptButton = new a_2(1714847798, ButtonContent.EXEMPT_BUTTON, false);
    public static final a_2 fixButton = new a_2(1545596213, ButtonContent.FIX_BUTTON, false);
    public static final a_2 reapplyButton = new a_2(-2063399200, ButtonContent.REAPPLY_BUTTON, false);
    public static final a_2 leaveGuardianButton = new a_2(-1960783290, ButtonContent.LEAVE_GUARDIAN_BUTTON, false);
    public static final a_2 downloadUpdateButton = new a_2(826067446, ButtonContent.DOWNLOAD_UPDATE_BUTTON, false);
    public static final a_2 everywhereButton = new a_2(-397473543, ButtonContent.EVERYWHERE_BUTTON, false);
    public static final a_2 cancelButton = new a_2(-1430190224, ButtonContent.CANCEL_BUTTON, false);
    public static final a_2 deleteForeverButton = new a_2(-1927782801, ButtonContent.DELETE_FOREVER_BUTTON, false);
    public static final a_2 cancelTextButton = new a_2(187748670, ButtonContent.CANCEL_TEXT_BUTTON, false);
}
