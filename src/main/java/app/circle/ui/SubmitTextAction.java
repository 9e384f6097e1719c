/*
 * Click action that reads the current text from textState and passes it to onSubmit. Kind 0 passes
 * the value even when it is null, while any other kind skips the call for null.
 */
package app.circle.ui;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitTextAction implements Function0 {
	public final int kind;
	public final Function1 onSubmit;
	public final b0_2 textState;

	public SubmitTextAction(Function1 transform, b0_2 mutableState, int kind) {
		this.kind = kind;
		this.onSubmit = transform;
		this.textState = mutableState;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				String stringValue = (String) textState.getValue();
				onSubmit.invoke(stringValue);
				return Unit.INSTANCE;
			}
			default: {
				String stringValue = (String) textState.getValue();
				if (stringValue != null) {
					onSubmit.invoke(stringValue);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
