/*
 * Suspended state for the static TokenStore.read. Resuming stores the value in result and calls
 * read again with the owning TokenStore and this object. The store field is not assigned in this
 * class.
 */
package app.prefs;

import com.quatavel.famtrak.core.storage.TokenStore;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProtectedStoreContinuation extends ContinuationImpl {
    public Object result;
    public TokenStore store;
    public int label;
    public final TokenStore owner;

    public ProtectedStoreContinuation(TokenStore tokenStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tokenStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return TokenStore.read(this.owner, this);
    }
}
