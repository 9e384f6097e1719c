/*
 * Builds three callbacks, chosen by the constructor that sets kind. Kind 0 fills the alerts
 * LazyColumn, kind 1 runs a circle invite job for a member with a chosen role, and kind 2 records
 * an ApiResult into three b0_2 values. The fields target, state and payload hold different types
 * for each kind, and invoke() casts them to match the constructor that set kind. Kind 0 hands its
 * work to HeaderContent, IndexedItemLambda, ListItemBuilder and ItemContent.
 */
package app.alerts;

import app.network.ApiResult;

import app.circle.ui.CircleInviteJob;
import app.circle.ui.CircleViewModel;

import app.common.ItemSpec;

import app.maps.config.ItemKeyLambda;

import N.U0_2;
import N.b0_2;

import com.quatavel.famtrak.core.network.model.Member;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListBuilder implements Function1 {
    public final int kind;
    public final Object target;
    public final b0_2 state;
    public final Object payload;

    /**
     * Kind 0: state feeds HeaderContent's retry item, and alerts is the list whose rows are shown.
     */
    public ListBuilder(AlertsViewModel alertsViewModel, b0_2 state, b0_2 alerts) {
        this.kind = 0;
        this.target = alertsViewModel;
        this.state = state;
        this.payload = alerts;
    }

    /**
     * Kind 1: member supplies the userId, and state is set to null once the job has been handed
     * over.
     */
    public ListBuilder(CircleViewModel circleViewModel, Member member, b0_2 state) {
        this.kind = 1;
        this.target = circleViewModel;
        this.payload = member;
        this.state = state;
    }

    /**
     * For kind 2 all three fields are b0_2 states written by invoke(). Swapping arguments would send
     * values to the wrong state.
     */
    public ListBuilder(b0_2 state, b0_2 payload, b0_2 target) {
        this.kind = 2;
        this.state = state;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    x.f_2 scope = (x.f_2) o;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                    AlertsViewModel alertsViewModel;
                    // The retry header item is added first, ahead of the empty message and the
                    // alert rows.
                    HeaderContent header = new HeaderContent(alertsViewModel = (AlertsViewModel) target, state, 1);
                    x.f_2.a(scope, new V.a_2(310024954, header, true));
                    U0_2 alerts = (b0_2) this.payload;
                    // An empty list adds the empty message and skips the load-older item. The rows
                    // call below still runs, with size 0.
                    if (((List) alerts.getValue()).isEmpty()) {
                        x.f_2.a(scope, AlertsComposables.emptyMessage);
                    }
                    // The rows use this single read for both the size and the ItemSpec, so the two
                    // agree even if the state changes later.
                    List list = (List) alerts.getValue();
                    ItemKeyLambda itemKeyLambda = new ItemKeyLambda(1);
                    int size = list.size();
                    ItemSpec itemSpec = new ItemSpec(itemKeyLambda, 4, list);
                    IndexedItemLambda contentType = new IndexedItemLambda(0, list);
                    ListItemBuilder itemBuilder = new ListItemBuilder(0, list);
                    V.a_2 itemContent = new V.a_2(-632812321, itemBuilder, true);
                    x4.b_2 interval = new x4.b_2(itemSpec, contentType, itemContent);
                    scope.a.a(size, interval);
                    // For example, 3 alerts add the header, 3 rows and the load-older item, while
                    // 0 alerts add the header and the empty message.
                    if (!((List) alerts.getValue()).isEmpty()) {
                        ItemContent loadMore = new ItemContent(0, alertsViewModel);
                        x.f_2.a(scope, new V.a_2(-105754164, loadMore, true));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String role = (String) o;
                    Intrinsics.checkNotNullParameter(role, "role");
                    String userId = ((Member) this.payload).userId;
                    CircleViewModel circleViewModel = (CircleViewModel) target;
                    // The userId, the role and the view model go into CircleInviteJob. state is
                    // set to null right after runAction returns.
                    circleViewModel.runAction(new CircleInviteJob(circleViewModel, userId, role, null, 1));
                    state.setValue(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ApiResult apiResult = (ApiResult) o;
                    Intrinsics.checkNotNullParameter(apiResult, "r");
                    Boolean done = Boolean.FALSE;
                    // state becomes false for every result, before the branch runs.
                    state.setValue(done);
                    // A Success stores false in payload. Any other result stores its userMessage()
                    // in target and leaves payload unchanged.
                    if (apiResult instanceof ApiResult.Success) {
                        ((b0_2) this.payload).setValue(done);
                    } else {
                        String msg = apiResult.userMessage();
                        ((b0_2) target).setValue(msg);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
