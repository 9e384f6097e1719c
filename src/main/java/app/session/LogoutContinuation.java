package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.fetchPendingInvites.
public final class LogoutContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    public Object result;
    public int label;

    public LogoutContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в fetchPendingInvites.
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in result before fetchPendingInvites is re-entered.
        this.result = result;
        // The sign bit marks a resume; the step number stays in label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchPendingInvites(this);
    }
}
