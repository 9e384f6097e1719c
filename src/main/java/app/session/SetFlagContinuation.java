package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции DeviceRepository.setSharingEnabled.
public final class SetFlagContinuation extends ContinuationImpl {

    // Хранит объект DeviceRepository, чей метод возобновляется.
    public final DeviceRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    /**
     * Boolean state kept across a suspension, separate from saved and input.
     */
    public boolean flag;
    public Object input;
    public int label;

    public SetFlagContinuation(DeviceRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в setSharingEnabled.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resume of setSharingEnabled; the resume point stays in
        // label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.setSharingEnabled(false, this);
    }
}
