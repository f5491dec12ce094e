package ime;

import android.content.res.TypedArray;

import ru.yandex.androidkeyboard.R;

/**
 * How gesture trails look and fade, read from the MainKeyboardView style: a point stays fully
 * drawn for fadeoutStartDelay ms, then fades out over fadeoutDuration ms; the trail is redrawn
 * every interval ms while it fades, and narrows from startWidth at its head to endWidth.
 */
public final class TrailParams {
    /** The trail's colour: the style's, until a keyboard theme sets its own (GestureTrail.applyKeyboardStyle). */
    public int color;
    public final int fadeoutStartDelay;
    public final int fadeoutDuration;
    public final int interval;
    public final float startWidth;
    public final float endWidth;

    public TrailParams(TypedArray a) {
        color = a.getColor(R.styleable.MainKeyboardView_gestureTrailColor, 0);
        fadeoutStartDelay = a.getInt(R.styleable.MainKeyboardView_gestureTrailFadeoutStartDelay, 0);
        fadeoutDuration = a.getInt(R.styleable.MainKeyboardView_gestureTrailFadeoutDuration, 0);
        interval = a.getInt(R.styleable.MainKeyboardView_gestureTrailUpdateInterval, 0);
        startWidth = a.getDimension(R.styleable.MainKeyboardView_gestureTrailStartWidth, 0.0f);
        endWidth = a.getDimension(R.styleable.MainKeyboardView_gestureTrailEndWidth, 0.0f);
    }
}
