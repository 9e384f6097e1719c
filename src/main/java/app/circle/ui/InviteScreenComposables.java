/*
 * Wraps composable bodies in V.a_2 holders, one static final field each, built once when the class
 * is initialised. Fifteen fields wrap the InviteScreenLambda singletons and seven wrap
 * CircleScreenSlot members, so each InviteScreenLambda index from 0 to 14 has exactly one holder
 * here. Each holder gets its own integer key and false as its last argument.
 */
package app.circle.ui;

// Composable lambda singletons used by the circle and invite screens.
public abstract class InviteScreenComposables {

   /**
    * The integer keys are distinct across all 22 fields. Keep a new key distinct too, and leave a
    * key unchanged when renaming its field, since the field name is not passed to the holder.
    */
   public static final V.a_2 backIconContent = new V.a_2(-819019102, CircleScreenSlot.backIcon, false);
   public static final V.a_2 refreshIconContent = new V.a_2(1080911665, CircleScreenSlot.refreshIcon, false);
   public static final V.a_2 inviteIconContent = new V.a_2(-1380259681, CircleScreenSlot.inviteIcon, false);
   /**
    * Each field name matches the wrapped member with Content appended, so declineButtonContent
    * wraps declineButton, which is index 11, and inviteCreatedTextContent wraps
    * CircleScreenSlot.inviteCreatedText.
    */
   public static final V.a_2 noMembersTextContent = new V.a_2(752052035, InviteScreenLambda.noMembersText, false);
   public static final V.a_2 invitationsHeaderContent = new V.a_2(-2120112326, InviteScreenLambda.invitationsHeader, false);
   public static final V.a_2 declineButtonContent = new V.a_2(-991240404, InviteScreenLambda.declineButton, false);
   public static final V.a_2 acceptButtonContent = new V.a_2(-2137159975, InviteScreenLambda.acceptButton, false);
   public static final V.a_2 pendingInvitesHeaderContent = new V.a_2(415495099, InviteScreenLambda.pendingInvitesHeader, false);
   public static final V.a_2 noPendingInvitesTextContent = new V.a_2(-993854954, InviteScreenLambda.noPendingInvitesText, false);
   public static final V.a_2 spacerItemContent = new V.a_2(2061289376, InviteScreenLambda.spacerItem, false);
   public static final V.a_2 shareLinkButtonContent = new V.a_2(752950409, InviteScreenLambda.shareLinkButton, false);
   public static final V.a_2 doneButtonContent = new V.a_2(-894766886, InviteScreenLambda.doneButton, false);
   public static final V.a_2 inviteCreatedTextContent = new V.a_2(1584374517, CircleScreenSlot.inviteCreatedText, false);
   public static final V.a_2 shareButtonContent = new V.a_2(-377663009, InviteScreenLambda.shareButton, false);
   public static final V.a_2 revokeIconContent = new V.a_2(1423122407, CircleScreenSlot.revokeIcon, false);
   public static final V.a_2 sendInviteButtonContent = new V.a_2(1859579186, InviteScreenLambda.sendInviteButton, false);
   public static final V.a_2 cancelButtonContent = new V.a_2(-961258367, InviteScreenLambda.cancelButton, false);
   public static final V.a_2 inviteByEmailTextContent = new V.a_2(-1376397754, CircleScreenSlot.inviteByEmailText, false);
   public static final V.a_2 googleEmailTextContent = new V.a_2(-1475535593, CircleScreenSlot.googleEmailText, false);
   public static final V.a_2 confirmButtonContent = new V.a_2(-1012045880, InviteScreenLambda.confirmButton, false);
   public static final V.a_2 saveButtonContent = new V.a_2(-1484358078, InviteScreenLambda.saveButton, false);
   public static final V.a_2 closeButtonContent = new V.a_2(-541215031, InviteScreenLambda.closeButton, false);
}
