package app.alerts;

import A5.N_2;
import A5.U_2;
import A5.X_2;
import A5.e0_2;
import A5.h0_2;

import Z4.u_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.Z_2;

import app.session.AlertRepository;

import x5.w_2;

/**
 * Exposes repository alerts and a separate nullable state for the alerts screen.
 */
public final class AlertsViewModel extends Z_2 {
    public String lastError;
    public final AlertRepository repository;
    public final N_2 alerts;
    public final h0_2 mutableState;
    public final h0_2 state;

    public AlertsViewModel(AlertRepository repo) {
        super();
        m5.j_2.f(repo, "repo");
        this.repository = repo;
        T1.a_2 scope = T_2.k(this);
        e0_2 started = X_2.a(5000L, 2);
        u_2 initial = u_2.e;
        // alerts holds `initial` until repo.alerts emits. It is tied to the view model's scope
        // with a 5000 ms start policy.
        this.alerts = U_2.n(repo.alerts, scope, started, initial);
        // state starts as null.
        this.mutableState = U_2.c(null);
        this.state = this.mutableState;
    }

    public final void refresh() {
        // Returns at once. RefreshAlerts runs in the view model's scope.
        w_2.u(T_2.k(this), null, null, new RefreshAlerts(this, null), 3);
    }
}
