package app.callbacks;

import app.account.ui.SharingViewModel;

import kotlin.jvm.functions.Function0;

import Y4.A_2;

/** The "Share my location" switch: turns sharing on or off, then calls the host's callback. */
public final class SharingToggleCallback implements l5.c_2 {
    public final SharingViewModel viewModel;
    public final int kind;
    public final l5.a_2 onChanged;

    public SharingToggleCallback(SharingViewModel viewModel, int kind, l5.a_2 onChanged) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.onChanged = onChanged;
    }

    @Override
    public final Object o(Object checked) {
        viewModel.setLocationSharing((Boolean) checked, (Function0) onChanged);
        return A_2.a;
    }
}
