/*
 * Acts as a property reference whose get reads one value chosen by classId from the inherited
 * field f. Case 0 reads a b0_2's value, cases 1 through 7 each read a different state field of an
 * r4.v_2, and any other classId reads a layout direction from a z0.s_2. b returns get() and a
 * returns the reference itself, so every read path ends in the same switch.
 */
package app.ui;

import N.b0_2;

public final class ThemeValueReference extends m5.m_2 implements s5.c_2 {
    // Selects which property this reference reads.
    public final int classId;

    /**
     * arity is passed to the superclass last, after receiver, owner, name and signature.
     */
    public ThemeValueReference(final int arity, final int classId, final Class owner, final Object receiver, final String name, final String signature) {
        super(receiver, owner, name, signature, arity);
        this.classId = classId;
    }

    @Override
    public final s5.a_2 a() {
        return this;
    }

    @Override
    public final Object b() {
        return this.get();
    }

    @Override
    public final Object get() {
        switch (classId) {
            case 0: {
                return ((b0_2) f).getValue();
            }

            case 1: {
                return (l5.c_2) ((r4.v_2) f).f.getValue();
            }

            case 2: {
                return (l5.c_2) ((r4.v_2) f).g.getValue();
            }

            case 3: {
                return (r4.k_2) ((r4.v_2) f).a.getValue();
            }

            case 4: {
                return (l5.c_2) ((r4.v_2) f).b.getValue();
            }

            case 5: {
                return (l5.c_2) ((r4.v_2) f).c.getValue();
            }

            case 6: {
                return (l5.a_2) ((r4.v_2) f).d.getValue();
            }

            case 7: {
                return (l5.a_2) ((r4.v_2) f).e.getValue();
            }

            default: {
                return ((z0.s_2) f).getLayoutDirection_2();
            }
        }

    }

}
