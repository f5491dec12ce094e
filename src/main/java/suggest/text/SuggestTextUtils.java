/*
 * Fits suggestion text into a view by measuring it and shrinking it horizontally, or, when the
 * shrink would reach the 0.7 floor, ellipsizing the middle instead. Bold is the only style carried
 * through: typefaceOf detects it, and ellipsize re-applies the shared boldSpan after toString()
 * has dropped the spans.
 */
package suggest.text;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;

public abstract class SuggestTextUtils {
    public static final StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

    public static CharSequence ellipsize(int width, TextPaint textPaint, CharSequence charSequence) {
        if (width <= 0) {
            return charSequence;
        }
        Typeface typeface = typefaceOf(charSequence);
        // Targets width / 0.7 unscaled pixels because applyScaledText shows ellipsized text at a
        // 0.7 scale, so the result fills width on screen; for width 140, the text is cut to fit
        // 200.
        CharSequence ellipsize = TextUtils.ellipsize(charSequence.toString(), textPaint, ((float) width) / 0.7f, TextUtils.TruncateAt.MIDDLE);
        if (typeface == Typeface.DEFAULT) {
            return ellipsize;
        }
        SpannableString spannableString = new SpannableString(ellipsize);
        spannableString.setSpan(boldSpan, 0, ellipsize.length(), 17);
        return spannableString;
    }

    public static float scaleFactor(int scaleTextWidth, int maxTextWidth, int text) {
        int i = text;
        float fi = (float) i;
        if (scaleTextWidth > 0 && i > scaleTextWidth) {
            // Text wider than scaleTextWidth is compressed to 40% of that limit plus 60% of its
            // own width, then capped at maxTextWidth. For text 200, scale 100 and max 150, this
            // gives 160, capped to 150, so the factor is 0.75.
            fi = (((float) scaleTextWidth) * 0.39999998f) + (fi * 0.6f);
        }
        if (maxTextWidth > 0 && fi > ((float) maxTextWidth)) {
            fi = (float) maxTextWidth;
        }
        // Zero-width text gives 1.0 here, since 0 >= 0, so no division by zero occurs.
        return fi >= ((float) i) ? 1.0f : fi / ((float) i);
    }

    public static Typeface typefaceOf(CharSequence charSequence) {
        StyleSpan[] spans;
        if (!(charSequence instanceof SpannableString)) {
            return Typeface.DEFAULT;
        }
        spans = (StyleSpan[]) ((SpannableString) charSequence).getSpans(0, charSequence.length(), StyleSpan.class);
        // Only SpannableString is inspected, and only its first StyleSpan; style 1 is
        // Typeface.BOLD.
        return spans.length == 0 ? Typeface.DEFAULT : spans[0].getStyle() == 1 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT;
    }

    public static int measureWidth(CharSequence charSequence, TextPaint textPaint) {
        if (TextUtils.isEmpty(charSequence)) {
            return 0;
        }
        Typeface typeface = textPaint.getTypeface();
        textPaint.setTypeface(typefaceOf(charSequence));
        int length = charSequence.length();
        float[] fArr = new float[length];
        int count = textPaint.getTextWidths(charSequence, 0, length, fArr);
        int i2 = 0;
        for (int i = 0; i < count; i++) {
            // Each glyph width is rounded after adding 0.5, so both 10.2 and 10.0 count as 11,
            // erring wide; the paint's original typeface is restored afterwards.
            i2 += Math.round(fArr[i] + 0.5f);
        }
        textPaint.setTypeface(typeface);
        return i2;
    }

    public static void applyScaledText(CharSequence charSequence, TextPaint textPaint, SuggestTextView suggestTextView, SuggestTextView suggestTextView2) {
        if (charSequence != null) {
            int scaleTextWidth = suggestTextView2.getScaleTextWidth();
            int maxTextWidth = suggestTextView2.getMaxTextWidth();
            float scaleFactor = scaleFactor(scaleTextWidth, maxTextWidth, measureWidth(charSequence, textPaint));
            float fMax = Math.max(scaleFactor, 0.7f);
            // The choice uses the unclamped factor: above 0.7 the full text is shown scaled,
            // otherwise it is ellipsized to maxTextWidth and shown at 0.7. The content description
            // keeps the full original text.
            CharSequence displayed = scaleFactor > 0.7f ? charSequence : ellipsize(maxTextWidth, textPaint, charSequence);
            suggestTextView.setText(displayed);
            suggestTextView.setContentDescription(TextUtils.isEmpty(charSequence) ? null : charSequence.toString());
            suggestTextView.setTextScaleX(fMax);
            return;
        }
        suggestTextView.setText("");
    }
}
