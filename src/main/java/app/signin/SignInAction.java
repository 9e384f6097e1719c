package app.signin;

import android.content.Context;

import app.circle.ui.CircleViewModel;
import app.util.CircleStoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Share link" of the invite-created dialog: the link goes to the share sheet and the dialog closes. */
public final class SignInAction implements Function0 {
    public final Context context;
    public final String link;
    public final CircleViewModel viewModel;

    public SignInAction(Context context, String link, CircleViewModel viewModel) {
        this.context = context;
        this.link = link;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        CircleStoring.shareText(context, link);
        viewModel.clearCreatedInviteLink();
        return Unit.INSTANCE;
    }
}
