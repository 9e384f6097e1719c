/*
 * Collects four view model flows into state and keeps two remembered flags; from these it resolves
 * the active circle out of the cached list and builds the top bar, the scaffold content and the
 * sheet. Each user action either flips a flag, calls one of the three Runnables or goes to the
 * view model, and the next recomposition reads the new state.
 */
package app.circles;

import K.a3;
import K.d1_2;

import N.b0_2;

import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import app.alerts.GuardianSettingsContent;
import app.circle.ui.CircleItemContent;
import app.circle.ui.FamilyScreenContent;
import app.storage.CircleCacheEntity;

import com.quatavel.famtrak.core.network.model.Circle;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The map screen root: a top bar with the circle selector, the alerts badge and settings; the
 * members (FamilyScreenContent kind 1); the selected member's sheet. Its effects reload when the
 * active circle changes, poll every 20 s while the screen is started and follow pushed member updates.
 */
public final class MapScreen {
    private MapScreen() {
    }

    public static void show(CircleViewModel viewModel, Runnable onOpenAlerts, Runnable onOpenCircle, Runnable onOpenSettings,
            N.q_2 composer, int changed) {
        // Each composer.U here is matched by a composer.p(false) before return: this key with the
        // last one, the key at the sheet with the one before it.
        composer.U(-2014391818);
        b0_2 state = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composer, 0, 1);
        b0_2 circles = SnapshotStateKt.collectAsState(viewModel.getCirclesFlow(), null, composer, 0, 1);
        b0_2 activeId = SnapshotStateKt.collectAsState(viewModel.getActiveCircleId(), null, composer, 0, 1);
        b0_2 unread = SnapshotStateKt.collectAsState(viewModel.getAlertsFlow(), null, composer, 0, 1);
        // Both flags start false and are read back on each recomposition; FamilyScreenContent gets
        // openCircle so the empty state can set it.
        b0_2 menuOpen = SnapshotStateKt.remembered(composer, false);
        b0_2 openCircle = SnapshotStateKt.remembered(composer, false);
        // The cast admits null, so circleId is null until the active id flow delivers one.
        String circleId = (String) activeId.getValue();
        N.e_2.e(composer, circleId, (Function2) (scope, c) -> CircleLoadEffectKt.circleLoadEffect(viewModel, circleId, (Continuation) c));
        // Keyed on the lifecycle owner rather than the circle id, so a circle switch does not
        // restart this effect.
        N.e_2.e(composer, composer.lifecycleOwner,
                (Function2) (scope, c) -> LifecycleCollectEffectKt.lifecycleCollectEffect(composer.lifecycleOwner, viewModel, (Continuation) c));
        N.e_2.e(composer, viewModel, (Function2) (scope, c) -> new LocationCollector(viewModel).invoke((Continuation) c));
        // The empty state's button sets openCircle (SetFlagAction 6): the circle screen opens.
        if (Boolean.TRUE.equals(openCircle.getValue())) {
            // The flag is cleared before onOpenCircle runs, so a later recomposition does not open
            // the circle screen a second time.
            openCircle.setValue(false);
            onOpenCircle.run();
        }
        Circle active = null;
        // The loop does not stop at a match, so with a duplicate id the last entry wins; with no
        // match, or a null circleId, active stays null.
        for (Object item : (List) circles.getValue()) {
            CircleCacheEntity entity = (CircleCacheEntity) item;
            if (entity.id.equals(circleId)) {
                active = new Circle(entity.id, entity.name, entity.retentionDays, entity.memberCount, entity.createdAt);
            }
        }
        // active is reassigned in the loop, so the lambdas below cannot capture it; title is the
        // effectively final copy they use.
        Circle title = active;
        Function2 topBar = (c, ch) -> {
            K.y_2.b(V.f_2.b(-2014391819, (Function2) (c2, ch2) -> {
                d1_2.i(() -> {
                    // A null flag counts as false, so the first tap sets true and the next sets
                    // false.
                    menuOpen.setValue(!Boolean.TRUE.equals(menuOpen.getValue()));
                    return Unit.INSTANCE;
                }, null, false, null, null, null, null, null, null, V.f_2.b(-2014391820, new CircleItemContent(title, 3, circles), (N.q_2) c2),
                        (N.q_2) c2, 0, 508);
                return Unit.INSTANCE;
            }, (N.q_2) c), null, null, V.f_2.b(-2014391821, (Function3) (row, c2, ch2) -> {
                d1_2.e(() -> {
                    onOpenAlerts.run();
                    return Unit.INSTANCE;
                }, null, false, null, null, V.f_2.b(-2014391822, (Function2) (c3, ch3) -> {
                    // The icon is emitted first and the unread content from ScreenContent kind 1
                    // after it, both inside the alerts button.
                    CirclesComposableLambdas.defaultContent.invoke(null, c3, 0);
                    new app.circle.ui.ScreenContent(unread, 1).invoke(c3, 0);
                    return Unit.INSTANCE;
                }, (N.q_2) c2), (N.q_2) c2, 0, 30);
                d1_2.e(() -> {
                    onOpenSettings.run();
                    return Unit.INSTANCE;
                }, null, false, null, null, V.f_2.b(-2014391823, (Function2) (c3, ch3) -> {
                    K.R0_2.a(new m0.e_2("Filled.Settings", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b(), "Settings", null, 0L,
                            (N.q_2) c3, 48, 12);
                    return Unit.INSTANCE;
                }, (N.q_2) c2), (N.q_2) c2, 0, 30);
                return Unit.INSTANCE;
            }, (N.q_2) c), 0.0F, null, null, (N.q_2) c, 3462, 242);
            // The menu is built inside the top bar lambda, so it appears and disappears as
            // menuOpen flips.
            if (Boolean.TRUE.equals(menuOpen.getValue())) {
                circleMenu(viewModel, (List) circles.getValue(), menuOpen, onOpenCircle, (N.q_2) c);
            }
            // The message is read from the state on each pass of this lambda; a null message emits
            // nothing.
            String message = ((MapUiState) state.getValue()).message;
            if (message != null) {
                a3.b(message, androidx.compose.foundation.layout.a_2.g(Z.n_2.e, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, (N.q_2) c, 0, 0, 65534);
            }
            return Unit.INSTANCE;
        };
        ScaffoldKt.Scaffold(null, V.f_2.b(-2014391824, topBar, composer), null, null, null, 0, 0L, 0L, null,
                V.f_2.b(-2014391825, new FamilyScreenContent(viewModel, state, circles, openCircle), composer), composer, 0, 0);
        // Read after the Scaffold, so the sheet is emitted after the screen content; dismissing it
        // passes null to selectMember.
        com.quatavel.famtrak.core.network.model.MemberLocation selected = ((MapUiState) state.getValue()).selected;
        composer.U(-2014391826);
        if (selected != null) {
            ModalBottomSheet_androidKt.ModalBottomSheet(() -> {
                viewModel.selectMember(null);
                return Unit.INSTANCE;
            }, null, null, 0.0F, null, 0L, 0L, 0.0F, 0L, null, null, null,
                    V.f_2.b(-2014391827, new GuardianSettingsContent(selected, viewModel, state), composer), composer, 0, 0, 0);
        }
        composer.p(false);
        composer.p(false);
    }

    /** The selector's menu: each circle switches the active circle; "Open circle" opens the circle screen. */
    private static void circleMenu(CircleViewModel viewModel, List circles, b0_2 menuOpen, Runnable onOpenCircle, N.q_2 composer) {
        for (Object item : circles) {
            CircleCacheEntity circle = (CircleCacheEntity) item;
            // Each entry is wrapped with the circle id's hash as key and closed by
            // composer.p(false) below.
            composer.U(circle.id.hashCode());
            d1_2.i(() -> {
                menuOpen.setValue(false);
                // The menu closes first; the new active id is written in the view model scope, so
                // the write goes on even after the menu leaves the composition.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (Function2) (scope, c) -> viewModel.getCircleRepository().getPrefs().setActiveCircleId(circle.id, (Continuation) c));
                return Unit.INSTANCE;
            }, null, false, null, null, null, null, null, null, label(circle.name), composer, 0, 508);
            composer.p(false);
        }
        // Emitted after the loop, so "Open circle" is present even when the circle list is empty.
        d1_2.i(() -> {
            menuOpen.setValue(false);
            onOpenCircle.run();
            return Unit.INSTANCE;
        }, null, false, null, null, null, null, null, null, label("Open circle"), composer, 0, 508);
    }

    private static V.a_2 label(String text) {
        // The key is the text's hash, so two circles with the same name get the same key.
        return new V.a_2(text.hashCode(), (Function3) (scope, composer, changed) -> {
            a3.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (N.q_2) composer, 0, 0, 65534);
            return Unit.INSTANCE;
        }, false);
    }
}
