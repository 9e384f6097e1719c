package app.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции AlertRepository.refreshAlerts.
public final class SaveSessionContinuation extends ContinuationImpl {

    // Хранит объект AlertRepository, чей метод возобновляется.
    public final AlertRepository owner;
    // Промежуточное значение, сохраняемое между точками приостановки.
    public Object saved;
    public Object input;
    public int label;

    public SaveSessionContinuation(AlertRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в refreshAlerts.
    public final Object invokeSuspend(Object result) {
        // Keep the resumed value in input so refreshAlerts can read it after re-entry.
        this.input = result;
        // The sign bit flags a resume; label's lower bits keep the refreshAlerts step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshAlerts(null, 0, this);
    }
}
