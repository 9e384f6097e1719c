/*
 * Takes an email and a role as Strings and rejects null for either. It then hands a
 * CircleInviteJob built from them and viewModel to viewModel.runAction, and sets sendingState to
 * false.
 */
package app.circle.ui;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InviteSendAction implements Function2 {

   public final CircleViewModel viewModel;
   public final b0_2 sendingState;

   public InviteSendAction(CircleViewModel viewModel, b0_2 sendingState) {
      this.viewModel = viewModel;
      this.sendingState = sendingState;
   }

   @Override
   public final Object invoke(Object emailArg, Object roleArg) {
      String email = (String)emailArg;
      String role = (String)roleArg;
      Intrinsics.checkNotNullParameter(email, "email");
      Intrinsics.checkNotNullParameter(role, "role");
      this.viewModel.runAction(new CircleInviteJob(this.viewModel, email, role, null, 0));
      // This runs only after runAction returns. If either null check fails, the state stays
      // unchanged.
      this.sendingState.setValue(false);
      return Unit.INSTANCE;
   }
}
