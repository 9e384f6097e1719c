/*
 * Supplies the bodies of small UI pieces for the circle and invite screens as fifteen shared
 * Function3 instances that differ only in index. A caller passes a receiver, a composer and a
 * change mask. invoke casts the receiver to x.c_2 or T_2 by branch, rejects a null receiver, and
 * then either calls P() on the composer or passes a fixed English string to a3.b or a CommonTexts
 * method. Index 0 passes no string and calls w.e_2.a instead. Every branch returns Unit.INSTANCE,
 * so the result carries no data.
 */
package app.circle.ui;

import K.a3;

import app.components.CommonTexts;

import w.T_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Composable bodies for the circle and invite screens, selected by index.
public final class InviteScreenLambda implements Function3 {

   /**
    * index picks the branch in invoke. The constants below cover 0 to 14, and any other value falls
    * into the default branch.
    */
   public final int index;

   /**
    * One shared instance per index. Indices 0, 9, 10, 13 and 14 cast the receiver to x.c_2, and
    * the rest cast it to T_2. Pairing an index with the other receiver type fails with
    * ClassCastException in invoke.
    */
   public static final InviteScreenLambda spacerItem = new InviteScreenLambda(0);
   public static final InviteScreenLambda shareLinkButton = new InviteScreenLambda(1);
   public static final InviteScreenLambda doneButton = new InviteScreenLambda(2);
   public static final InviteScreenLambda shareButton = new InviteScreenLambda(3);
   public static final InviteScreenLambda sendInviteButton = new InviteScreenLambda(4);
   public static final InviteScreenLambda cancelButton = new InviteScreenLambda(5);
   public static final InviteScreenLambda confirmButton = new InviteScreenLambda(6);
   public static final InviteScreenLambda saveButton = new InviteScreenLambda(7);
   public static final InviteScreenLambda closeButton = new InviteScreenLambda(8);
   /**
    * Indices 9 and 10 sit between 8 and 11 but take x.c_2 receivers, so the receiver type does not
    * follow index order.
    */
   public static final InviteScreenLambda noMembersText = new InviteScreenLambda(9);
   public static final InviteScreenLambda invitationsHeader = new InviteScreenLambda(10);
   public static final InviteScreenLambda declineButton = new InviteScreenLambda(11);
   public static final InviteScreenLambda acceptButton = new InviteScreenLambda(12);
   public static final InviteScreenLambda pendingInvitesHeader = new InviteScreenLambda(13);
   public static final InviteScreenLambda noPendingInvitesText = new InviteScreenLambda(14);

   /**
    * Any int is accepted here. Values outside 0 to 14 reach the default branch, which needs an
    * x.c_2 receiver as index 14 does.
    */
   public InviteScreenLambda(int i) {
      this.index = i;
   }

   // Each branch skips to the group end when nothing changed and the composer may skip.
   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // The skip test reads only the bits of 17 in changedArg. A mask of 16 gives 16 & 17 = 16, so
      // P() runs if B() is true. A mask of 17 or 0 gives 17 or 0, so the body runs. changedArg may
      // be any Number, since it is read through intValue().
      switch (this.index) {
         // Each arrow case returns directly, so no case falls through into the next.
         case 0 -> {
            x.c_2 LazyColumn = (x.c_2) receiver;
            // The cast above lets null through, so a null receiver fails at this check, before the
            // composer is used. The string only names the parameter in the failure message.
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
            // && skips B() when the mask test fails, so B() is only consulted when those bits are
            // exactly 16.
            if ((((Number) changedArg).intValue() & 17) == 16 && ((N.q_2) composerArg).B()) {
               ((N.q_2) composerArg).P();
            } else {
               // Index 0 alone passes no text. It hands the composer and the result of
               // androidx.compose.foundation.layout.c_2.d(Z.n_2.e, 96) to w.e_2.a.
               w.e_2.a((N.q_2) composerArg, androidx.compose.foundation.layout.c_2.d(Z.n_2.e, 96));
            }
            // Both the skip path and the render path return the same value, so the result does not
            // show which path ran.
            return Unit.INSTANCE;
         }
         case 1 -> {
            T_2 Button = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            // The T_2 branches read the mask once into intValue and cast the composer once, unlike
            // the x.c_2 branches, which cast inline. The outcome is the same.
            int intValue = ((Number) changedArg).intValue();
            // Indices 1, 4, 7 and 12 use the $this$Button name, and 2, 3, 5, 6, 8 and 11 use
            // $this$TextButton. The name only affects the failure message, not which receivers
            // pass.
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // Every a3.b call passes the label first, the composer eighteenth, then 6, 0 and
               // 131070. Only Confirm differs, in the third and last values.
               a3.b("Share link", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 2 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // Apart from its label, Done differs from index 1 only in the parameter name used
               // by the null check.
               a3.b("Done", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 3 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Share", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 4 -> {
            T_2 Button = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Send invite", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 5 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Cancel", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 6 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               // Confirm alone passes a non-zero third argument, the error colour, and its last argument
               // is 131066. That is 131070 with the 4 bit cleared. Change the two together:
               // restoring 0L here without restoring 131070, or the reverse, leaves them out of
               // step with every other branch.
               a3.b("Confirm", null, app.theme.ThemeColors.errorColor, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131066);
            }
            return Unit.INSTANCE;
         }
         case 7 -> {
            T_2 Button = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Save", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 8 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Close", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 9 -> {
            x.c_2 LazyColumn = (x.c_2) receiver;
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
            if ((((Number) changedArg).intValue() & 17) == 16 && ((N.q_2) composerArg).B()) {
               ((N.q_2) composerArg).P();
            } else {
               // Index 9 and the default branch call CommonTexts.emptyText, and 10 and 13 call
               // CommonTexts.sectionHeader, each with the string, null, the composer and 6.
               CommonTexts.emptyText("No members loaded.", null, (N.q_2) composerArg, 6);
            }
            return Unit.INSTANCE;
         }
         case 10 -> {
            x.c_2 LazyColumn = (x.c_2) receiver;
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
            if ((((Number) changedArg).intValue() & 17) == 16 && ((N.q_2) composerArg).B()) {
               ((N.q_2) composerArg).P();
            } else {
               CommonTexts.sectionHeader("Invitations for you", null, (N.q_2) composerArg, 6);
            }
            return Unit.INSTANCE;
         }
         case 11 -> {
            T_2 TextButton = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Decline", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 12 -> {
            T_2 Button = (T_2) receiver;
            N.q_2 composer = (N.q_2) composerArg;
            int intValue = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(Button, "$this$Button");
            if ((intValue & 17) == 16 && composer.B()) {
               composer.P();
            } else {
               a3.b("Accept", null, 0L, 0L, null,
                     null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, null, composer,
                     6, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 13 -> {
            x.c_2 LazyColumn = (x.c_2) receiver;
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
            if ((((Number) changedArg).intValue() & 17) == 16 && ((N.q_2) composerArg).B()) {
               ((N.q_2) composerArg).P();
            } else {
               CommonTexts.sectionHeader("Pending invites", null, (N.q_2) composerArg, 6);
            }
            return Unit.INSTANCE;
         }
         default -> {
            // Reached by index 14 and by any index the switch does not list. A stray index such as
            // 15 or -1 therefore reaches this text instead of failing, provided the receiver is an
            // x.c_2.
            x.c_2 LazyColumn = (x.c_2) receiver;
            Intrinsics.checkNotNullParameter(LazyColumn, "$this$item");
            if ((((Number) changedArg).intValue() & 17) == 16 && ((N.q_2) composerArg).B()) {
               ((N.q_2) composerArg).P();
            } else {
               CommonTexts.emptyText("No pending invites. Tap + to invite someone by email.", null, (N.q_2) composerArg, 6);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
