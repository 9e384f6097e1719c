package app.session;

import app.registration.Registrar;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции Registrar.register.
public final class RegisterContinuation extends ContinuationImpl {

    // Хранит объект Registrar, чей метод возобновляется.
    public final Registrar registrar;
    public Object result;
    public int label;

    public RegisterContinuation(Registrar registrar, Continuation completion) {
        super(completion);
        this.registrar = registrar;
    }

    // Перенаправляет результат вызова обратно в register.
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result before register is re-entered.
        this.result = result;
        // The sign bit flags a resume of register; the step number stays in the lower bits of
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.registrar.register(null, this);
    }
}
