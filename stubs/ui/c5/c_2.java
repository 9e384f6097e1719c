// Stand-in of the Kotlin API (kotlin.coroutines.Continuation) under its obfuscated name.
package c5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {

    /** The given continuation as a c_2, handing each call on to it. */
    static c_2 of(Object continuation) {
        if (continuation == null || continuation instanceof c_2) return (c_2) continuation;
        Continuation real = (Continuation) continuation;
        return new c_2() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
