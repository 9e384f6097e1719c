package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.fetchInvite.
public final class ReadPreferenceContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    public Object result;
    public int label;

    public ReadPreferenceContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в fetchInvite.
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in result for the re-entered fetchInvite.
        this.result = result;
        // The sign bit flags a resume; label's lower bits keep the fetchInvite step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchInvite(null, this);
    }
}
