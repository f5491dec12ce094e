/*
 * Turns an edited string into a flag value with valueTransform and reports it as
 * onFlagChanged(flag, value), returning Unit.
 */
package app.flags;

import app.function.Function1;
import app.function.Function2;
import app.settings2.Setting;

import kotlin.Unit;
public final class FlagValueChangeHandler implements Function1 {
    public final Function2 onFlagChanged;
    public final Setting flag;
    public final Function1 valueTransform;

    public FlagValueChangeHandler(Function2 onFlagChanged, Setting flag, Function1 valueTransform) {
        this.onFlagChanged = onFlagChanged;
        this.flag = flag;
        this.valueTransform = valueTransform;
    }

    @Override // app.function.Function1
    public final Object invoke(Object input) {
        // Input must be a String; anything else throws ClassCastException before valueTransform
        // runs.
        String text = (String) input;
        Object parsed = this.valueTransform.invoke(text);
        this.onFlagChanged.invoke(this.flag, parsed);
        return Unit.INSTANCE;
    }
}
