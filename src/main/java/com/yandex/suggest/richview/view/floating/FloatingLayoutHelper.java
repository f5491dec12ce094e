/*
 * Places the floating view against the omnibox edge and decides how it follows its list item. The
 * manager picks the top helper when the omnibox position is 2 and the bottom helper otherwise;
 * computeAnchorRect gives the pinned rectangle during layout, and computeState, run after layout
 * and scrolling, compares the floating view with the list child at its position to set a
 * translation and a mode.
 */
package com.yandex.suggest.richview.view.floating;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.suggest.adapter.SuggestsAttrsProvider;

final class FloatingLayoutHelper {
    public final SuggestsAttrsProvider attrsProvider;
    public final OmniboxAnchorLayoutHelperBottom bottomHelper;
    public final FloatingLayoutManager layoutManager;
    /**
     * Reused for each layout pass by FloatingLayoutManager instead of allocating a rectangle.
     */
    public final Rect tmpRect;
    public final OmniboxAnchorLayoutHelperTop topHelper;

    public interface OmniboxAnchorLayoutHelper {
        void computeAnchorRect(Rect rect, View view);

        void computeState(FloatingViewState floatingViewState, View view, View view2);
    }

    public FloatingLayoutHelper(FloatingLayoutManager layoutManager, SuggestsAttrsProvider attrsProvider) {
        this.layoutManager = layoutManager;
        this.attrsProvider = attrsProvider;
        this.bottomHelper = new OmniboxAnchorLayoutHelperBottom(layoutManager);
        this.topHelper = new OmniboxAnchorLayoutHelperTop(layoutManager);
        this.tmpRect = new Rect();
    }

    public static class OmniboxAnchorLayoutHelperBottom implements OmniboxAnchorLayoutHelper {
        public final FloatingLayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperBottom(FloatingLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public final void computeAnchorRect(Rect r, View anchor) {
            ViewGroup.MarginLayoutParams anchorLayoutParams = (RecyclerView.LayoutParams) anchor.getLayoutParams();
            RecyclerView.LayoutManager lm = this.layoutManager;
            // The rectangle sits on the bottom padding edge with the view's decorated size plus
            // margins; e.g. height 1000, bottom padding 20 and a 100 px item with 10 px of
            // vertical margins give bottom 980 and top 870.
            int width = lm.getDecoratedMeasuredWidth(anchor) + anchorLayoutParams.leftMargin + anchorLayoutParams.rightMargin;
            int height = lm.getDecoratedMeasuredHeight(anchor) + anchorLayoutParams.topMargin + anchorLayoutParams.bottomMargin;
            r.left = lm.getPaddingLeft();
            r.right = r.left + width;
            r.bottom = lm.getHeight() - lm.getPaddingBottom();
            r.top = r.bottom - height;
        }

        @Override
        public final void computeState(FloatingViewState state, View floatingView, View anchor) {
            // An anchor ending above the floating view (diff < 0) pulls it up by diff, e.g. anchor
            // bottom 800 against 980 translates -180, with mode 0; an anchor below it leaves the
            // view pinned in mode 1, and equal bottoms give mode 0 with no shift.
            int diff = anchor.getBottom() - floatingView.getBottom();
            if (diff < 0) {
                state.mode = 0;
                state.translation = diff;
                return;
            }
            state.mode = diff == 0 ? 0 : 1;
            state.translation = 0;
        }
    }

    public static class OmniboxAnchorLayoutHelperTop implements OmniboxAnchorLayoutHelper {
        public final FloatingLayoutManager layoutManager;

        public OmniboxAnchorLayoutHelperTop(FloatingLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public final void computeAnchorRect(Rect r, View anchor) {
            ViewGroup.MarginLayoutParams anchorLayoutParams = (RecyclerView.LayoutParams) anchor.getLayoutParams();
            RecyclerView.LayoutManager lm = this.layoutManager;
            int width = lm.getDecoratedMeasuredWidth(anchor) + anchorLayoutParams.leftMargin + anchorLayoutParams.rightMargin;
            int height = lm.getDecoratedMeasuredHeight(anchor) + anchorLayoutParams.topMargin + anchorLayoutParams.bottomMargin;
            r.left = lm.getPaddingLeft();
            r.right = r.left + width;
            r.top = lm.getPaddingTop();
            r.bottom = r.top + height;
        }

        @Override
        public final void computeState(FloatingViewState state, View floatingView, View anchor) {
            // Mirror of the bottom case: an anchor top below the floating view's top pushes it
            // down by -diff, e.g. tops 20 and 150 give translation 130 in mode 0; an anchor
            // scrolled above it gives mode 1 with no shift.
            int diff = floatingView.getTop() - anchor.getTop();
            if (diff < 0) {
                state.mode = 0;
                state.translation = -diff;
                return;
            }
            state.mode = diff != 0 ? 1 : 0;
            state.translation = 0;
        }
    }
}
