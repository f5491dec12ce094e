/*
 * Watches the list adapter and, on every data change, finds the first item of view type 13 and
 * hands its position to the owning FloatingLayoutManager, marking the floating view for rebinding
 * on the next layout pass. FloatingLayoutManager.setFloatingAdapter sets adapter and moves the
 * observer between adapters.
 */
package com.yandex.suggest.richview.view.floating;

import androidx.recyclerview.widget.RecyclerView;

import com.yandex.passport.sloth.ui.ForwardingCallback;
import com.yandex.suggest.richview.adapters.recycler.SuggestRecyclerAdapter;

class FloatingItemPositionNotifier<T extends RecyclerView.Adapter & HasFloatingViewHolder> {
    public final RecyclerView.AdapterDataObserver adapterObserver;
    public RecyclerView.Adapter adapter;
    /**
     * Its target is the FloatingLayoutManager that created this notifier.
     */
    public final ForwardingCallback owner;

    public FloatingItemPositionNotifier(ForwardingCallback owner) {
        this.owner = owner;
        this.adapterObserver = new InnerAdapterDataObserver();
    }

    public class InnerAdapterDataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * Writes -1 when there is no adapter, the adapter's items are null, or no item has type
         * 13; e.g. view types 1, 13, 13 give position 1.
         */
        public final void updatePosition() {
            int pos;
            ForwardingCallback forwardingCallback = FloatingItemPositionNotifier.this.owner;
            RecyclerView.Adapter adapter = FloatingItemPositionNotifier.this.adapter;
            if (adapter == null) {
                pos = -1;
            } else {
                int itemCount = adapter.getItemCount();
                pos = -1;
                // Finds the first item of the floating view type.
                for (int i = 0; i < itemCount; i++) {
                    SuggestRecyclerAdapter recyclerAdapter = (SuggestRecyclerAdapter) FloatingItemPositionNotifier.this.adapter;
                    if (recyclerAdapter.items != null && recyclerAdapter.getItemViewType(i) == 13) {
                        pos = i;
                        break;
                    }
                }
            }
            FloatingLayoutManager floatingLayoutManager = (FloatingLayoutManager) forwardingCallback.target;
            floatingLayoutManager.floatingViewState.position = pos;
            // pendingRebind makes the next layout pass in FloatingLayoutManager replace the
            // floating view, even when the position did not change.
            floatingLayoutManager.pendingRebind = true;
        }

        /**
         * Every change kind rescans the whole adapter rather than adjusting by the changed range.
         */
        @Override
        public final void onChanged() {
            updatePosition();
        }

        @Override
        public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            updatePosition();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updatePosition();
        }

        @Override
        public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            updatePosition();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updatePosition();
        }
    }
}
