package app.session;

import app.monitoring.Monitor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции Monitor.observe.
public final class ObserveContinuation extends ContinuationImpl {

    // Хранит объект Monitor, чей метод возобновляется.
    public final Monitor monitor;
    public Object result;
    public int label;

    public ObserveContinuation(Monitor monitor, Continuation completion) {
        super(completion);
        this.monitor = monitor;
    }

    // Перенаправляет результат вызова обратно в observe.
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored in result before observe is re-entered on the same monitor.
        this.result = result;
        // The sign bit marks a resume; the step number stays in label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.monitor.observe(null, this);
    }
}
