/*
 * Change callback that writes new text into a b0_2 state. Every kind, including default, runs the
 * same steps: checkNotNullParameter on the text, which throws for null, then setValue. kind
 * therefore never changes the behaviour.
 */
package app.circle.ui;

import N.b0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextStateSetter implements Function1 {
	public final int kind;
	public final b0_2 state;

	public TextStateSetter(b0_2 mutableState, int kind) {
		this.kind = kind;
		this.state = mutableState;
	}

	@Override
	public final Object invoke(Object p1) {
		int kind = this.kind;
		// The cast runs before the null check, so a non-String argument fails with
		// ClassCastException first.
		String text = (String) p1;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			case 1:
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			case 2:
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			case 3:
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
			default:
				Intrinsics.checkNotNullParameter(text, "it");
				state.setValue(text);
				return Unit.INSTANCE;
		}
	}
}
