package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции DeviceRepository.syncPushToken.
public final class ClearSessionContinuation extends ContinuationImpl {

    // Хранит объект DeviceRepository, чей метод возобновляется.
    public final DeviceRepository owner;
    public Object input;
    public int label;
    /**
     * Repository and token are held here across the suspension, together with the resumed input.
     */
    public DeviceRepository repository;
    public String token;

    public ClearSessionContinuation(DeviceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в syncPushToken.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit flags a resume of syncPushToken; lower bits of label keep the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPushToken(this);
    }
}
