/*
 * A no-argument function whose result is chosen by variant: 0 gives a fresh random UUID string,
 * and 1 or any other value gives null.
 */
package app.support;

import java.util.UUID;

import functions.Function0;

import internal.Lambda;

public final class IdSource extends Lambda implements Function0 {
    public static final IdSource UUID_SOURCE = new IdSource(0, 0);
    public static final IdSource EMPTY_SOURCE = new IdSource(0, 1);
    public static final IdSource NULL_SOURCE = new IdSource(0, 2);
    public final int variant;

    /**
     * All three shared instances pass arity 0, matching the no-argument invoke.
     */
    public IdSource(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return UUID.randomUUID().toString();
            case 1:
                return null;
            default:
                return null;
        }
    }
}
