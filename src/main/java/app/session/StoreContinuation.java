package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.login.
public final class StoreContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object input;
    public Object result;
    public int label;

    public StoreContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в login.
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in input, separate from result, before login is re-entered.
        this.input = result;
        // The sign bit marks a resume; the lower bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.login(null, null, this);
    }
}
