package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The first portrait keyboard height of KeyboardSettingsHolder (its state's initial value, computed while the
 * holder is built): the stored relative height and the window's current scale, combined as the state
 * combines them later (CommonDefaults).
 */
public final class PortraitHeightCollector implements Function2<Object, Continuation<? super Object>, Object> {
    public final KeyboardSettingsHolder holder;

    public PortraitHeightCollector(KeyboardSettingsHolder holder, Continuation<?> completion) {
        this.holder = holder;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Object> continuation) {
        return CommonDefaults.apply(holder.portraitRelativeHeight.getValue(), holder.heightCalculator.layoutHelper.currentCompactSize.getValue());
    }
}
