/*
 * Holds up to three captured arguments and a flags value, and when j is called with a composer it
 * forwards them to one of three functions chosen by index: InviteItems.inviteCard,
 * CircleUiHelpers.memberLocationList or ScopeFactory.sharingScreen. Each branch casts the stored
 * Objects to that function's parameter types, so the constructor used must match the index.
 */
package app.circle.ui;

import app.account.ui.SharingViewModel;

import app.invite.ui.InviteItems;
import app.sharing.ui.ScopeFactory;

import com.quatavel.famtrak.core.network.model.Invite;

import java.util.List;
import java.util.Map;

public final class InviteListLambda implements l5.e_2 {

   public final int index;

   public final Object first;
   public final Object second;
   public final Object third;
   public final int flags;

   public InviteListLambda(Object first, Object second, l5.c_2 third, int flags, int index) {
      this.index = index;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }

   /**
    * Always index 2. The parameters are stored crosswise, but the default branch passes second
    * before first, so sharingScreen receives them in this constructor's parameter order.
    */
   public InviteListLambda(l5.a_2 second, l5.a_2 first, SharingViewModel third, int flags) {
      this.index = 2;
      this.second = second;
      this.first = first;
      this.third = third;
      this.flags = flags;
   }

   @Override
   public final Object j(Object composer, Object changed) {
      switch(this.index) {
         case 0: {
            ((Integer)changed).intValue();
            // The flags passed on are the constructed flags with bit 1 set, so flags 6 become 7
            // before N.e_2.X. changed must be an Integer or the cast above throws.
            int updated = N.e_2.X(this.flags | 1);
            InviteItems.inviteCard((Invite)this.first, (l5.a_2)this.second, (l5.c_2)this.third, (N.q_2)composer, updated);
            return Y4.A_2.a;
         }
         case 1: {
            ((Integer)changed).intValue();
            int updated = N.e_2.X(this.flags | 1);
            CircleUiHelpers.memberLocationList((List)this.first, (Map)this.second, (l5.c_2)this.third, (N.q_2)composer, updated);
            return Y4.A_2.a;
         }
         default: {
            ((Integer)changed).intValue();
            int updated = N.e_2.X(this.flags | 1);
            ScopeFactory.sharingScreen((l5.a_2)this.second, (l5.a_2)this.first, (SharingViewModel)this.third, (N.q_2)composer, updated);
            return Y4.A_2.a;
         }
      }
   }
}
