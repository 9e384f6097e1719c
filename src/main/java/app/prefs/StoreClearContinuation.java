/*
 * Continuation that, when resumed, keeps the resume value in result, flags label, and re-enters
 * the owner's l with null and itself. It has the same shape as StoreReadContinuation and
 * StoreUpdateContinuation.
 */
package app.prefs;

import c5.Continuation;
import e5.ContinuationImpl;

public final class StoreClearContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final B1.y_2 owner;

    public StoreClearContinuation(B1.y_2 store, Continuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.l(null, this);
    }
}
