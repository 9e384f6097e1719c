/*
 * Suspended state for KeystoreCrypto.decryptValue. Resuming calls it on the source instance, with
 * null as the first argument and this object as the continuation. The fields key and savedCrypto
 * are not assigned in this class.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadAndCacheContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public KeystoreCrypto savedCrypto;
    public final KeystoreCrypto source;

    public ReadAndCacheContinuation(KeystoreCrypto keystoreCrypto, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = keystoreCrypto;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.source.decryptValue(null, this);
    }
}
