package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции DeviceRepository.updateFcmToken.
public final class FetchMeContinuation extends ContinuationImpl {

    // Хранит объект DeviceRepository, чей метод возобновляется.
    public final DeviceRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    public Object input;
    public int label;
    public String token;

    public FetchMeContinuation(DeviceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в updateFcmToken.
    public final Object invokeSuspend(Object result) {
        // Store the value handed back by the suspension before re-entering updateFcmToken, so the
        // resumed step can read it here.
        this.input = result;
        // The sign bit marks this call as a resume; the lower bits of label keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateFcmToken(null, this);
    }
}
