/*
 * Binds one suggest row and wires up its icon, insert arrow and delete button. The constructor
 * puts a SuggestViewListenerProxy between the holder and the outer listener, and the proxy shares
 * an Enabler with this container. A delete action turns further actions off, and the next bind
 * turns them on again. bind passes the text and suggest to the holder, then starts an icon load,
 * shows the arrow according to the strategy and shows the delete view according to swipeState.
 * unbind cancels the icon load, and getKey returns the suggest's source type for background
 * coloring.
 */
package com.yandex.suggest.richview.adapters.recycler;

import android.view.View;
import android.widget.ImageView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestHighlighter;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.adapters.adapteritems.AdapterItem;
import com.yandex.suggest.richview.adapters.adapteritems.SingleAdapterItem;
import com.yandex.suggest.richview.adapters.arrowstrategy.InsertArrowShowStrategy;
import com.yandex.suggest.utils.BitwiseUtils;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.utils.ViewUtils;

class SingleViewHolderContainer<T extends BaseSuggest> extends BaseSuggestViewHolderContainer<BaseSingleViewHolder> {
    /**
     * When true, bind turns the insert arrow upside down by giving it a negative scaleY.
     */
    public boolean arrowFlipped;
    public InsertArrowShowStrategy arrowStrategy;
    public DeleteClickListener deleteListener;
    public final View deleteView;
    public final Enabler enabler;
    public final ImageView iconView;
    /**
     * The latest icon load started by bind, which the next bind or unbind cancels.
     */
    public Cancellable imageRequest;
    public final View insertView;
    public InsertClickListener insertListener;

    public String lastText;
    public SuggestHighlighter suggestHighlighter;
    public boolean suggestImageEnabled;
    /**
     * Bit flags. bind shows the delete view only when flag 2 is set, and SuggestDeleteHelper
     * allows swiping only when flag 1 is set. bind resets this to 0 for suggests that are not
     * deletable.
     */
    public int swipeState;

    // Lets the proxy ignore further actions once the suggest has been deleted.
    public static class Enabler {
        public boolean enabled = true;
    }

    /**
     * Reads the holder's position at click time, not at bind time. It drops the click when the
     * position is -1, which RecyclerView reports while the row has no adapter position.
     */
    public abstract class AdapterViewClickListener implements View.OnClickListener {
        public abstract void onPositionClick(int i);

        @Override
        public final void onClick(View view) {
            int position = SingleViewHolderContainer.this.getBindingAdapterPosition();
            if (position != -1) {
                onPositionClick(position);
            }
        }
    }

    public class InsertClickListener extends AdapterViewClickListener {
        public InsertClickListener() {
            super();
        }

        @Override
        public final void onPositionClick(int i) {
            BaseSingleViewHolder baseSingleViewHolder = (BaseSingleViewHolder) SingleViewHolderContainer.this.viewHolder;
            baseSingleViewHolder.actionListener.onAction(baseSingleViewHolder.suggest, baseSingleViewHolder.position, 4);
        }
    }

    public class DeleteClickListener extends AdapterViewClickListener {
        public DeleteClickListener() {
            super();
        }

        @Override
        public final void onPositionClick(int i) {
            BaseSingleViewHolder baseSingleViewHolder = (BaseSingleViewHolder) SingleViewHolderContainer.this.viewHolder;
            baseSingleViewHolder.getClass();
            SuggestPosition suggestPosition = baseSingleViewHolder.position;
            baseSingleViewHolder.actionListener.onAction(baseSingleViewHolder.suggest, new SuggestPosition(suggestPosition.group, i, suggestPosition.subIndex), 2);
        }
    }

    /** The row's current position in the list (-1 while it is not bound), read by the holder's containerProvider. */
    public final Object provideValue() {
        return getBindingAdapterPosition();
    }

    @Override
    public final int getViewType() {
        return 0;
    }

    public SingleViewHolderContainer(BaseSingleViewHolder baseSingleViewHolder, SuggestViewActionListener suggestViewActionListener, SsdkSuggestImageLoader ssdkSuggestImageLoader) {
        super(baseSingleViewHolder, ssdkSuggestImageLoader);
        this.swipeState = 0;
        Enabler enabler = new Enabler();
        this.enabler = enabler;
        // The holder reports actions through a proxy that shares this container's Enabler, so the
        // proxy switching it off and bind switching it on act on the same flag.
        baseSingleViewHolder.actionListener = new SuggestViewListenerProxy(suggestViewActionListener, enabler);
        baseSingleViewHolder.onImageLoaderReady(ssdkSuggestImageLoader);
        baseSingleViewHolder.containerProvider = new SingleViewHolderContainerProvider(this);
        // findViewById returns null when the layout lacks one of these views. bind checks each
        // view for null and skips that step.
        this.iconView = (ImageView) itemView.findViewById(2131428599);
        this.insertView = itemView.findViewById(2131428604);
        this.deleteView = itemView.findViewById(2131428580);
    }

    @Override
    public final void bind(AdapterItem adapterItem, String str, SuggestPosition suggestPosition) {
        SingleAdapterItem singleAdapterItem = (SingleAdapterItem) adapterItem;
        Enabler enabler = this.enabler;
        // Re-enables actions that a delete on this recycled holder had turned off.
        enabler.enabled = true;
        SuggestHighlighter suggestHighlighter = this.suggestHighlighter;
        BaseSingleViewHolder baseSingleViewHolder = (BaseSingleViewHolder) this.viewHolder;
        // A null highlighter leaves whatever highlighter the holder already had.
        if (suggestHighlighter != null) {
            baseSingleViewHolder.highlighter = suggestHighlighter;
        }
        BaseSuggest baseSuggest = singleAdapterItem.suggest;
        baseSingleViewHolder.bind(str, baseSuggest, suggestPosition);
        this.lastText = baseSuggest.getSourceType();
        ImageView iconView = this.iconView;
        if (iconView != null) {
            Cancellable cancellable = this.imageRequest;
            // Cancels the load started for the suggest this holder showed before, so its result is
            // not applied to this row.
            if (cancellable != null) {
                cancellable.cancel();
            }
            // GONE frees the icon's space when images are turned off or the holder has no image.
            if (!this.suggestImageEnabled || !baseSingleViewHolder.hasImage) {
                iconView.setVisibility(8);
            } else {
                SuggestImageLoader suggestImageLoader = this.imageLoader;
                if (suggestImageLoader.hasIcon(baseSuggest)) {
                    // Keep the space reserved while the image is loading.
                    iconView.setVisibility(4);
                    baseSingleViewHolder.onUnbind();
                    this.imageRequest = suggestImageLoader.createRequest(baseSuggest).startLoading(new SuggestImageLoaderRequest.Listener() {
                        @Override
                        public final void onError(ImageLoadingException exc) {
                            ViewUtils.setVisible(SingleViewHolderContainer.this.iconView, false);
                            ((BaseSingleViewHolder) SingleViewHolderContainer.this.viewHolder).onRecycle();
                            Log.d();
                        }

                        @Override
                        public final void onImageLoaded(SuggestImage suggestImage) {
                            SingleViewHolderContainer.this.iconView.setImageDrawable(suggestImage.drawable);
                            ViewUtils.setVisible(SingleViewHolderContainer.this.iconView, true);
                            ((BaseSingleViewHolder) SingleViewHolderContainer.this.viewHolder).onImageSet(suggestImage);
                        }
                    });
                } else {
                    iconView.setVisibility(8);
                }
            }
        }
        View view = this.insertView;
        if (view != null) {
            // The arrow is hidden and its click cleared unless the holder has an icon and a
            // strategy agrees to show it for this text and suggest.
            if (!baseSingleViewHolder.hasIcon) {
                ViewUtils.setVisible(view, false);
                view.setOnClickListener(null);
            } else {
                InsertArrowShowStrategy insertArrowShowStrategy = this.arrowStrategy;
                if (insertArrowShowStrategy == null || !insertArrowShowStrategy.shouldShow(str, baseSuggest)) {
                    ViewUtils.setVisible(view, false);
                    view.setOnClickListener(null);
                } else {
                    // Checking scaleY > 0 stops a second bind from flipping the arrow back. A
                    // scale of 1 becomes -1 and then stays -1.
                    if (this.arrowFlipped && view.getScaleY() > 0.0f) {
                        view.setScaleY(-1.0f);
                    }
                    // Created once and reused on later binds. Since it is never null here, the
                    // arrow is made visible.
                    if (this.insertListener == null) {
                        this.insertListener = new InsertClickListener();
                    }
                    InsertClickListener insertClickListener = this.insertListener;
                    ViewUtils.setVisible(view, insertClickListener != null);
                    view.setOnClickListener(insertClickListener);
                }
            }
        }
        // Example: swipeState 3 on a suggest that is not deletable becomes 0, so the delete view
        // below is hidden and the row cannot be swiped.
        if (!baseSuggest.isDeletable()) {
            this.swipeState = 0;
        }
        View view2 = this.deleteView;
        if (view2 != null) {
            // Without flag 2 the delete view is hidden and its click listener cleared, so a
            // recycled row cannot fire a delete left over from an earlier bind.
            if (!BitwiseUtils.hasFlag(this.swipeState, 2)) {
                ViewUtils.setVisible(view2, false);
                view2.setOnClickListener(null);
                return;
            }
            if (this.deleteListener == null) {
                this.deleteListener = new DeleteClickListener();
            }
            DeleteClickListener deleteClickListener = this.deleteListener;
            ViewUtils.setVisible(view2, deleteClickListener != null);
            view2.setOnClickListener(deleteClickListener);
        }
    }

    @Override
    public final void unbind() {
        ((BaseSingleViewHolder) this.viewHolder).getClass();
        // Stops any pending icon load for the row being unbound.
        Cancellable cancellable = this.imageRequest;
        if (cancellable != null) {
            cancellable.cancel();
        }
    }

    @Override
    public final String getKey() {
        return this.lastText;
    }

    /**
     * Forwards actions to the delegate only while the Enabler is on. Action 2 switches the Enabler
     * off before forwarding, so repeated taps on the delete view send one delete until bind
     * switches it on again.
     */
    public static class SuggestViewListenerProxy implements SuggestViewActionListener {
        public final SuggestViewActionListener delegate;
        public final Enabler enabler;

        public SuggestViewListenerProxy(SuggestViewActionListener suggestViewActionListener, Enabler enabler) {
            this.delegate = suggestViewActionListener;
            this.enabler = enabler;
        }

        @Override
        public final void onAction(BaseSuggest baseSuggest, SuggestPosition suggestPosition, int i) {
            Enabler enabler = this.enabler;
            if (enabler.enabled) {
                if (i == 2) {
                    enabler.enabled = false;
                }
                this.delegate.onAction(baseSuggest, suggestPosition, i);
            }
        }
    }
}
