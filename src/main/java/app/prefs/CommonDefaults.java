package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The keyboard height that applies in one orientation (KeyboardSettingsHolder combines the stored relative
 * height with the window's current height scale with it; kind 1 portrait, kind 0 landscape): the stored
 * height, but never more than the current window allows (after a resize or a fold the stored height is
 * capped at the window's scale).
 * Guess (from the callers): the stored value defaults to the scale itself, so an untouched setting follows
 * the window, and a setting made on a larger window is capped on a smaller one.
 */
public final class CommonDefaults implements Function3<Object, Object, Continuation<? super Object>, Object> {
    public final int arity;
    public final int kind;

    public CommonDefaults(int arity, Continuation<?> completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    /** The applying height of a stored relative height and the window's scale. */
    public static float apply(Object relativeHeight, Object windowScale) {
        float scale = ((Number) windowScale).floatValue();
        // The stored height comes as its preference state's value (a LazyValue: stored or default).
        if (relativeHeight instanceof app.keyboard4.LazyValue) {
            relativeHeight = ((app.keyboard4.LazyValue) relativeHeight).get();
        }
        if (relativeHeight == null) {
            return scale;
        }
        return Math.min(((Number) relativeHeight).floatValue(), scale);
    }

    @Override
    public Object invoke(Object relativeHeight, Object windowScale, Continuation<? super Object> continuation) {
        return apply(relativeHeight, windowScale);
    }
}
