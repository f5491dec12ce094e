/*
 * Draws a text label and then a divider drawable on the same line below a RecyclerView's last
 * item. getItemOffsets reserves space under the last item only. onDraw paints the label and
 * divider there, and pushes them down to the bottom of the list when the items don't fill it. The
 * label paint, its width and its baseline are measured once in the constructor. The two spacings
 * are DimensionProvider values (16 dp and 1 dp) held in ConfigLazy.
 */
package app.style;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.State;

import core.ConfigLazy;

public final class SeparatorDecoration extends ItemDecoration {
    public final Drawable divider;
    public final String label;
    public final Paint labelPaint;
    public final float labelWidth;
    public final float labelBaseline;
    public final ConfigLazy topOffset;
    public final ConfigLazy bottomOffset;
    public final int dividerHeight;

    public SeparatorDecoration(RecyclerView recyclerView, Drawable drawable) {
        this.divider = drawable;
        // The height is read from the drawable's bounds at construction, so the bounds must be set
        // before it is passed in. With empty bounds the height is 0 and only the 16 dp offset is
        // reserved.
        this.dividerHeight = drawable.getBounds().height();
        final String string = recyclerView.getResources().getString(2132017307);
        this.label = string;
        final Context context = recyclerView.getContext();
        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-12303292);
        paint.setAntiAlias(true);
        // Unit 2 is COMPLEX_UNIT_SP, so the label is 12 sp and scales with the user's font size
        // setting.
        final float applyDimension = TypedValue.applyDimension(2, 12, context.getResources().getDisplayMetrics());
        paint.setTextSize(applyDimension);
        paint.setTextAlign(Paint.Align.LEFT);
        this.labelPaint = paint;
        final float measureText = paint.measureText(string);
        this.labelWidth = measureText;
        // The baseline sits one descent above the divider height, so descenders end level with the
        // bottom of a band as tall as the divider.
        this.labelBaseline = this.dividerHeight - paint.getFontMetrics().descent;
        final DimensionProvider spacingProvider = new DimensionProvider(recyclerView, 0);
        this.topOffset = new ConfigLazy(spacingProvider);
        final DimensionProvider shiftProvider = new DimensionProvider(recyclerView, 1);
        this.bottomOffset = new ConfigLazy(shiftProvider);
    }

    // Reserves room below the last item for the label and divider.
    @Override // androidx.recyclerview.widget.f0_2
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final State state) {
        // state.getItemCount gives the item count; with no items lastPosition is -1 and no space
        // is reserved.
        final int lastPosition = state.getItemCount() - 1;
        if (lastPosition >= 0 && recyclerView.getChildAdapterPosition(view) == lastPosition) {
            final int offset = (int) ((Number) this.topOffset.getValue()).floatValue();
            // For example, a 4 px divider plus 16 dp at density 2 reserves 4 + 32 = 36 px under
            // the last item.
            rect.bottom = this.dividerHeight + offset;
        }
    }

    // Draws the label followed by the divider under the last item, or at the bottom of the list.
    @Override // androidx.recyclerview.widget.f0_2
    public final void onDraw(final Canvas canvas, final RecyclerView recyclerView, final State state) {
        View lastChild = null;
        // After the loop lastChild is the attached child with the highest index.
        for (int i = 0; i < recyclerView.getChildCount(); ++i) {
            lastChild = recyclerView.getChildAt(i);
            if (lastChild == null) {
                throw new IndexOutOfBoundsException();
            }
        }
        if (lastChild == null) {
            return;
        }
        final int lastPosition = state.getItemCount() - 1;
        // Nothing is drawn unless that child is the last item, so while the list is scrolled away
        // from the end the label and divider are hidden.
        if (lastPosition >= 0 && recyclerView.getChildAdapterPosition(lastChild) == lastPosition) {
            final int childBottom = lastChild.getBottom();
            // bottomLimit - spacing is the lowest top that still fits above the bottom padding.
            // Taking the max with childBottom keeps the line below the last item, and pins it near
            // the bottom when the list is short. For example, with canvas 1000, divider 4, padding
            // 20 and spacing 32 the limit is 944: a child ending at 300 gives 944, and one ending
            // at 960 gives 960.
            final int bottomLimit = canvas.getHeight() - this.dividerHeight - recyclerView.getPaddingBottom();
            final int spacing = (int) ((Number) this.topOffset.getValue()).floatValue();
            final int max = Math.max(childBottom, bottomLimit - spacing);
            final float left = (float) recyclerView.getPaddingLeft();
            // The offset is added again, so the baseline lands one spacing below max. Translating
            // by top minus labelBaseline and then drawing at labelBaseline puts the baseline
            // exactly at top.
            final float top = ((Number) this.topOffset.getValue()).floatValue() + max;
            final float labelBaseline = this.labelBaseline;
            final int save = canvas.save();
            canvas.translate(left, top - labelBaseline);
            try {
                canvas.drawText(this.label, 0.0f, labelBaseline, this.labelPaint);
                // The divider starts right after the label's measured width, 1 dp lower, and is
                // drawn at its own bounds from that point.
                canvas.translate(this.labelWidth, ((Number) this.bottomOffset.getValue()).floatValue());
                this.divider.draw(canvas);
            }
            finally {
                // Restoring in finally undoes both translations even if drawing throws, so later
                // drawing is not shifted.
                canvas.restoreToCount(save);
            }
        }
    }
}
