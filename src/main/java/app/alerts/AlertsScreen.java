package app.alerts;

import N.b0_2;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The alerts screen root: a Scaffold with the alerts top bar (ScreenContent kind 0) and the list
 * (GuardianSettingsContent kind 0). It collects the alerts and the error message and refreshes on
 * entry; the view model does not refresh by itself.
 */
public final class AlertsScreen {
    private AlertsScreen() {
    }

    public static void show(AlertsViewModel viewModel, Runnable onBack, N.q_2 composer, int changed) {
        composer.U(-1418573236);
        b0_2 alerts = SnapshotStateKt.collectAsState(viewModel.alerts, null, composer, 0, 1);
        b0_2 error = SnapshotStateKt.collectAsState(viewModel.state, null, composer, 0, 1);
        N.e_2.e(composer, viewModel, (Function2) (scope, continuation) -> {
            viewModel.refresh();
            return Unit.INSTANCE;
        });
        Function0 back = () -> {
            onBack.run();
            return Unit.INSTANCE;
        };
        ScaffoldKt.Scaffold(null, V.f_2.b(-1418573237, new ScreenContent(back, viewModel, alerts, 0), composer), null, null, null, 0, 0L,
                0L, null, V.f_2.b(-1418573238, new GuardianSettingsContent(viewModel, error, alerts), composer), composer, 0, 0);
        composer.p(false);
    }
}
