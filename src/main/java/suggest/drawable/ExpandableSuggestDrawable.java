/*
 * Draws one suggestion chip that can grow an action area at its end: a filled circle with an icon,
 * drawn only while expanded. Several suggestions passed to setSuggestions expand the chip, show
 * the first and keep the rest in pendingSuggestions; a later single setSuggestion collapses it and
 * re-measures. updateWidth writes the settled width into targetRect, while backgroundRect holds
 * the width currently drawn and animated. getActionWidth feeds layout, clipping, drawing and the
 * hit test, so all four change together when expanded flips.
 */
package suggest.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.core.math.MathUtils;

import paint.PaintUtils;

import ru.yandex.androidkeyboard.suggest.ui.ExpandableDrawableSuggestContainer;

import ui.suggest.Suggestion;

import java.util.ArrayList;

public final class ExpandableSuggestDrawable extends SuggestDrawable {
    public final int paddingStart;
    public Drawable icon;
    public final int iconSize;
    public final int iconMargin;
    public final int expandedWidth;
    /**
     * Drives getActionWidth, the icon drawing and the hit test; only setSuggestions with more than
     * one suggestion sets it, and dismiss and the collapsing branch of setSuggestion clear it.
     */
    public boolean expanded;
    public final Paint circlePaint;
    /**
     * Suggestions after the first from the last multi-suggestion call; cleared at the start of
     * every setSuggestions and on the collapsing branch of setSuggestion.
     */
    public final ArrayList<Suggestion> pendingSuggestions;
    public final RectF backgroundRect;
    /**
     * Width the chip settles to after updateWidth; backgroundRect is what gets drawn, and it is
     * moved toward this rect by the animator or set straight to it.
     */
    public final RectF targetRect;
    public int width;
    public final int height;
    public final int minWidth;
    public final float cornerRadius;
    /**
     * When false, the icon is drawn mirrored vertically about its own center line.
     */
    public boolean flipped;

    public ExpandableSuggestDrawable(Context context, Drawable drawable, int paddingStart, int iconSize, int iconMargin, int expandedWidth, ExpandableDrawableSuggestContainer container, int textSize, long textColor, long backgroundColor, long borderColor, long highlightTextColor, long highlightBackgroundColor, long circleColor, float cornerRadius, int minWidth, int maxTextWidth, int scaleTextWidth, int height, float borderWidth, boolean bordered) {
        super(context, container, textSize, textColor, backgroundColor, borderColor, highlightTextColor, highlightBackgroundColor, maxTextWidth, scaleTextWidth, borderWidth, bordered);
        this.icon = drawable;
        this.paddingStart = paddingStart;
        this.iconSize = iconSize;
        this.iconMargin = iconMargin;
        this.expandedWidth = expandedWidth;
        this.cornerRadius = cornerRadius;
        this.minWidth = minWidth;
        this.height = height;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        PaintUtils.applyColor(paint, circleColor);
        this.circlePaint = paint;
        this.backgroundRect = new RectF(0.0f, 0.0f, (float) minWidth, (float) height);
        this.targetRect = new RectF(0.0f, 0.0f, (float) minWidth, (float) height);
        this.pendingSuggestions = new ArrayList<>(10);
    }

    // Width reserved at the end of the drawable: the expand icon area or the plain padding
    public final int getActionWidth() {
        if (this.expanded) {
            // Example: expandedWidth 20, iconMargin 8 and iconSize 24 give 52; the icon then
            // covers the 24 pixels that end 20 pixels before the right edge, after an 8 pixel gap.
            return (this.expandedWidth + this.iconMargin) + this.iconSize;
        }
        return this.paddingStart;
    }

    public final boolean isInActionArea(float x, float y) {
        boolean inside = false;
        if (this.expanded) {
            RectF rectF = this.backgroundRect;
            if (y <= rectF.bottom && rectF.top <= y) {
                // Hits count only within the rightmost getActionWidth pixels of the drawn
                // background, edges included; with right 300 and action width 52, any x from 248
                // to 300 hits.
                float actionLeft = rectF.right - getActionWidth();
                if (x <= rectF.right && actionLeft <= x) {
                    inside = true;
                }
            }
        }
        return inside;
    }

    /** isInActionArea under the name the suggest popup and its gesture listener call. */
    public final boolean hitTestExpanded(float x, float y) {
        return isInActionArea(x, y);
    }

    @Override
    public final RectF getTargetRect() {
        return this.targetRect;
    }

    @Override
    public final RectF getBackgroundRect() {
        return this.backgroundRect;
    }

    @Override
    public final void setAnimatedWidth(float f) {
        RectF rectF = this.backgroundRect;
        // The drawn width never drops below minWidth, even if the animator passes a smaller value,
        // and the new bounds are pushed to the Drawable on each frame.
        rectF.right = rectF.left + Math.max(this.minWidth, f);
        updateBounds();
    }

    @Override
    public final void dismiss() {
        this.expanded = false;
    }

    @Override
    public final void drawBackground(Canvas canvas) {
        Canvas canvas2 = canvas;
        RectF rectF = this.backgroundRect;
        canvas2.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, this.backgroundPaint);
        if (this.bordered) {
            Paint borderPaint = this.borderPaint;
            // Insetting by half the stroke keeps the border inside the rect; the inset is undone
            // right after, because backgroundRect is the shared state that hit testing and later
            // frames read.
            rectF.inset(borderPaint.getStrokeWidth() / 2.0f, borderPaint.getStrokeWidth() / 2.0f);
            canvas2.drawRoundRect(rectF, this.cornerRadius, this.cornerRadius, borderPaint);
            rectF.inset(-borderPaint.getStrokeWidth() / 2.0f, -borderPaint.getStrokeWidth() / 2.0f);
        }
        if (this.expanded) {
            canvas.save();
            // Moves the origin to the icon's top-left corner: the right edge minus the action
            // width plus the margin, and vertically centered, so the circle of diameter iconSize
            // sits centered in the chip's height.
            canvas2.translate((rectF.right - ((float) getActionWidth())) + ((float) this.iconMargin), (this.height - this.iconSize) / 2.0f);
            float f = (float) this.iconSize;
            float f2 = f / 2.0f;
            canvas2.drawCircle(f2, f2, f2, this.circlePaint);
            // Scale that maps the icon's intrinsic width onto iconSize and is applied to both
            // axes; an icon 48 wide with iconSize 24 is drawn at 0.5.
            float intrinsicWidth = f / ((float) this.icon.getIntrinsicWidth());
            if (!this.flipped) {
                canvas2.scale(1.0f, -1.0f, 0.0f, f2);
            }
            canvas2.scale(intrinsicWidth, intrinsicWidth);
            this.icon.draw(canvas2);
            canvas2.restore();
        }
    }

    @Override
    public final void drawText(Canvas canvas) {
        canvas.save();
        // Clips the text to the span between paddingStart and the action area, so long or scaled
        // text cannot spill over the icon or past the drawn background while it animates.
        canvas.clipRect(insetRect(this.paddingStart, getActionWidth()));
        float f = this.backgroundRect.left + ((float) this.paddingStart);
        // Centers the text, which is drawn with center alignment, in the text span of the target
        // width: left 0, paddingStart 12, width 124 and a collapsed action width of 12 put it at
        // 12 + 50 = 62.
        f += ((float) ((this.width - getActionWidth()) - this.paddingStart)) / 2.0f;
        float f2 = ((float) this.height) / 2.0f;
        if (this.mirrored) {
            canvas.scale(-1.0f, 1.0f, f, 0.0f);
        }
        canvas.drawText(this.text, 0, this.text.length(), f, f2 + this.baseline, this.textPaint);
        canvas.restore();
    }

    @Override
    public final void updateWidth() {
        // A suggestion with index 13 takes its full measured width with no clamp; any other is
        // clamped between minWidth and a cap, which is fixedWidth when positive, else maxTextWidth
        // plus both end spans.
        if (this.suggestion != null && this.suggestion.index == 13) {
            this.width = this.textWidth + this.paddingStart + getActionWidth();
        } else {
            int width = this.textWidth + this.paddingStart + getActionWidth();
            int maxWidth = this.fixedWidth <= 0 ? this.maxTextWidth + this.paddingStart + getActionWidth() : this.fixedWidth;
            this.width = MathUtils.clamp(width, this.minWidth, maxWidth);
        }
        RectF rectF = this.targetRect;
        rectF.right = rectF.left + ((float) this.width);
    }

    @Override
    public final void setSuggestions(ArrayList<Suggestion> arrayList, boolean z) {
        // Dropping the old rest first means the setSuggestion calls below see no pending items and
        // branch on expanded alone.
        this.pendingSuggestions.clear();
        if (arrayList.isEmpty()) {
            setSuggestion(null, z);
        } else if (arrayList.size() > 1) {
            // Set before updateText so that updateWidth already reserves the expanded action
            // width; calling updateText directly keeps the base setSuggestion's equality shortcut
            // from skipping the re-measure.
            this.expanded = true;
            Suggestion suggestion = arrayList.get(0);
            suggestion.isNew = true;
            for (int i2 = 1; i2 < arrayList.size(); i2++) {
                this.pendingSuggestions.add(arrayList.get(i2));
            }
            updateText(suggestion, z);
        } else {
            setSuggestion(arrayList.get(0), z);
        }
    }

    @Override
    public final void setSuggestion(Suggestion suggestion, boolean z) {
        // A collapse has to re-measure even for an equal suggestion, because the action width
        // shrinks, so only a chip that is already collapsed may use the base shortcut.
        if (!this.expanded && this.pendingSuggestions.isEmpty()) {
            super.setSuggestion(suggestion, z);
        } else {
            this.pendingSuggestions.clear();
            this.expanded = false;
            updateText(suggestion, z);
        }
    }
}
