package app.session;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции AlertRepository.markAlertsRead.
public final class LoadMembershipsContinuation extends ContinuationImpl {

    // Хранит объект AlertRepository, чей метод возобновляется.
    public final AlertRepository owner;
    public Object result;
    public int label;
    /**
     * Repository and alert list are held here so markAlertsRead still has them after suspending.
     */
    public AlertRepository repository;
    public List memberships;

    public LoadMembershipsContinuation(AlertRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в markAlertsRead.
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; lower bits of label keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.markAlertsRead(null, this);
    }
}
