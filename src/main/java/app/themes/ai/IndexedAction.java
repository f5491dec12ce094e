/*
 * No-argument callback that calls the captured Function1 with its fixed index, boxed as an
 * Integer. It always returns Unit and discards the action's own result.
 */
package app.themes.ai;

import kotlin.Unit;
import app.function.Callback;
import app.function.Function1;

public final class IndexedAction implements Callback {
    public final Function1 action;
    public final int index;

    public IndexedAction(Function1 function1, int i) {
        this.action = function1;
        this.index = i;
    }

    @Override // app.function.Callback
    public final Object invoke() {
        Integer integer = Integer.valueOf(this.index);
        this.action.invoke(integer);
        return Unit.INSTANCE;
    }
}
