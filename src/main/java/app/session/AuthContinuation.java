/*
 * Holds the suspended state of SessionRepository.saveSession. invokeSuspend records the resumed
 * value and re-enters saveSession with this same object, so the repository and AuthResponse fields
 * survive each suspension.
 */
package app.session;

import com.quatavel.famtrak.core.network.model.AuthResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.saveSession.
public final class AuthContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object result;
    public int label;
    public SessionRepository repository;
    public AuthResponse response;

    public AuthContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в saveSession.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin continuation convention, the sign bit marks this as a resume rather
        // than a fresh call, and the lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.saveSession(null, this);
    }
}
