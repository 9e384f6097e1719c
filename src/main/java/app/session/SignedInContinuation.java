/*
 * Holds the suspended state of SessionRepository.loadCurrentUser, keeping a MeResponse and a
 * SignedIn across suspensions. invokeSuspend stores the resumed value and calls loadCurrentUser
 * again with this object.
 */
package app.session;

import com.quatavel.famtrak.core.network.model.MeResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.loadCurrentUser.
public final class SignedInContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object input;
    public Object result;
    public int label;
    public MeResponse response;
    public SignedIn signedIn;

    public SignedInContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в loadCurrentUser.
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into input, while the separate result field is left unchanged.
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadCurrentUser(this);
    }
}
