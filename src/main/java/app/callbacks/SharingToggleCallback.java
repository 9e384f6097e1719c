package app.callbacks;

import app.account.ui.SharingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The "Share my location" switch: turns sharing on or off, then calls the host's callback. */
public final class SharingToggleCallback implements Function1 {
    public final SharingViewModel viewModel;
    public final int kind;
    public final Function0 onChanged;

    public SharingToggleCallback(SharingViewModel viewModel, int kind, Function0 onChanged) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(Object checked) {
        viewModel.setLocationSharing((Boolean) checked, onChanged);
        return Unit.INSTANCE;
    }
}
