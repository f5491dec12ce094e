package app.span;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.lang.reflect.Method;

/**
 * A {@link CharacterStyle} and {@link UpdateAppearance} that underlines the text with the given
 * color and thickness. It calls the non-public {@code setUnderlineText(int, float)} method of
 * {@link android.text.TextPaint} through reflection and falls back to a plain underline.
 */
public final class ReflectiveUnderlineSpan extends CharacterStyle implements UpdateAppearance {

    public final int myColor;
    public final float myThickness;

    public ReflectiveUnderlineSpan(int color, float thickness) {
        myColor = color;
        myThickness = thickness;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        try {
            // The method is looked up again on every call. Any exception from the lookup or the
            // call drops the color and thickness and draws a default underline instead.
            Method underlineTextMethod = TextPaint.class.getMethod("setUnderlineText", int.class, float.class);
            underlineTextMethod.invoke(tp, myColor, myThickness);
        } catch (Exception e) {
            // The method is not available; fall back to the default underline.
            tp.setUnderlineText(true);
        }
    }
}
