package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.deleteAccount.
public final class SignOutContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object input;
    public Object result;
    public int label;

    public SignOutContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в deleteAccount.
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in input, leaving result untouched, before deleteAccount is
        // re-entered.
        this.input = result;
        // The sign bit flags a resume; the lower bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAccount(this);
    }
}
