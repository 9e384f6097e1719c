/*
 * Acts as a one-argument lambda with two bodies, chosen by classId. Body 0 scales a packed f0.f_2
 * value by zoom and stores it in a b0_2 state. Body 1 takes a frame time and advances an s0_2 by a
 * play time that is divided by zoom.
 */
package app.ui;

import D3.t0_2;

import N.I0_2;
import N.b0_2;
import N.g0_2;
import N.i0_2;

import r.s0_2;

public final class ScaleLambda extends m5.k_2 implements l5.c_2 {
    public final Object state;
    public final float zoom;
    // Selects which of the two bodies below runs.
    public final int classId;

    public ScaleLambda(float zoom, b0_2 state) {
        super(1);
        this.classId = 0;
        this.zoom = zoom;
        this.state = state;
    }

    public ScaleLambda(s0_2 state, float zoom) {
        super(1);
        this.classId = 1;
        this.state = state;
        this.zoom = zoom;
    }

    @Override
    public final Object o(Object p0) {
        switch (classId) {
            case 0: {
                long packedValue = ((f0.f_2) p0).a;
                float x = f0.f_2.d(packedValue) * this.zoom;
                float y = f0.f_2.b(packedValue) * this.zoom;
                b0_2 animationState = (b0_2) this.state;
                // The new value is written only when either component differs from the stored one,
                // so repeated equal inputs cause no state write. For example, an input of (2, 3)
                // with zoom 1.5 yields (3, 4.5).
                if (f0.f_2.d(((f0.f_2) animationState.getValue()).a) != x || f0.f_2.b(((f0.f_2) animationState.getValue()).a) != y) {
                    long packed = s3.a_2.e(x, y);
                    animationState.setValue(new f0.f_2(packed));
                }
                return Y4.A_2.a;
            }

            default: {
                long frameTime = ((Number) p0).longValue();
                s0_2 scaleState = (s0_2) this.state;
                if (!scaleState.g()) {
                    g0_2 animation = scaleState.g;
                    // A c of Long.MIN_VALUE means no start has been recorded yet, so this frame
                    // time is passed to animation.e and the flag in scaleState.a is set to TRUE
                    // before the elapsed time is measured.
                    if (((I0_2) X.p_2.t(animation.f, animation)).c == Long.MIN_VALUE) {
                        animation.e(frameTime);
                        Boolean valueOf = Boolean.TRUE;
                        ((i0_2) scaleState.a.a).setValue(valueOf);
                    }
                    long playTime = frameTime - ((I0_2) X.p_2.t(animation.f, animation)).c;
                    float f = this.zoom;
                    if (f != 0.0f) {
                        // Elapsed time is divided by zoom and passed through t0_2.A, and it is
                        // left raw when zoom is 0 to avoid dividing by zero. For example, a frame
                        // at 1000 with c at 400 and zoom 2 gives 600 / 2 = 300.
                        playTime = t0_2.A((double) playTime / f);
                    }
                    scaleState.o(playTime);
                    // The second argument is true only when zoom is 0.
                    scaleState.h(playTime, f == 0.0f);
                }

                return Y4.A_2.a;
            }
        }

    }

}
