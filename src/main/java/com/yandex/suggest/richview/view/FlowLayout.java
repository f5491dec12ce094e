package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows, wrapping to a new row when the width is used up,
 * with horizontalSpacing between items and verticalSpacing between rows. At most maxLines rows are
 * shown (the children that do not fit are gone from the layout); centered centres each row.
 * Measured with an unbounded width (inside a HorizontalScrollView) everything stands in one row.
 */
public class FlowLayout extends ViewGroup {
    public boolean centered;
    public int maxLines = 2;
    public int horizontalSpacing;
    public int verticalSpacing;
    /** Horizontal padding given to each item view, or Integer.MIN_VALUE to keep the view's own. */
    public int itemPadding = Integer.MIN_VALUE;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A single row: the view scrolls sideways instead of wrapping. */
    public boolean isScrollable() {
        return maxLines == 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED || isScrollable()
                ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rows = 0;
        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (rows == 0 || (rowWidth > 0 && rowWidth + horizontalSpacing + w > available)) {
                if (rows == maxLines) {
                    break;
                }
                if (rows > 0) {
                    height += rowHeight + verticalSpacing;
                }
                rows++;
                rowWidth = w;
                rowHeight = h;
            } else {
                rowWidth += horizontalSpacing + w;
                rowHeight = Math.max(rowHeight, h);
            }
            widest = Math.max(widest, rowWidth);
        }
        height += rowHeight;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = isScrollable() ? Integer.MAX_VALUE : r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int rows = 0;
        int start = 0;
        int count = getChildCount();
        while (start < count && rows < maxLines) {
            // One row: the children from start that fit into the width.
            int end = start;
            int rowWidth = 0;
            int rowHeight = 0;
            while (end < count) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = child.getMeasuredWidth();
                    if (rowWidth > 0 && rowWidth + horizontalSpacing + w > available) {
                        break;
                    }
                    rowWidth += (rowWidth > 0 ? horizontalSpacing : 0) + w;
                    rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                }
                end++;
            }
            int left = getPaddingLeft();
            if (centered && available != Integer.MAX_VALUE) {
                left += (available - rowWidth) / 2;
            }
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + horizontalSpacing;
            }
            top += rowHeight + verticalSpacing;
            rows++;
            start = end;
        }
        // Rows past maxLines are not shown.
        for (int i = start; i < count; i++) {
            getChildAt(i).layout(0, 0, 0, 0);
        }
    }
}
