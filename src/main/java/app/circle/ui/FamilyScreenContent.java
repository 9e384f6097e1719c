/*
 * Builds a screen body from the padding its caller supplies, using one of two layouts picked by
 * the constructor. The CircleViewModel constructor sets kind 0, which shows a loading indicator
 * while the CircleUiState says loading and otherwise passes CircleListContent to K3.c_2.c. The
 * app.circles.CircleViewModel constructor sets kind 1, which builds an outer layout holding either
 * a member location list or a member location map. On top of that it adds an error line and, when
 * there are no members and loading is false, a hint with a button. The two kinds share field
 * slots, so what uiState, viewModel and context hold depends on kind.
 */
package app.circle.ui;

import K.a3;
import K.d1_2;
import K.h3_2;
import K.i3_2;

import N.U0_2;
import N.V_2;
import N.b0_2;
import N.m0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.lifecycle.ViewModel;

import com.quatavel.famtrak.core.network.model.User;

import components.CommonViews;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import location.MemberLocationViews;

import map.MapComposables;
import app.circles.MapUiState;

import references.MethodReference;

import app.session.SignedIn;

import app.theme.AppColors;

import w.c0_2;

public final class FamilyScreenContent implements Function3 {
	public final int kind;
	/**
	 * Holds a CircleUiState for kind 0 and a MapUiState for kind 1.
	 */
	public final b0_2 uiState;
	public final ViewModel viewModel;
	/**
	 * A Context for kind 0. For kind 1, a b0_2 that is handed to SetFlagAction.
	 */
	public final Object context;
	/**
	 * Kind 0 passes this to CircleListContent. Kind 1 reads it as a List, only to test whether it
	 * is empty.
	 */
	public final b0_2 membersState;

	public FamilyScreenContent(CircleViewModel viewModel, b0_2 mutableState, b0_2 mutableState2, Context context) {
		kind = 0;
		uiState = mutableState;
		this.viewModel = viewModel;
		this.context = context;
		membersState = mutableState2;
	}

	public FamilyScreenContent(app.circles.CircleViewModel viewModel, b0_2 mutableState, b0_2 mutableState2, b0_2 extraState) {
		kind = 1;
		this.viewModel = viewModel;
		uiState = mutableState;
		membersState = mutableState2;
		this.context = extraState;
	}

	@Override
	public final Object invoke(Object p1, Object p2, Object p3) {
		switch (kind) {
			case 0: {
				w.L_2 paddingValues = (w.L_2) p1;
				N.q_2 composer = (N.q_2) p2;
				int changed = ((Number) p3).intValue();
				// A null padding throws here, before any composer call is made.
				Intrinsics.checkNotNullParameter(paddingValues, "padding");
				int dirty = changed;
				if ((changed & 6) == 0) {
					dirty |= composer.f(paddingValues) ? 4 : 2;
				}
				if ((dirty & 19) == 18 && composer.B()) {
					composer.P();
				} else {
					composer.U(712462267);
					b0_2 mutableState = uiState;
					// Each branch makes its own p(false) call matching U(712462267), and the list
					// branch makes it before opening its next U key.
					if (((CircleUiState) mutableState.getValue()).loading) {
						CommonViews.LoadingIndicator(androidx.compose.foundation.layout.a_2.f(Z.n_2.e, paddingValues), composer, 0, 0);
						composer.p(false);
					} else {
						composer.p(false);
						Z.q_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b,
								paddingValues);
						composer.U(712468518);
						boolean stateChanged = composer.f(mutableState);
						CircleViewModel circleViewModel = (CircleViewModel) viewModel;
						boolean invalid = stateChanged | composer.h(circleViewModel);
						Context ctx = (Context) context;
						// A change to uiState, the view model or the Context rebuilds
						// CircleListContent. membersState is not checked, so a new membersState
						// alone keeps the older content object.
						boolean invalidAll = invalid | composer.h(ctx);
						Object rememberedContent = composer.K();
						if (invalidAll || rememberedContent == N.m_2.a) {
							rememberedContent = new CircleListContent(circleViewModel, mutableState, membersState, ctx);
							composer.e0(rememberedContent);
						}
						Function1 listContent = (Function1) rememberedContent;
						composer.p(false);
						K3.c_2.c(modifier, null, null, false, null, null, null, false, listContent, composer, 0);
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				w.L_2 paddingValues = (w.L_2) p1;
				N.q_2 composer = (N.q_2) p2;
				int changed = ((Number) p3).intValue();
				Intrinsics.checkNotNullParameter(paddingValues, "padding");
				int dirty = changed;
				if ((changed & 6) == 0) {
					dirty |= composer.f(paddingValues) ? 4 : 2;
				}
				if ((dirty & 19) == 18 && composer.B()) {
					composer.P();
				} else {
					Z.n_2 modifierCompanion = Z.n_2.e;
					FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.b;
					Z.q_2 boxModifier = androidx.compose.foundation.layout.a_2.f(fillMaxSize, paddingValues);
					w0.H boxPolicy = w.q_2.e(Z.b_2.e, false);
					// The same node setup repeats for the outer layout and each inner one. It
					// reads composer.P and the locals, materializes the modifier, then calls
					// l(nodeConstructor) or h0() depending on O_3. Finally it sets the measure
					// policy, locals, key hash and modifier, in that order.
					int boxKeyHash = composer.P;
					m0_2 boxLocals = composer.m();
					Z.q_2 boxMaterialized = Z.a_2.d(composer, boxModifier);
					y0.n_2 nodeConstructor = y0.i.b;
					composer.Y();
					if (composer.O_3) {
						composer.l(nodeConstructor);
					} else {
						composer.h0();
					}
					y0.h_2 setMeasurePolicy = y0.i.e;
					N.e_2.S(composer, boxPolicy, setMeasurePolicy);
					y0.h_2 setLocals = y0.i.d;
					N.e_2.S(composer, boxLocals, setLocals);
					y0.h_2 setKeyHash = y0.i.f;
					// The key hash is written only when O_3 is set or the value from K() differs
					// from it.
					if (composer.O_3 || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
						k2.x_2.l(boxKeyHash, composer, boxKeyHash, setKeyHash);
					}
					y0.h_2 setModifier = y0.i.c;
					N.e_2.S(composer, boxMaterialized, setModifier);
					androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
					// The Maps API key is compiled in; a blank key shows a plain member list instead of the map.
					boolean mapsKeyBlank = StringsKt.isBlank("");
					Z.g centerHorizontally = Z.b_2.r;
					V_2 empty = N.m_2.a;
					// This cast needs kind 1 to have been built with the
					// app.circles.CircleViewModel constructor.
					app.circles.CircleViewModel mapViewModel = (app.circles.CircleViewModel) viewModel;
					U0_2 mapState = uiState;
					// Both branches read members and photos from the same MapUiState and pass a
					// select method reference. Only the map branch also needs the current user's
					// id.
					if (mapsKeyBlank) {
						composer.U(598938667);
						Z.q_2 columnModifier = androidx.compose.foundation.layout.a_2.g(fillMaxSize, 32);
						w.v_2 columnPolicy = w.t_2.a(w.m_2.e, centerHorizontally, composer, 54);
						int columnKeyHash = composer.P;
						m0_2 columnLocals = composer.m();
						Z.q_2 columnMaterialized = Z.a_2.d(composer, columnModifier);
						composer.Y();
						if (composer.O_3) {
							composer.l(nodeConstructor);
						} else {
							composer.h0();
						}
						N.e_2.S(composer, columnPolicy, setMeasurePolicy);
						N.e_2.S(composer, columnLocals, setLocals);
						if (composer.O_3 || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
							k2.x_2.l(columnKeyHash, composer, columnKeyHash, setKeyHash);
						}
						N.e_2.S(composer, columnMaterialized, setModifier);
						H0.J_2 titleStyle = ((h3_2) composer.k(i3_2.a)).e;
						a3.b("Map unavailable", null, AppColors.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
								false, 0, 0, null, titleStyle, composer, 6, 0, 65530);
						w.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8));
						a3.b("MAPS_API_KEY is empty in android/local.properties. Members are still listed below.",
								null, AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
								null, null, composer, 6, 0, 131066);
						w.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 16));
						List members = ((MapUiState) mapState.getValue()).members;
						Map locations = ((MapUiState) mapState.getValue()).photos;
						composer.U(-697023182);
						boolean viewModelChanged = composer.h(mapViewModel);
						Object rememberedSelect = composer.K();
						// The select reference is rebuilt only when the view model changes or
						// nothing was stored. Each branch builds its own reference under its own U
						// key, with a different last argument.
						if (viewModelChanged || rememberedSelect == empty) {
							rememberedSelect = new MethodReference(1, mapViewModel, app.circles.CircleViewModel.class, "select",
									"select(Lcom/quatavel/famtrak/core/network/model/MemberLocation;)V", 0, 1);
							composer.e0(rememberedSelect);
						}
						FunctionReferenceImpl selectFunction = (FunctionReferenceImpl) rememberedSelect;
						composer.p(false);
						MemberLocationViews.MemberLocationList(members, locations, (Function1) selectFunction, composer, 0);
						// These two calls pair with the inner node setup and with U(598938667), in
						// reverse order of opening.
						composer.p(true);
						composer.p(false);
					} else {
						composer.U(599545988);
						List members = ((MapUiState) mapState.getValue()).members;
						Map locations = ((MapUiState) mapState.getValue()).photos;
						// currentUserId is null unless the session value is a SignedIn with a
						// non-null user. Any other session value passes null to MemberLocationMap.
						Object session = mapViewModel.getSessionRepository().getState().getValue();
						SignedIn signedIn;
						if (session instanceof SignedIn) {
							signedIn = (SignedIn) session;
						} else {
							signedIn = null;
						}
						User user;
						String currentUserId;
						if (signedIn != null && (user = signedIn.user) != null) {
							currentUserId = user.id;
						} else {
							currentUserId = null;
						}
						composer.U(989174355);
						boolean viewModelChanged = composer.h(mapViewModel);
						Object rememberedSelect = composer.K();
						if (viewModelChanged || rememberedSelect == empty) {
							rememberedSelect = new MethodReference(1, mapViewModel, app.circles.CircleViewModel.class, "select",
									"select(Lcom/quatavel/famtrak/core/network/model/MemberLocation;)V", 0, 2);
							composer.e0(rememberedSelect);
						}
						FunctionReferenceImpl selectFunction = (FunctionReferenceImpl) rememberedSelect;
						composer.p(false);
						MemberLocationViews.MemberLocationMap(members, locations, currentUserId, (Function1) selectFunction,
								composer, 0);
						composer.p(false);
					}
					// The top layout is placed in the outer one through boxScope.a with Z.b_2.f.
					// It is emitted after the list or map, so it follows them in the outer layout.
					Z.q_2 topModifier = boxScope.a(modifierCompanion, Z.b_2.f);
					w.f_2 arrangeTop = w.m_2.c;
					w.v_2 topPolicy = w.t_2.a(arrangeTop, Z.b_2.q, composer, 0);
					int topKeyHash = composer.P;
					m0_2 topLocals = composer.m();
					Z.q_2 topMaterialized = Z.a_2.d(composer, topModifier);
					composer.Y();
					if (composer.O_3) {
						composer.l(nodeConstructor);
					} else {
						composer.h0();
					}
					N.e_2.S(composer, topPolicy, setMeasurePolicy);
					N.e_2.S(composer, topLocals, setLocals);
					if (composer.O_3 || !Intrinsics.areEqual(composer.K(), topKeyHash)) {
						k2.x_2.l(topKeyHash, composer, topKeyHash, setKeyHash);
					}
					N.e_2.S(composer, topMaterialized, setModifier);
					CommonViews.ErrorText(((MapUiState) mapState.getValue()).error, null, null, composer, 0, 6);
					composer.p(true);
					composer.U(989178913);
					// The hint needs both an empty list in membersState and loading false, so it
					// is not shown while loading. The emptiness check uses membersState, not
					// MapUiState.members.
					if (((List) membersState.getValue()).isEmpty() && !((MapUiState) mapState.getValue()).loading) {
						Z.q_2 emptyModifier = Z.a_2.b(androidx.compose.foundation.layout.a_2.g(
								androidx.compose.foundation.layout.c_2.c(boxScope.a(modifierCompanion, Z.b_2.l), 1.0F), 24),
								new c0_2(3, 1));
						w.v_2 emptyPolicy = w.t_2.a(arrangeTop, centerHorizontally, composer, 48);
						int emptyKeyHash = composer.P;
						m0_2 emptyLocals = composer.m();
						Z.q_2 emptyMaterialized = Z.a_2.d(composer, emptyModifier);
						composer.Y();
						if (composer.O_3) {
							composer.l(nodeConstructor);
						} else {
							composer.h0();
						}
						N.e_2.S(composer, emptyPolicy, setMeasurePolicy);
						N.e_2.S(composer, emptyLocals, setLocals);
						if (composer.O_3 || !Intrinsics.areEqual(composer.K(), emptyKeyHash)) {
							k2.x_2.l(emptyKeyHash, composer, emptyKeyHash, setKeyHash);
						}
						N.e_2.S(composer, emptyMaterialized, setModifier);
						a3.b("Create a circle or accept an invite to see your family here.", null,
								AppColors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
								null, composer, 6, 0, 131066);
						w.e_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 8));
						composer.U(-696999457);
						Object rememberedClick = composer.K();
						// This handler has no change check: it is built once, when K() returns
						// N.m_2.a, and keeps the first b0_2 from context that it captured.
						if (rememberedClick == empty) {
							rememberedClick = new SetFlagAction((b0_2) context, 6);
							composer.e0(rememberedClick);
						}
						Function0 onClick = (Function0) rememberedClick;
						composer.p(false);
						d1_2.b(onClick, null, false, null, null, null, null, null, null,
								MapComposables.emptyStateButtonContent, composer, 805306374, 510);
						composer.p(true);
					}
					// These close U(989178913) and then the outer node, in reverse order of
					// opening.
					composer.p(false);
					composer.p(true);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
