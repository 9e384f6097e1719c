/*
 * Holds the suspended state of TokenAuthenticator.refreshTokens between resumptions: the pending
 * response, the parsed auth response, the last result and the step label.
 */
package app.network;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import okhttp3.Response;

import com.quatavel.famtrak.core.network.model.AuthResponse;

/** Coroutine state for {@link TokenAuthenticator#refreshTokens}. */
public final class AuthContinuation extends ContinuationImpl {
    public Response response;
    public AuthResponse authResponse;
    public Object result;
    public int label;
    public final TokenAuthenticator authenticator;

    public AuthContinuation(TokenAuthenticator authenticator, Continuation completion) {
        super(completion);
        this.authenticator = authenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit so that refreshTokens resumes this frame instead of treating the call
        // as a new one.
        label |= 0x80000000;
        return authenticator.refreshTokens(null, this);
    }
}
