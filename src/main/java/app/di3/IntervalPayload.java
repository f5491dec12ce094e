package app.di3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a popup panel tells its owner: onShow when its overlay has just been made visible,
 * onStateChanged with the new visibility (a Boolean) whenever it is shown or hidden.
 */
public final class IntervalPayload {
    public final Function0 onShow;
    public final Function1 onStateChanged;

    public IntervalPayload(Function0 onShow, Function1 onStateChanged) {
        this.onShow = onShow;
        this.onStateChanged = onStateChanged;
    }
}
