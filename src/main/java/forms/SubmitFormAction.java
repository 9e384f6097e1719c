package forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** A form's submit: hands the two field states' current values to onSubmit. kind only tells instances apart. */
public final class SubmitFormAction implements Function0 {
    public final Function2 onSubmit;
    public final N.U0_2 first;
    public final N.U0_2 second;
    public final int kind;

    public SubmitFormAction(Function2 onSubmit, N.U0_2 first, N.U0_2 second, int kind) {
        this.onSubmit = onSubmit;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onSubmit.invoke(first.getValue(), second.getValue());
        return Unit.INSTANCE;
    }
}
