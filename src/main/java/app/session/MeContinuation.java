package app.session;

import com.quatavel.famtrak.core.network.model.MeResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.refreshSession.
public final class MeContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object result;
    public int label;
    /**
     * The repository and MeResponse are held across the suspension inside refreshSession.
     */
    public SessionRepository repository;
    public MeResponse response;

    public MeContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в refreshSession.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; label's lower bits keep which refreshSession step to continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshSession(this);
    }
}
