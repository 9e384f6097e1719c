package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции CircleRepository.fetchLocation.
public final class ReadContinuation extends ContinuationImpl {

    // Хранит объект CircleRepository, чей метод возобновляется.
    public final CircleRepository owner;
    public Object result;
    public int label;

    public ReadContinuation(CircleRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в fetchLocation.
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result before fetchLocation is re-entered.
        this.result = result;
        // The sign bit flags a resume; label's lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocation(null, this);
    }
}
