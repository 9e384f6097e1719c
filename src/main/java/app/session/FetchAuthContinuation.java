package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции DeviceRepository.sendDeviceState.
public final class FetchAuthContinuation extends ContinuationImpl {

    // Хранит объект DeviceRepository, чей метод возобновляется.
    public final DeviceRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    public Object input;
    public int label;

    public FetchAuthContinuation(DeviceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в sendDeviceState.
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in input before control goes back into sendDeviceState.
        this.input = result;
        // Setting the sign bit flags a resume; label's lower bits still hold the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendDeviceState(null, this);
    }
}
