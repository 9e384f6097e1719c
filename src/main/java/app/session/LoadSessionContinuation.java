package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.createInvite.
public final class LoadSessionContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    public Object result;
    public int label;

    public LoadSessionContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в createInvite.
    public final Object invokeSuspend(Object result) {
        // Unlike some siblings, the resumed value is stored in result, not input.
        this.result = result;
        // The sign bit flags a resume of createInvite; its step number stays in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.createInvite(null, null, null, this);
    }
}
