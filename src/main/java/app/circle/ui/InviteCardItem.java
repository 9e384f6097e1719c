/*
 * Draws one invite card in a lazy list. The invite at the given index is taken from invites and
 * shown in a d1_2.c container with full width and fixed padding. The container's body is
 * CircleItemContent for that invite and the view model.
 */
package app.circle.ui;

import K.d1_2;

import com.quatavel.famtrak.core.network.model.Invite;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class InviteCardItem extends Lambda implements Function4 {
	public final List invites;
	public final CircleViewModel viewModel;

	public InviteCardItem(List list, CircleViewModel viewModel) {
		super(4);
		invites = list;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		x.c_2 lazyItemScope = (x.c_2) p1;
		int index = ((Number) p2).intValue();
		N.q_2 composer = (N.q_2) p3;
		int changed = ((Number) p4).intValue();
		int dirty = (changed & 6) == 0
				? changed | (composer.f(lazyItemScope) ? 4 : 2)
				: changed;
		if ((changed & 48) == 0) {
			dirty |= composer.d(index) ? 32 : 16;
		}
		if ((dirty & 147) == 146 && composer.B()) {
			composer.P();
		} else {
			// index must lie within invites, or List.get throws.
			Invite invite = (Invite) invites.get(index);
			composer.U(409379476);
			// The body is wrapped by V.f_2.b under one fixed key, shared by every card.
			d1_2.c(
					androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c(Z.n_2.e, 1.0F), 16, 4),
					null,
					null,
					null,
					null,
					V.f_2.b(846917859, new CircleItemContent(invite, viewModel), composer),
					composer,
					196614,
					30);
			composer.p(false);
		}
		return Unit.INSTANCE;
	}
}
