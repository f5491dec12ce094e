package app.auth.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's value callback (the keyboard height rows; kind 5 the portrait row, 6 the landscape
 * row): hands the chosen value on to the row's change handler.
 */
public final class ValueFunction implements Function1 {
    public final Function1 target;
    public final int kind;

    public ValueFunction(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        target.invoke(value);
        return Unit.INSTANCE;
    }
}
