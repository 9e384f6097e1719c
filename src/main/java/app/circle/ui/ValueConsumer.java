/*
 * Single-argument callback with three behaviours chosen by variant. Variant 0 shares a String
 * through CircleStoring.shareText using a Context target, variant 1 copies a Boolean into field g
 * of an s0.u_2 target, and any other variant resumes a CancellableContinuation target with Unit.
 */
package app.circle.ui;

import android.content.Context;

import app.util.CircleStoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

public final class ValueConsumer implements Function1 {
    public final int variant;
    /**
     * Not final, so a target can be assigned after the no-argument constructor, which leaves it
     * null.
     */
    public Object target;

    public ValueConsumer() {
        variant = 1;
    }

    public ValueConsumer(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) value;
                    Intrinsics.checkNotNullParameter(text, "it");
                    CircleStoring.shareText((Context) this.target, text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    boolean enabled = (Boolean) value;
                    s0.u_2 pointerState = (s0.u_2) this.target;
                    // With a null target, as after the no-argument constructor, the Boolean is
                    // dropped and nothing changes.
                    if (pointerState != null) {
                        pointerState.g = enabled;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Throwable cause = (Throwable) value;
                    Unit unit = Unit.INSTANCE;
                    ((CancellableContinuation) this.target).resumeWith(unit);
                    return unit;
                }
        }
    }
}
