package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.declineInvite.
public final class SaveTokenContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    public Object input;
    public int label;

    public SaveTokenContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в declineInvite.
    public final Object invokeSuspend(Object result) {
        // Keep the resumed value in input so declineInvite can pick it up on re-entry.
        this.input = result;
        // The sign bit marks a resume; label's lower bits still hold the declineInvite step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.declineInvite(null, this);
    }
}
