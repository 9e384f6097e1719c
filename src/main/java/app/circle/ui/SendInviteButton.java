/*
 * Draws the send-invite button. It is enabled according to the email text and the lock flag, and a
 * click runs a SubmitFormAction built from the content callback and both text states.
 */
package app.circle.ui;

import K.d1_2;

import N.U0_2;
import N.b0_2;

import forms.SubmitFormAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class SendInviteButton implements Function2 {
	public final boolean isLocked;
	public final Function2 content;
	public final b0_2 emailState;
	public final b0_2 nameState;

	public SendInviteButton(boolean zArg, Function2 biFunction, b0_2 mutableState, b0_2 mutableState2) {
		isLocked = zArg;
		content = biFunction;
		emailState = mutableState;
		nameState = mutableState2;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		N.q_2 composer = (N.q_2) p1;
		if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
			composer.P();
		} else {
			// Example: email "a@b" with isLocked false enables the button, while "ab", or isLocked
			// true, disables it.
			U0_2 email = emailState;
			// A locked form is never enabled. Otherwise, the email text must contain '@'.
			boolean enabled = StringsKt.contains((String) email.getValue(), '@', false) && !isLocked;
			composer.U(1829512410);
			Function2 onSend = content;
			boolean sendChanged = composer.f(onSend);
			Object rememberedValue = composer.K();
			// The click action is checked only against content. New email or name state objects
			// alone keep the earlier action, which still reads the states it captured.
			if (sendChanged || rememberedValue == N.m_2.a) {
				rememberedValue = new SubmitFormAction(onSend, email, nameState, 2);
				composer.e0(rememberedValue);
			}
			Function0 onClick = (Function0) rememberedValue;
			composer.p(false);
			d1_2.b(onClick, null, enabled, null, null, null, null, null, null,
					InviteScreenComposables.sendInviteButtonContent, composer, 805306368, 506);
		}
		return Unit.INSTANCE;
	}
}
