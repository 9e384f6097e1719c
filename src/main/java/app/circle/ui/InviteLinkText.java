/*
 * Text content lambda chosen by kind. Kind 0 shows a fixed sharing notice, then a blank line, then
 * content. Any other kind shows content after passing it through CommonViews.formatText.
 */
package app.circle.ui;

import K.a3;

import components.CommonViews;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InviteLinkText implements Function2 {
	public final int kind;
	public final String content;

	public InviteLinkText(String str, int kind) {
		this.kind = kind;
		this.content = str;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		switch (kind) {
			case 0: {
				N.q_2 composer = (N.q_2) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					// Example: with content "abc", the text is the notice, two newline characters,
					// then "abc" as its own paragraph.
					a3.b("Share this link with the invitee. It is shown only once and expires in 7 days.\n\n" + content,
							null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0,
							0, 131070);
				}
				return Unit.INSTANCE;
			}
			default: {
				N.q_2 composer = (N.q_2) p1;
				if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
					composer.P();
				} else {
					a3.b(CommonViews.formatText(content), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
							0, 0, null, null, composer, 0, 0, 131070);
				}
				return Unit.INSTANCE;
			}
		}
	}
}
