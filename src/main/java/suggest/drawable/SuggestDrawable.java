/*
 * Base for suggestion chips: holds the paints, the measured text and a width animator, and leaves
 * rect geometry and drawing to subclasses. A new suggestion goes through setSuggestion, which
 * skips work for an equal one, and then into updateText. updateText picks the font and colors,
 * fits the text by horizontal scaling or ellipsizing, and lets updateWidth compute the target
 * rect. It then either animates the background from its current width to the target, with
 * listeners reporting container state 0 per frame and 1 at an end that was not cancelled, or jumps
 * there and reports 1 at once.
 */
package suggest.drawable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import graphics.ColorUtils;

import androidx.core.content.res.ResourcesCompat;

import paint.PaintUtils;

import ui.suggest.SuggestContainer;
import ui.suggest.Suggestion;

import suggest.text.SuggestTextUtils;

import app.util3.CommonUtils;

import java.util.ArrayList;
import java.util.Objects;

public abstract class SuggestDrawable extends Drawable implements SuggestDrawableApi {
    /**
     * Lowest horizontal text scale allowed; text that needs a smaller factor is ellipsized
     * instead.
     */
    public static final float MAX_SCALE = 0.7f;

    public final RectF textBounds;
    /**
     * Left-aligned paint used only to measure and ellipsize; updateText gives it the same typeface
     * and scale as textPaint, so the measured width matches the drawn width.
     */
    public final TextPaint labelPaint;
    public final boolean bordered;
    public final Paint backgroundPaint;
    /**
     * Measured width above which text is scaled or ellipsized.
     */
    public final int scaleTextWidth;
    public final ValueAnimator animator;
    public final Context context;
    public final SuggestContainer container;
    public final int maxTextWidth;
    /**
     * Center-aligned, anti-aliased paint that draws the text; subclasses pass the chip's
     * horizontal text center as x.
     */
    public final Paint textPaint;
    public final float baseline;
    public String text;
    public long textColor;
    public long backgroundColor;
    public long highlightTextColor;
    public long highlightBackgroundColor;
    public final Paint borderPaint;
    /**
     * When zero or negative, updateWidth derives the width cap from maxTextWidth; when positive,
     * it is the cap itself.
     */
    public int fixedWidth;
    public boolean visible;
    public Suggestion suggestion;
    /**
     * Width animation length in milliseconds.
     */
    public int animationDuration;
    public int textWidth;
    public boolean mirrored;

    public SuggestDrawable(Context context, SuggestContainer container, int textSize, long textColor, long backgroundColor, long borderColor, long highlightTextColor, long highlightBackgroundColor, int maxTextWidth, int scaleTextWidth, float borderWidth, boolean bordered) {
        this.animationDuration = 100;
        this.textBounds = new RectF();
        this.animator = ValueAnimator.ofFloat();
        AnimationEndListener animationEndListener = new AnimationEndListener(this);
        AnimationUpdateListener animationUpdateListener = new AnimationUpdateListener(this);
        this.context = context;
        this.container = container;
        this.highlightTextColor = highlightTextColor;
        this.highlightBackgroundColor = highlightBackgroundColor;
        this.maxTextWidth = maxTextWidth;
        this.scaleTextWidth = scaleTextWidth;
        this.bordered = bordered;
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize((float) textSize);
        PaintUtils.applyColor(textPaint, textColor);
        this.labelPaint = textPaint;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        PaintUtils.applyColor(paint, borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        this.borderPaint = paint;
        paint = new Paint();
        paint.setAntiAlias(true);
        PaintUtils.applyColor(paint, backgroundColor);
        this.backgroundPaint = paint;
        paint = new Paint();
        paint.setTextSize((float) textSize);
        PaintUtils.applyColor(paint, textColor);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        Typeface typeface;
        // Font resource id shared through CommonUtils; the loaded Typeface is cached there on the
        // first success, while a failed load falls back to the default without caching, so the
        // load is tried again next time.
        Integer fontId = CommonUtils.sharedInteger;
        if (fontId != null) {
            int sharedInteger = fontId;
            typeface = CommonUtils.sharedTypeface;
            if (typeface == null) {
                typeface = ResourcesCompat.getFont(context, sharedInteger);
                if (typeface == null) {
                    typeface = Typeface.DEFAULT;
                } else {
                    CommonUtils.sharedTypeface = typeface;
                }
            }
        } else {
            typeface = Typeface.DEFAULT;
        }
        paint.setTypeface(typeface);
        this.textPaint = paint;
        // Example for the offset below: ascent -20 and descent 5 give 12.5 - 5 = 7.5, which is
        // added to the vertical center to get the baseline y.
        float descent = this.textPaint.descent();
        // Offset that centers the text vertically around the baseline
        this.baseline = ((descent - this.textPaint.ascent()) / 2.0f) - descent;
        this.text = "";
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        ValueAnimator valueAnimator = this.animator;
        // Listeners are attached once here and reused for every later animation start.
        valueAnimator.addUpdateListener(animationUpdateListener);
        valueAnimator.addListener(animationEndListener);
    }

    public abstract void drawText(Canvas canvas);

    public abstract void drawBackground(Canvas canvas);

    /**
     * Writes into the single textBounds rect and returns it, so each call overwrites the previous
     * result; callers must use it at once, as clipRect does.
     */
    public final RectF insetRect(int left, int right) {
        RectF rect = this.textBounds;
        rect.top = getBackgroundRect().top;
        rect.bottom = getBackgroundRect().bottom;
        rect.left = getBackgroundRect().left + left;
        rect.right = getBackgroundRect().right - right;
        return rect;
    }

    @Override
    public final void destroy() {
        ValueAnimator valueAnimator = this.animator;
        // Cancelling while the listeners are still attached lets AnimationEndListener see the
        // cancel, so no final state is reported; removing them afterwards stops any further
        // callbacks.
        valueAnimator.cancel();
        valueAnimator.removeAllUpdateListeners();
        valueAnimator.removeAllListeners();
    }

    @Override
    public final int getOpacity() {
        return -1;
    }

    /**
     * Alpha and color filters are ignored; colors come only from the paints set by applyColors,
     * applyHighlightColors and updateText.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void updateBounds() {
        // Truncates the float rect edges to ints; for example, right 123.7 becomes 123.
        setBounds((int) getBackgroundRect().left, (int) getBackgroundRect().top, (int) getBackgroundRect().right, (int) getBackgroundRect().bottom);
    }

    @Override
    public final void clear() {
        // Dropping the suggestion also means a following setSuggestion with null counts as equal
        // and skips re-measuring.
        this.visible = false;
        this.suggestion = null;
    }

    /**
     * No-op here; the expandable subclass collapses its action area.
     */
    public void dismiss() {
    }

    /** Brings a slot taken away by clear back into view (the strip's reveal). */
    @Override
    public final void reset() {
        // draw stays blank after this until a suggestion is set, because clear dropped it.
        this.visible = true;
    }

    public abstract RectF getBackgroundRect();

    public abstract RectF getTargetRect();

    @Override
    public final void draw(Canvas canvas) {
        // The background is drawn first so the text is painted on top.
        if (this.suggestion != null && this.visible) {
            drawBackground(canvas);
            drawText(canvas);
        }
    }

    public abstract void updateWidth();

    @Override
    public final int getMaxTextWidth() {
        return this.maxTextWidth;
    }

    @Override
    public final int getScaleTextWidth() {
        return this.scaleTextWidth;
    }

    @Override
    public final void applyColors() {
        // Restores the configured background color, not a color that updateText derived from a
        // suggestion's icon.
        PaintUtils.applyColor(this.textPaint, this.textColor);
        PaintUtils.applyColor(this.backgroundPaint, this.backgroundColor);
    }

    @Override
    public final void applyHighlightColors() {
        PaintUtils.applyColor(this.textPaint, this.highlightTextColor);
        PaintUtils.applyColor(this.backgroundPaint, this.highlightBackgroundColor);
    }

    public abstract void setAnimatedWidth(float f);

    public final void updateText(Suggestion suggestion, boolean z) {
        // Resets the normal text color, undoing any highlight from applyHighlightColors.
        PaintUtils.applyColor(this.textPaint, this.textColor);
        Paint backgroundPaint = this.backgroundPaint;
        // A suggestion with an icon takes its background color from ColorUtils.toColor of that
        // icon; otherwise the configured background is used.
        long rgb = (suggestion == null || suggestion.icon == null) ? this.backgroundColor : ColorUtils.toColor(suggestion.icon);
        PaintUtils.applyColor(backgroundPaint, rgb);
        this.suggestion = suggestion;
        TextPaint textPaint = this.labelPaint;
        if (suggestion != null) {
            // The scale is reset to 1 on both paints before measuring, so a previous suggestion's
            // scale does not shrink this measurement.
            textPaint.setTextScaleX(1.0f);
            this.textPaint.setTextScaleX(1.0f);
            Typeface typeface;
            // A bold suggestion uses a bold variant of the same shared font; both branches then
            // pass through the weight adjustment and put the same typeface on both paints.
            if (suggestion.bold) {
                Typeface base;
                Integer fontId = CommonUtils.sharedInteger;
                if (fontId != null) {
                    int sharedInteger = fontId;
                    base = CommonUtils.sharedTypeface;
                    if (base == null) {
                        base = ResourcesCompat.getFont(this.context, sharedInteger);
                        if (base == null) {
                            base = Typeface.DEFAULT;
                        } else {
                            CommonUtils.sharedTypeface = base;
                        }
                    }
                } else {
                    base = Typeface.DEFAULT;
                }
                typeface = Typeface.create(base, Typeface.BOLD);
            } else {
                Integer fontId = CommonUtils.sharedInteger;
                if (fontId != null) {
                    int sharedInteger = fontId;
                    typeface = CommonUtils.sharedTypeface;
                    if (typeface == null) {
                        typeface = ResourcesCompat.getFont(this.context, sharedInteger);
                        if (typeface == null) {
                            typeface = Typeface.DEFAULT;
                        } else {
                            CommonUtils.sharedTypeface = typeface;
                        }
                    }
                } else {
                    typeface = Typeface.DEFAULT;
                }
            }
            Typeface resolved = CommonUtils.applyFontWeightAdjustment(this.context, typeface);
            textPaint.setTypeface(resolved);
            this.textPaint.setTypeface(resolved);
        }
        // The shown text is display when present, else word; a null suggestion shows the empty
        // string.
        String display = (suggestion == null || suggestion.display == null) ? suggestion != null ? suggestion.word : null : suggestion.display;
        if (display == null) {
            display = "";
        }
        // A suggestion with index 13 is never scaled or ellipsized.
        boolean z2 = suggestion != null && suggestion.index == 13;
        float measureText = textPaint.measureText(display, 0, display.length());
        if (measureText > ((float) this.scaleTextWidth) && !z2) {
            int i = this.scaleTextWidth;
            int i2 = this.maxTextWidth;
            // The factor comes from scaleTextWidth, maxTextWidth and the measured width; above
            // MAX_SCALE the whole text is kept and squeezed, otherwise it is ellipsized to
            // maxTextWidth and drawn at MAX_SCALE.
            float scaleFactor = SuggestTextUtils.scaleFactor(i, i2, (int) measureText);
            float max = Math.max(scaleFactor, MAX_SCALE);
            this.text = (scaleFactor > MAX_SCALE ? display : SuggestTextUtils.ellipsize(i2, textPaint, display)).toString();
            textPaint.setTextScaleX(max);
            // The width is re-measured with the scale applied, so textWidth reflects the drawn
            // size that updateWidth uses.
            this.textWidth = SuggestTextUtils.measureWidth(this.text, textPaint);
            this.textPaint.setTextScaleX(max);
        } else {
            this.text = display.toString();
            textPaint.setTextScaleX(1.0f);
            this.textWidth = SuggestTextUtils.measureWidth(display, textPaint);
            this.textPaint.setTextScaleX(1.0f);
        }
        // The target width has to be known before choosing between animating and jumping.
        updateWidth();
        // The animation runs only when requested and a suggestion is present; clearing to null
        // always jumps.
        if (z && suggestion != null) {
            // Animates from the width currently drawn to the target, so a start during a running
            // animation continues from where the chip is.
            float[] widths = {getBackgroundRect().width(), getTargetRect().width()};
            ValueAnimator valueAnimator = this.animator;
            valueAnimator.setFloatValues(widths);
            valueAnimator.setDuration(this.animationDuration);
            valueAnimator.start();
        } else {
            // Jumping sets the background to the target width at once and reports state 1
            // directly, since no end listener will report it.
            setAnimatedWidth(getTargetRect().width());
            updateBounds();
            this.container.setState(1);
        }
    }

    @Override
    public void setSuggestion(Suggestion suggestion, boolean z) {
        Suggestion current = this.suggestion;
        boolean same;
        // Equal means both are null, or both have the same bold flag, the same display (two nulls
        // count as the same) and the same word.
        if (current == null && suggestion == null) {
            same = true;
        } else {
            same = false;
            if (current != null && suggestion != null && current.bold == suggestion.bold && Objects.equals(current.display, suggestion.display)) {
                same = current.word.equals(suggestion.word);
            }
        }
        // An equal suggestion replaces the stored object but keeps the current text and width, and
        // reports state 1 without animating.
        if (same) {
            this.suggestion = suggestion;
            this.container.setState(1);
            return;
        }
        updateText(suggestion, z);
    }

    /**
     * Base chips ignore lists; only the expandable subclass handles several suggestions.
     */
    public void setSuggestions(ArrayList<Suggestion> arrayList, boolean z) {
    }
}
