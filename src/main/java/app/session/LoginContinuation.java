package app.session;

import app.network.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции CircleRepository.refreshCircles.
public final class LoginContinuation extends ContinuationImpl {

    // Хранит объект CircleRepository, чей метод возобновляется.
    public final CircleRepository owner;
    public Object input;
    public int label;
    public Object result;
    /**
     * The ApiResult is kept here so refreshCircles still has it after suspending.
     */
    public ApiResult response;

    public LoginContinuation(CircleRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в refreshCircles.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit flags a resume of refreshCircles; label's lower bits keep the step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refreshCircles(this);
    }
}
