package app.session;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.clearLocalData.
public final class ReadTokenContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object result;
    public int label;
    /**
     * The repository is held across the suspension inside clearLocalData.
     */
    public SessionRepository repository;

    public ReadTokenContinuation(SessionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в clearLocalData.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume of clearLocalData; the step number stays in label's lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.clearLocalData(this);
    }
}
