package app.session;

import app.network.ApiResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Объект-продолжение для suspend-функции CircleRepository.fetchCircle.
public final class AuthSourceContinuation extends ContinuationImpl {

    // Хранит объект CircleRepository, чей метод возобновляется.
    public final CircleRepository owner;
    public Object input;
    public Object result;
    public int label;
    /**
     * The ApiResult survives the suspension inside fetchCircle here, along with input and result.
     */
    public ApiResult response;

    public AuthSourceContinuation(CircleRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    // Перенаправляет результат вызова обратно в fetchCircle.
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resume; lower bits of label keep the fetchCircle step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCircle(null, this);
    }
}
