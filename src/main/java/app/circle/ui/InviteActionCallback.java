/*
 * Binds one Invite and a CircleViewModel into a no-argument callback for a button. Each call
 * builds a fresh InviteResponseJob and passes it to viewModel.runAction, so pressing twice hands
 * two jobs to runAction.
 */
package app.circle.ui;

import com.quatavel.famtrak.core.network.model.Invite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches an InviteResponseJob for the invite's id. The job's last argument depends on variant: 0
 * passes 0 (accept), 1 passes 1 (decline), and any other value passes 2 (revoke). CircleItemContent
 * uses 0 for accept and 1 for decline.
 */
public final class InviteActionCallback implements Function0 {
    /**
     * Fixed at construction, so one instance always performs the same action.
     */
    public final int variant;
    public final CircleViewModel viewModel;
    /**
     * Only invite.id is read, and only when invoke runs.
     */
    public final Invite invite;

    public InviteActionCallback(CircleViewModel viewModel, Invite invite, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.invite = invite;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    // A null id makes checkNotNullParameter throw before any job is built or
                    // runAction is called; the same check guards the other two cases.
                    Intrinsics.checkNotNullParameter(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 0));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String inviteId = invite.id;
                    CircleViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(inviteId, "inviteId");
                    viewModel.runAction(new InviteResponseJob(viewModel, inviteId, null, 2));
                    return Unit.INSTANCE;
                }
        }
    }
}
