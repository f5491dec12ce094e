/*
 * A mutable width and height pair, filled directly, per dimension, from a View measure spec or
 * from an item's position. Its helpers draw a drawable, and optionally a count badge, centered
 * within that height.
 */
package app.keyboard.sizing;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import badge.BadgeDrawable;
import badge.BadgeState;

public final class ItemSize {
    public int width;
    public int height;
    
    public ItemSize() {
    }
    
    /**
     * Only mode 2 sets fields, to the same pair that setFromMeasureSpec gives for UNSPECIFIED; any
     * other mode leaves both at zero.
     */
    public ItemSize(int mode) {
        switch (mode) {
            case 2:
                width = 0;
                height = 32768;
                return;
            default:
                return;
        }
    }
    
    public ItemSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
    
    public int getHeight() {
        return height;
    }
    
    public int getBoundsHeight() {
        return height;
    }
    
    public int getWidth() {
        return width;
    }
    
    /**
     * A bitwise OR, not a sum: with width 0 it equals height, and overlapping bits merge, so 3 | 5
     * is 7.
     */
    public int getCombinedSpec() {
        return width | height;
    }

    
    public int getSpecWidth() {
        return width;
    }
    
    /**
     * dimensionType 1 targets height; every other value, including 0 and negatives, targets width,
     * and clearDimension follows the same rule.
     */
    public void setDimension(int value, int dimensionType) {
        if (dimensionType == 1) {
            this.height = value;
        } else {
            this.width = value;
        }
    }
    
    public void clearDimension(int dimensionType) {
        if (dimensionType == 1) {
            this.height = 0;
        } else {
            this.width = 0;
        }
    }
    
    public void drawCentered(Canvas canvas, Drawable drawable, int centerX) {
        if (drawable == null) return;
        // Integer halving loses odd pixels: an intrinsic width of 5 gives a half of 2, so the
        // bounds span 4 pixels centered on centerX.
        int drawableHalf = drawable.getIntrinsicWidth() / 2;
        int top = height / 2 - drawable.getIntrinsicHeight() / 2;
        int centerY = height / 2;
        drawable.setBounds(centerX - drawableHalf, top, centerX + drawableHalf, centerY + (drawable.getIntrinsicHeight() / 2));
        drawable.draw(canvas);
    }

    public void drawWithCount(Canvas canvas, int x, Drawable drawable, int count, BadgeDrawable badge) {
        drawCentered(canvas, drawable, x);
        
        if (badge != null) {
            String countString = String.valueOf(count);
            BadgeState state = badge.state;
            // The badge state gets its text and measured half sizes before invalidateSelf, so the
            // badge drawn just after shows the new count centered over the same x.
            state.text = countString;
            
            Paint paint = state.paint;
            int length = countString.length();
            Rect bounds = state.bounds;
            paint.getTextBounds(countString, 0, length, bounds);
            state.halfWidth = paint.measureText(state.text) / 2.0f;
            state.halfHeight = bounds.height() / 2.0f;
            badge.invalidateSelf();

            drawCentered(canvas, badge, x);
        }
    }

    public void setFromMeasureSpec(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = View.MeasureSpec.getSize(measureSpec);
        // Integer.MIN_VALUE, 0 and 1073741824 are MeasureSpec.AT_MOST, UNSPECIFIED and EXACTLY.
        // AT_MOST keeps the size only in height, EXACTLY copies it into both fields, and any other
        // mode leaves the fields untouched.
        if (mode == Integer.MIN_VALUE) {
            this.width = 0;
            this.height = size;
        } else if (mode == 0) {
            this.width = 0;
            this.height = 32768;
        } else if (mode == 1073741824) {
            this.width = size;
            this.height = size;
        }
    }

    public void setFromView(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Stores the view's left and top offsets, not its size, in width and height.
        this.width = view.getLeft();
        this.height = view.getTop();
        view.getRight();
        view.getBottom();
    }
}
