/*
 * Composable content lambda whose behaviour is picked by kind. Kind 0 draws a d1_2.i button whose
 * click calls consumeInviteLink on the CircleViewModel held in content. Any other kind invokes
 * content as a V.a_2 with the composer and 0.
 */
package app.circle.ui;

import K.d1_2;

import app.alerts.ActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ConsumeInviteButton implements Function2 {
	public final int kind;
	public final Object content;

	public ConsumeInviteButton(int kind, Object content) {
		this.kind = kind;
		this.content = content;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0: {
				N.q_2 composer = (N.q_2) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					composer.U(1424190818);
					CircleViewModel viewModel = (CircleViewModel) content;
					boolean viewModelChanged = composer.h(viewModel);
					Object rememberedValue = composer.K();
					// The consumeInviteLink reference is rebuilt only when composer.h reports a
					// changed view model or K() returned N.m_2.a. Otherwise the stored instance is
					// reused, so d1_2.i gets the same function object from one call to the next.
					if (viewModelChanged || rememberedValue == N.m_2.a) {
						rememberedValue = new ActionReference(0, viewModel, CircleViewModel.class, "consumeInviteLink",
								"consumeInviteLink()V", 0, 7);
						composer.e0(rememberedValue);
					}
					FunctionReferenceImpl consumeFunction = (FunctionReferenceImpl) rememberedValue;
					composer.p(false);
					d1_2.i((Function0) consumeFunction, null, false, null, null, null, null, null, null,
							InviteScreenComposables.doneButtonContent, composer, 805306368, 510);
				}
				return Unit.INSTANCE;
			}
			default: {
				N.q_2 composer = (N.q_2) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					((V.a_2) content).invoke(composer, 0);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
