/*
 * Exposes the repository's alert stream as a state flow tied to the view model's scope, and starts
 * coroutines that refresh, mark alerts read or load an older page. markAllRead depends on that
 * state flow, because it picks ids from the current cached list. Paging depends on nextBefore,
 * which is null until other code assigns it.
 */
package app.alerts;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.session.AlertRepository;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class AlertsViewModel extends ViewModel {
    public String nextBefore;
    public final AlertRepository repository;
    public final StateFlow alerts;
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;

    public AlertsViewModel(AlertRepository repo) {
        super();
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Upstream collection keeps running five seconds after the last collector leaves. The
        // Long.MAX_VALUE replay expiry means the last list is never reset back to the initial
        // empty list.
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        java.util.List initial = CollectionsKt.emptyList();
        this.alerts = FlowKt.stateIn(repo.getAlerts(), scope, started, initial);
        // Starts as null. state is the very same object, so values written through mutableState
        // are what collectors of state receive.
        this.mutableState = StateFlowKt.MutableStateFlow(null);
        this.state = this.mutableState;
    }

    public final void refresh() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshAlerts(this, null));
    }

    /** Marks every unread alert read, here and on the server (ActionReference 0 holds the same body). */
    public final void markAllRead() {
        java.util.ArrayList ids = new java.util.ArrayList();
        // Reads only the current snapshot. Until a collector has made the flow collect upstream,
        // this is still the empty initial list, so ids stays empty and the launched job gets no
        // ids.
        for (Object alert : (Iterable) alerts.getValue()) {
            if (!((com.quatavel.famtrak.core.network.model.Alert) alert).read) {
                ids.add(((com.quatavel.famtrak.core.network.model.Alert) alert).id);
            }
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReportDegradedFixContinuation(this, ids, null));
    }

    /** Loads the page before the kept cursor, when there is one (ActionReference 3 holds the same body). */
    public final void loadMore() {
        if (nextBefore != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocationFetchAction(this, nextBefore, null));
        }
    }
}
