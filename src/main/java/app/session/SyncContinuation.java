package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции MemberRepository.updateMemberRole.
public final class SyncContinuation extends ContinuationImpl {

    // Хранит объект MemberRepository, чей метод возобновляется.
    public final MemberRepository owner;
    public Object result;
    public int label;

    public SyncContinuation(MemberRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в updateMemberRole.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The resumed value sits in result, and the sign bit above marks this as a resume of
        // updateMemberRole.
        return this.owner.updateMemberRole(null, null, null, this);
    }
}
