package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции SessionRepository.buildDeviceInfo.
public final class UpdateContinuation extends ContinuationImpl {

    // Хранит объект SessionRepository, чей метод возобновляется.
    public final SessionRepository owner;
    public Object result;
    public int label;

    public UpdateContinuation(SessionRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в buildDeviceInfo.
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result for the re-entered buildDeviceInfo.
        this.result = result;
        // The sign bit marks a resume; label's lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildDeviceInfo(this);
    }
}
