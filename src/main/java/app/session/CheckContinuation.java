package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.signOut.
public final class CheckContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object input;
    public int label;
    /**
     * The repository is held across the suspension inside signOut.
     */
    public SessionRepository repository;

    public CheckContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в signOut.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit flags a resume of signOut; label's lower bits keep the step to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signOut(false, this);
    }
}
