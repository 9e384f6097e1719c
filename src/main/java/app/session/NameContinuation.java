package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции CircleRepository.getMyRole.
public final class NameContinuation extends ContinuationImpl {

    // Хранит объект CircleRepository, чей метод возобновляется.
    public final CircleRepository owner;
    public Object input;
    public int label;
    /**
     * The circle id is held across the suspension inside getMyRole.
     */
    public String name;

    public NameContinuation(CircleRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в getMyRole.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resume; the step stays in label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getMyRole(null, this);
    }
}
