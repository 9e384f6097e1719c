package app.circle.ui;

import N.b0_2;

public final class InviteSendAction implements l5.e_2 {

   public final CircleViewModel viewModel;
   public final b0_2 sendingState;

   public InviteSendAction(CircleViewModel viewModel, b0_2 sendingState) {
      this.viewModel = viewModel;
      this.sendingState = sendingState;
   }

   @Override
   public final Object j(Object emailArg, Object roleArg) {
      String email = (String)emailArg;
      String role = (String)roleArg;
      m5.j_2.f(email, "email");
      m5.j_2.f(role, "role");
      // The sending flag is cleared as soon as the job is handed to launchJob, not when the invite
      // request finishes.
      this.viewModel.runAction(new CircleInviteJob(this.viewModel, email, role, null, 0));
      this.sendingState.setValue(false);
      return Y4.A_2.a;
   }
}
