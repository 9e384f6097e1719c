package app.session;

import app.network.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции InviteRepository.acceptInvite.
public final class RefreshContinuation extends ContinuationImpl {

    // Хранит объект InviteRepository, чей метод возобновляется.
    public final InviteRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    public Object input;
    public int label;
    /**
     * The ApiResult is kept on this object so it survives the suspension inside acceptInvite.
     */
    public ApiResult request;

    public RefreshContinuation(InviteRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в acceptInvite.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resume; label's lower bits keep which step of acceptInvite to
        // continue.
        this.label |= Integer.MIN_VALUE;
        return this.owner.acceptInvite(null, this);
    }
}
