/*
 * Renders one lazy-list row, or one navigation destination, from the index or entry the caller
 * passes in. List rows read their element with items.get(index), so index must lie within the
 * list. Each row keeps its callbacks in the composer: it reads K() and creates and stores a new
 * callback with e0 only when one of that callback's inputs reports a change or K() returned
 * N.m_2.a. Otherwise the earlier instance is kept.
 */
package app.circle.ui;

import N.U0_2;
import N.V_2;
import N.b0_2;

import android.content.Context;

import app.members.MemberComposables;

import com.quatavel.famtrak.core.network.model.Invite;
import com.quatavel.famtrak.core.network.model.Member;

import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy-list item body. kind picks the branch and how items, state and context are cast: 0 is
 * invites with a CircleViewModel and a Context, 1 is members with CircleUiState state, and any other
 * value is an animated navigation entry.
 */
public final class FamilyMemberListItem extends Lambda implements Function4 {
	public final int kind;
	public final Object items;
	public final Object state;
	public final Object context;

	/**
	 * kind is the last constructor argument, although it is the first field.
	 */
	public FamilyMemberListItem(Object list, Object state, Object context, int kind) {
		super(4);
		this.kind = kind;
		this.items = list;
		this.state = state;
		this.context = context;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
		switch (kind) {
			case 0: {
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
					Invite invite = (Invite) ((List) items).get(index);
					composer.U(410450588);
					composer.U(1675809094);
					CircleViewModel circleViewModel = (CircleViewModel) state;
					// The non-short-circuit | calls both composer.h and composer.f every time,
					// even when the first already reports a change.
					boolean invalid = composer.h(circleViewModel) | composer.f(invite);
					Object rememberedAction = composer.K();
					V_2 empty = N.m_2.a;
					if (invalid || rememberedAction == empty) {
						rememberedAction = new InviteActionCallback(circleViewModel, invite, 2);
						composer.e0(rememberedAction);
					}
					Function0 inviteAction = (Function0) rememberedAction;
					composer.p(false);
					composer.U(1675810341);
					Context ctx = (Context) context;
					boolean contextChanged = composer.h(ctx);
					Object rememberedConsumer = composer.K();
					if (contextChanged || rememberedConsumer == empty) {
						// The consumer is keyed only on the Context, apart from the invite action.
						// A new Context rebuilds just this consumer, and a new invite or view
						// model rebuilds just the action.
						rememberedConsumer = new ValueConsumer(0, ctx);
						composer.e0(rememberedConsumer);
					}
					Function1 valueConsumer = (Function1) rememberedConsumer;
					composer.p(false);
					app.invite.ui.InviteItems.inviteCard(invite, inviteAction, valueConsumer, composer, 0);
					composer.p(false);
				}
				return Unit.INSTANCE;
			}
			case 1: {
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
					Member member = (Member) ((List) items).get(index);
					composer.U(409019163);
					String memberUserId = member.userId;
					U0_2 circleState = (b0_2) state;
					boolean isSelf = Intrinsics.areEqual(memberUserId, ((CircleUiState) circleState.getValue()).myUserId);
					// Admins may manage every member, others only themselves.
					boolean canManage;
					// Example: with myRole "member" and myUserId "u1", a member whose userId is
					// "u1" gets canManage true and one with "u2" gets false. With myRole "admin",
					// both get true.
					if (!Intrinsics.areEqual(((CircleUiState) circleState.getValue()).myRole, "admin")) {
						String myUserId = ((CircleUiState) circleState.getValue()).myUserId;
						canManage = Intrinsics.areEqual(member.userId, myUserId);
					} else {
						canManage = true;
					}
					composer.U(1675765407);
					boolean memberChanged = composer.f(member);
					Object rememberedAction = composer.K();
					// Only the member is checked, so a different b0_2 in context does not rebuild
					// the action. The first one captured stays in use until the member changes.
					if (memberChanged || rememberedAction == N.m_2.a) {
						rememberedAction = new MemberActionRunner(member, (b0_2) context);
						composer.e0(rememberedAction);
					}
					Function0 memberAction = (Function0) rememberedAction;
					composer.p(false);
					MemberComposables.memberItem(member, isSelf, canManage, memberAction, composer, 0);
					composer.p(false);
				}
				return Unit.INSTANCE;
			}
			default: {
				q.h_2 animatedScope = (q.h_2) p1;
				W1.k_2 entry = (W1.k_2) p2;
				N.q_2 composer = (N.q_2) p3;
				((Number) p4).intValue();
				// Unless the flag is set, show the last back stack entry equal to this one, if any.
				if (!(Boolean) ((b0_2) state).getValue()) {
					List entries = (List) ((U0_2) context).getValue();
					// The iterator starts at entries.size(), so the scan walks backward and stops
					// at the first equal entry. An empty list, or no match, sets entry to null,
					// and the null check below then draws nothing.
					ListIterator iterator = entries.listIterator(entries.size());
					W1.k_2 match = null;
					while (iterator.hasPrevious()) {
						Object candidate = iterator.previous();
						if (Intrinsics.areEqual(entry, (W1.k_2) candidate)) {
							match = (W1.k_2) candidate;
							break;
						}
					}
					entry = match;
				}
				if (entry != null) {
					// items must be a W.h_2 here. The body passed to k2.H.c is built from the
					// matched entry and the animated scope, under a fixed key.
					V.a_2 content = V.f_2.b(-1263531443, new K.c_2(entry, 9, animatedScope), composer);
					k2.H.c(entry, (W.h_2) items, content, composer, 384);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
