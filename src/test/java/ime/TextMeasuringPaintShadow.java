package ime;

import android.graphics.Paint;

import java.util.Objects;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowPaint;

/**
 * The host's Paint (Robolectric's legacy graphics) with Android's text-measurement equality and a copy that keeps the
 * text size and typeface: the host answers false for any two paints, even for a paint and its copy, and its copy drops
 * the text size, so a precomputed text (PrecomputedTextCompat's future, as the kaomoji grid sets it) never fits its
 * text view there and the view's measure throws. As on Android, two paints measure text alike when their text settings
 * are equal.
 */
@Implements(Paint.class)
public class TextMeasuringPaintShadow extends ShadowPaint {
    @RealObject
    private Paint self;

    @Implementation
    @Override
    protected void __constructor__(Paint other) {
        super.__constructor__(other);
        self.setTextSize(other.getTextSize());
        self.setTypeface(other.getTypeface());
    }

    @Implementation
    protected boolean equalsForTextMeasurement(Paint other) {
        return self.getTextSize() == other.getTextSize() && self.getTextScaleX() == other.getTextScaleX()
                && self.getTextSkewX() == other.getTextSkewX() && self.getLetterSpacing() == other.getLetterSpacing()
                && self.getWordSpacing() == other.getWordSpacing() && self.getFlags() == other.getFlags()
                && Objects.equals(self.getTypeface(), other.getTypeface()) && Objects.equals(self.getTextLocales(), other.getTextLocales());
    }
}
