package app.circle.ui;

import com.quatavel.famtrak.core.network.model.Invite;

/**
 * Launches an InviteResponseJob for the invite's id. The job's last argument depends on variant: 0
 * passes 0 (accept), 1 passes 1 (decline), and any other value passes 2 (revoke). CircleItemContent
 * uses 0 for accept and 1 for decline.
 */
public final class InviteActionCallback implements l5.a_2 {
    public final int variant;
    public final CircleViewModel viewModel;
    public final Invite invite;

    public InviteActionCallback(CircleViewModel viewModel, Invite invite, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.invite = invite;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    m5.j_2.f(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 0));
                    return Y4.A_2.a;
                }
            case 1:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    m5.j_2.f(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 1));
                    return Y4.A_2.a;
                }
            default:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    m5.j_2.f(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 2));
                    return Y4.A_2.a;
                }
        }
    }
}
