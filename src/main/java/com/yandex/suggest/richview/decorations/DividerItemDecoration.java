/*
 * Draws a divider, inflated once from the suggest_divider layout, under each item that
 * shouldDrawDivider accepts, and reserves the divider's measured height as that item's bottom
 * offset. getItemOffsets and onDraw apply the same test, so space is reserved exactly where a
 * divider is painted. The test compares an item's view type with the type of the adapter position
 * that follows it in layout direction, read through a LinearLayoutManager cached on first use. The
 * type rules come from InTypesDividerItemDecoration fields, so every instance must be of that
 * subclass for the cast in shouldDrawDivider to succeed.
 */
package com.yandex.suggest.richview.decorations;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.richview.R;

/**
 * It decorates to simple divider way
 * Ignores groups and other view types from suggests
 * <p>
 * If it is LinearLayoutManager, it start using its isLayoutReversed information
 */

public abstract class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Cached from the RecyclerView on first use and never refreshed; the cast requires a
     * LinearLayoutManager.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Single divider view shared by all items: inflated once, then drawn repeatedly at different
     * canvas offsets.
     */
    public View dividerView;
    /**
     * Theme for the divider's inflation context; read only on the first inflation, so it must be
     * set before the first offset or draw pass.
     */
    public int themeResId;

    public DividerItemDecoration() {
    }

    /**
     * Measures the view as a child of the RecyclerView and lays it out at the origin; callers
     * translate the canvas to place it. Width is an exact spec of the RecyclerView width, narrowed
     * by getChildMeasureSpec against its horizontal padding, and height is unspecified, so a
     * WRAP_CONTENT view takes its content height. Example: a 1080px RecyclerView with 16px padding
     * on each side gives a MATCH_PARENT divider exactly 1048px wide.
     */
    public static void measureAndLayout(View view, RecyclerView rv) {
        // Default params for a view that has none, so getChildMeasureSpec has a width and height
        // to read.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        final int widthSpec = View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.UNSPECIFIED);
        final int horizontalPadding = rv.getPaddingLeft() + rv.getPaddingRight();
        final int verticalPadding = rv.getPaddingTop() + rv.getPaddingBottom();
        final int horizontalMargin = view.getPaddingLeft() + view.getPaddingRight();
        final int verticalMargin = view.getPaddingTop() + view.getPaddingBottom();
        final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalPadding, view.getLayoutParams().width);
        final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, verticalPadding, view.getLayoutParams().height);

        view.measure(childWidthSpec, childHeightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        boolean shouldDraw = shouldDrawDivider(view, parent);
        if (shouldDraw) {
            View dividerView = getDividerView(parent);
            // Only the bottom edge is offset, because the divider is drawn from the item's bottom
            // edge downwards.
            outRect.bottom = dividerView.getMeasuredHeight();
        }
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // With fewer than two attached children there is nothing between items to separate.
        if (childCount < 2) {
            return;
        }
        View dividerView = getDividerView(parent);
        // Re-measured on each pass so the divider follows the RecyclerView's current width and
        // padding.
        measureAndLayout(dividerView, parent);
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            boolean shouldDraw = shouldDrawDivider(view, parent);
            if (shouldDraw) {
                // save and restore undo each translate, so offsets do not add up across items.
                c.save();
                // Adding translationY keeps the divider attached to items that are being animated.
                float top = view.getBottom() + view.getTranslationY();
                c.translate(0, top);
                dividerView = getDividerView(parent);
                dividerView.draw(c);
                c.restore();
            }
        }
    }

    public final View getDividerView(RecyclerView parent) {
        View view = dividerView;
        if (view == null) {
            Context context = new ContextThemeWrapper(parent.getContext(), themeResId);
            dividerView = view = LayoutInflater.from(context).inflate(R.layout.suggest_divider, parent, false);
            // Measured right after inflation so getItemOffsets, which can run before any onDraw,
            // gets a real height.
            measureAndLayout(view, parent);
        }
        return view;
    }

    public final boolean shouldDrawDivider(View view, RecyclerView parent) {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int cSize = adapter.getItemCount();
        final int childPosition = parent.getChildAdapterPosition(view);
        // Positions outside the adapter, such as the -1 RecyclerView reports for a view being
        // removed, get no divider.
        if (childPosition >= cSize || childPosition < 0) { // something went completely wrong
            return false;
        }
        int thisViewType = adapter.getItemViewType(childPosition);
        // Items of view type -1 never get a divider on either side.
        if (thisViewType == -1) {
            return false;
        }

        if (layoutManager == null) {
            layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        }
        final boolean isLayoutReversed = layoutManager.getReverseLayout();
        // In a reversed layout the item that follows on screen is the previous adapter position.
        final int nextPosition = childPosition + (isLayoutReversed ? -1 : 1);

        // The last item in layout direction has nothing after it to separate.
        if (nextPosition >= cSize || nextPosition < 0) {
            return false;
        }

        int nextViewType = adapter.getItemViewType(nextPosition);
        if (nextViewType == -1) {
            return false;
        }
        final InTypesDividerItemDecoration thisInstance = (InTypesDividerItemDecoration) this;
        // With dividerAroundTypeZero set, any pair that includes type 0 gets a divider. Otherwise
        // both types must match and be listed in dividerTypes: types 3 and 3 with 3 listed pass,
        // types 3 and 4 fail.
        if (!thisInstance.dividerAroundTypeZero || (thisViewType != 0 && nextViewType != 0)) {
            if (thisViewType != nextViewType) {
                return false;
            }
            if (!thisInstance.dividerTypes.contains(thisViewType)) {
                return false;
            }
        }
        return true;
    }
}
