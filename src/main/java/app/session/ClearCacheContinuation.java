package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.fetchCircleInvites.
public final class ClearCacheContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    public Object result;
    public int label;

    public ClearCacheContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в fetchCircleInvites.
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result before control returns to fetchCircleInvites.
        this.result = result;
        // The sign bit flags a resume; the lower bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCircleInvites(null, this);
    }
}
