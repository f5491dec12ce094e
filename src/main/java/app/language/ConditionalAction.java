/*
 * Wraps a callback so that it runs only when a flag fixed at construction is true. Invoking it
 * returns Unit whether or not the action ran.
 */
package app.language;

import app.function.Callback;
import kotlin.Unit;

public final class ConditionalAction implements Callback {
    public final boolean condition;
    public final Callback action;

    public ConditionalAction(Callback callback, boolean z) {
        this.condition = z;
        this.action = callback;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
