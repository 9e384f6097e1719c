package app.circle.ui;

import android.content.Context;

import app.util.CircleStoring;

/**
 * The no-argument constructor sets variant 1 and leaves target null.
 */
public final class ValueConsumer implements l5.c_2 {
    public final int variant;
    public Object target;

    public ValueConsumer() {
        variant = 1;
    }

    public ValueConsumer(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object o(Object value) {
        switch (this.variant) {
            case 0:
                {
                    String text = (String) value;
                    m5.j_2.f(text, "it");
                    CircleStoring.shareText((Context) this.target, text);
                    return Y4.A_2.a;
                }
            // A null target is allowed here, and the value is then dropped.
            case 1:
                {
                    boolean enabled = (Boolean) value;
                    s0.u_2 pointerState = (s0.u_2) this.target;
                    if (pointerState != null) {
                        pointerState.g = enabled;
                    }
                    return Y4.A_2.a;
                }
            // The throwable itself is never read. target receives unit whatever the cause.
            default:
                {
                    Throwable cause = (Throwable) value;
                    Y4.A_2 unit = Y4.A_2.a;
                    ((x5.g) this.target).m(unit);
                    return unit;
                }
        }
    }
}
