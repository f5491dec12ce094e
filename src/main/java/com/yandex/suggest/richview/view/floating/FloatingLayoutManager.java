/*
 * A vertical LinearLayoutManager that keeps the view of one list item, the first of view type 13,
 * pinned against the omnibox edge while following that item's place in the list. The notifier
 * records the item's position and sets pendingRebind; the next layout pass (y0) recycles the old
 * floating view, fetches a new one, flags its holder with bit 128 and lays it out at the helper's
 * anchor rectangle. After layout and vertical scrolling, updateFloatingPosition translates it
 * toward the matching list child and tells its holder whether it floats. Inherited computations
 * are bracketed by detachFloatingView and attachFloatingView.
 */
package com.yandex.suggest.richview.view.floating;

import app.input3.Converters;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.sloth.ui.ForwardingCallback;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.richview.adapters.holders.SsdkTurboCarouselViewHolder;
import com.yandex.suggest.richview.adapters.recycler.BaseSuggestViewHolderContainer;

import suggest.view.ViewVisibilityRunnable;

public class FloatingLayoutManager extends LinearLayoutManager {
    /**
     * Added with index -1 by y0 and attachFloatingView; updateFloatingPosition counts it among the
     * children.
     */
    public View floatingView;
    public FloatingViewHolder floatingViewHolder;
    public final FloatingItemPositionNotifier itemPositionNotifier;
    public final FloatingLayoutHelper layoutHelper;
    /**
     * The recycler of the last layout pass, used to recycle the floating view when the adapter
     * changes outside a layout pass.
     */
    public RecyclerView.Recycler lastRecycler;
    /**
     * Set by the notifier when the floating item's position is recomputed; cleared by y0 once the
     * view is rebuilt.
     */
    public boolean pendingRebind;
    public RecyclerView recyclerView;
    /**
     * Shared with the notifier, which writes position, and with the helpers, which write mode and
     * translation.
     */
    public final FloatingViewState floatingViewState = new FloatingViewState();

    public FloatingLayoutManager(SuggestsAttrsProvider suggestsAttrsProvider) {
        super(1);
        this.layoutHelper = new FloatingLayoutHelper(this, suggestsAttrsProvider);
        this.itemPositionNotifier = new FloatingItemPositionNotifier(new ForwardingCallback(10, (FloatingLayoutManager) this));
    }

    public final void attachFloatingView() {
        if (this.floatingView != null) {
            v(this.floatingView, -1);
        }
    }

    /**
     * Acts only when the floating view's index in a is found (>= 0), so a call while it is already
     * out changes nothing.
     */
    public final void detachFloatingView() {
        if (this.floatingView != null) {
            int idx = this.a.k(this.floatingView);
            if (idx >= 0) {
                this.a.d(idx);
            }
        }
    }

    public final void removeFloatingView(RecyclerView.Recycler recycler) {
        if (this.floatingView != null) {
            // The translation is reset so the view does not carry its offset into reuse.
            this.floatingView.setTranslationY(0.0f);
            RecyclerView.ViewHolder vh = RecyclerView.S(this.floatingView);
            // -129 is ~128, clearing the bit that y0 sets through holder.c(128) when it takes the
            // view.
            vh.j &= -129;
            app.preview.W0();
            vh.c(4);
            // Without a recycler the view is only forgotten, not handed back.
            if (recycler != null) {
                H0(this.floatingView, recycler);
            }
            this.floatingView = null;
            this.floatingViewHolder = null;
        }
    }

    public final void setFloatingAdapter(RecyclerView.Adapter newAdapter) {
        // The current floating view is recycled with lastRecycler before the observed adapter
        // changes.
        removeFloatingView(this.lastRecycler);
        FloatingItemPositionNotifier notifier = this.itemPositionNotifier;
        // Only adapters that provide a floating holder are observed.
        if (!(newAdapter instanceof HasFloatingViewHolder)) {
            newAdapter = null;
        }
        RecyclerView.Adapter oldAdapter = notifier.adapter;
        RecyclerView.AdapterDataObserver observer = notifier.adapterObserver;
        if (oldAdapter != null) {
            oldAdapter.a.unregisterObserver(observer);
        }
        if (newAdapter != null) {
            newAdapter.a.registerObserver(observer);
        }
        // Recomputing at once sets pendingRebind, so the next layout pass builds the floating view
        // for the new adapter; without a floating-capable adapter the position becomes -1.
        notifier.adapter = newAdapter;
        ((FloatingItemPositionNotifier.InnerAdapterDataObserver) observer).updatePosition();
    }

    /**
     * Needs both the view and its holder, which exist only between a rebind in y0 and
     * removeFloatingView.
     */
    public final void updateFloatingPosition() {
        if (this.floatingView != null && this.floatingViewHolder != null) {
            FloatingViewState state = this.floatingViewState;
            int targetPosition = state.position;
            View viewPos = null;
            // The floating view itself is one of the children.
            int childCount = P() - 1;
            if (childCount > 0) {
                int firstPosition = RecyclerView.LayoutManager.b0(O(0));
                // Child 0 is the first list child, so e.g. first adapter position 3 and target 5
                // give child index 2, accepted only if that child really holds position 5.
                int indexPos = targetPosition - firstPosition;
                if (indexPos >= 0 && indexPos < childCount) {
                    viewPos = O(indexPos);
                    if (RecyclerView.LayoutManager.b0(viewPos) != targetPosition) {
                        viewPos = null;
                    }
                }
            }
            View view = this.floatingView;
            FloatingLayoutHelper layoutHelper = this.layoutHelper;
            if (viewPos != null) {
                FloatingLayoutHelper.OmniboxAnchorLayoutHelper helper = layoutHelper.attrsProvider.getOmniboxPosition() == 2 ? layoutHelper.topHelper : layoutHelper.bottomHelper;
                helper.computeState(state, view, viewPos);
            } else {
                // When the target item is not among the children, the view stays pinned: mode 1,
                // no translation.
                layoutHelper.getClass();
                state.mode = 1;
                state.translation = 0;
            }
            int translationPx = state.translation;
            this.floatingView.setTranslationY(translationPx);
            int mode = state.mode;
            SsdkTurboCarouselViewHolder carouselHolder = (SsdkTurboCarouselViewHolder) this.floatingViewHolder;
            // The holder is told only when the mode changes, through a runnable posted to its root
            // view with mode == 1 as the flag.
            if (carouselHolder.floatingMode != mode) {
                carouselHolder.floatingMode = mode;
                carouselHolder.rootView.post(new ViewVisibilityRunnable(1, carouselHolder, mode == 1));
            }
        }
    }

    /**
     * C through H each run one of c1, d1 or e1 between detach and attach; F, G and H repeat C, D
     * and E.
     */
    @Override
    public final int C(RecyclerView.State state) {
        detachFloatingView();
        int result = c1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final int D(RecyclerView.State state) {
        detachFloatingView();
        int result = d1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final int E(RecyclerView.State state) {
        detachFloatingView();
        int result = e1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final int F(RecyclerView.State state) {
        detachFloatingView();
        int result = c1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final int G(RecyclerView.State state) {
        detachFloatingView();
        int result = d1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final int H(RecyclerView.State state) {
        detachFloatingView();
        int result = e1(state);
        attachFloatingView();
        return result;
    }

    @Override
    public final void A0(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        detachFloatingView();
        super.A0(recycler, state, widthSpec, heightSpec);
        attachFloatingView();
    }

    /**
     * Unlike O0, this does not call updateFloatingPosition afterward.
     */
    @Override
    public final int M0(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        int result = super.M0(dx, recycler, state);
        attachFloatingView();
        return result;
    }

    @Override
    public final void N0(int position) {
        detachFloatingView();
        super.N0(position);
        attachFloatingView();
    }

    @Override
    public final int O0(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        int result = super.O0(dy, recycler, state);
        attachFloatingView();
        // Runs after attachFloatingView so the translation is computed with the view back among
        // the children and the list moved by this scroll.
        updateFloatingPosition();
        return result;
    }

    @Override
    public final void S(Rect rect, View view) {
        // The floating view is skipped, so the rect passed in is left untouched for it.
        if (view != this.floatingView) {
            super.S(rect, view);
        }
    }

    @Override
    public final PointF e(int targetPosition) {
        detachFloatingView();
        PointF result = super.e(targetPosition);
        attachFloatingView();
        return result;
    }

    @Override
    public final void l0(RecyclerView.Adapter newAdapter) {
        // An adapter swap moves the observer to the new adapter.
        setFloatingAdapter(newAdapter);
    }

    @Override
    public final void m0(RecyclerView view) {
        this.recyclerView = view;
        // Attaching to a RecyclerView starts observing its current adapter.
        setFloatingAdapter(this.recyclerView.getAdapter());
    }

    @Override
    public final void n0(RecyclerView view, RecyclerView.Recycler recycler) {
        // Clearing the adapter first still recycles the floating view with lastRecycler before
        // that reference is dropped.
        setFloatingAdapter(null);
        this.lastRecycler = null;
        this.recyclerView = null;
    }

    @Override
    public final void y0(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachFloatingView();
        super.y0(recycler, state);
        attachFloatingView();
        // Saved for setFloatingAdapter, which may run outside a layout pass.
        this.lastRecycler = recycler;
        // Nothing floating is rebuilt or placed while state.g is set.
        if (!state.g) {
            if (this.pendingRebind) {
                removeFloatingView(recycler);
                int newPos = this.floatingViewState.position;
                // A position of -1 leaves no floating view; pendingRebind is still cleared.
                if (newPos != -1) {
                    // The view for the position comes from the recycler and is added with t at
                    // index -1.
                    this.floatingView = recycler.k(newPos, Long.MAX_VALUE).a;
                    t(this.floatingView, -1, false);
                    // Marks the floating view as ignored so the recycler leaves it in place.
                    ViewParent parent = this.floatingView.getParent();
                    ViewGroup recyclerParent = this.b;
                    // The view must be a direct child of the parent b, or an
                    // IllegalArgumentException with layout details is thrown.
                    if (parent != recyclerParent || recyclerParent.indexOfChild(this.floatingView) == -1) {
                        StringBuilder sb = new StringBuilder("View should be fully attached to be ignored");
                        String s = Converters.appendLayoutInfo(this.b, sb);
                        throw new IllegalArgumentException(s);
                    }
                    RecyclerView.ViewHolder holder = RecyclerView.S(this.floatingView);
                    // Bit 128 is the flag removeFloatingView clears again.
                    holder.c(128);
                    this.b.g.o(holder);
                    View floatingView = this.floatingView;
                    RecyclerView rv = this.recyclerView;
                    if (rv == null) {
                        throw new IllegalStateException("LayoutManager must be attached!");
                    }
                    // Views come wrapped in a BaseSuggestViewHolderContainer; the inner holder is
                    // taken as the FloatingViewHolder and cast to SsdkTurboCarouselViewHolder to
                    // set its mode.
                    this.floatingViewHolder = (FloatingViewHolder) ((BaseSuggestViewHolderContainer) rv.R(floatingView)).suggestViewHolder;
                    SsdkTurboCarouselViewHolder fvh = (SsdkTurboCarouselViewHolder) this.floatingViewHolder;
                    // A fresh floating view starts pinned in mode 1; the runnable is posted only
                    // if the holder was in another mode.
                    if (fvh.floatingMode != 1) {
                        fvh.floatingMode = 1;
                        fvh.rootView.post(new ViewVisibilityRunnable(1, fvh, true));
                    }
                }
                this.pendingRebind = false;
            }
            View floatingView2 = this.floatingView;
            if (floatingView2 != null) {
                FloatingLayoutHelper floatingLayoutHelper = this.layoutHelper;
                FloatingLayoutManager flm = floatingLayoutHelper.layoutManager;
                flm.i0(floatingView2);
                int pointLeft = flm.o;
                Rect anchorRect = floatingLayoutHelper.tmpRect;
                // With flm.o at 0 the view is laid out into an empty rectangle.
                if (pointLeft == 0) {
                    anchorRect.setEmpty();
                } else {
                    SuggestsAttrsProvider attrsProvider = floatingLayoutHelper.attrsProvider;
                    FloatingLayoutHelper.OmniboxAnchorLayoutHelper helper = attrsProvider.getOmniboxPosition() == 2 ? floatingLayoutHelper.topHelper : floatingLayoutHelper.bottomHelper;
                    helper.computeAnchorRect(anchorRect, floatingView2);
                    // The vertical offset shifts both edges, so height is kept; e.g. 870..980 with
                    // offset -16 becomes 854..964.
                    int offset = attrsProvider.getVerticalOffset();
                    anchorRect.top += offset;
                    anchorRect.bottom += offset;
                }
                int left = anchorRect.left;
                int top = anchorRect.top;
                int right = anchorRect.right;
                int bottom = anchorRect.bottom;
                flm.h0(floatingView2, left, top, right, bottom);
            }
        }
    }

    /**
     * After the layout finishes, the translation is recomputed against the children just laid out.
     */
    @Override
    public final void z0(RecyclerView.State state) {
        super.z0(state);
        updateFloatingPosition();
    }

    @Override
    public final void B1(int position, int offset) {
        detachFloatingView();
        super.B1(position, offset);
        attachFloatingView();
    }
}
