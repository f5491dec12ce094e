/*
 * Base holder for a list row that shows one suggest. bind records the suggest and its position and
 * installs a click listener. A click reports the suggest to the action listener with a new
 * position that carries the clicked view's screen coordinates. The image, recycle and unbind hooks
 * do nothing here and may be overridden, and the view type is fixed at 1.
 */
package com.yandex.suggest.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.ssdk.SsdkSuggestImageLoader;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.mvp.SuggestPosition;

public abstract class BaseSingleViewHolder<T extends BaseSuggest> extends BaseSuggestViewHolder<T> {

    public BaseSuggest suggest;
    public SuggestHighlighter highlighter;
    public final boolean hasIcon = true;
    public final boolean hasImage = true;
    /** Gives the holder its row's current position in the list (set by the row's container). */
    public com.yandex.suggest.helpers.Provider containerProvider;

    public void onImageLoaderReady(@NonNull SsdkSuggestImageLoader imageLoader) {
    }

    /**
     * The view must be set before this runs, or it throws IllegalStateException. The listener
     * reads this.position and this.suggest at click time, not at bind time, so a click always
     * reports the values from the most recent bind.
     */
    public void bind(@NonNull String query, @NonNull T suggest, @NonNull SuggestPosition position) {
        View view = this.view;
        if (view == null) {
            throw new IllegalStateException("Not initialized yet");
        }
        this.position = position;
        this.suggest = suggest;
        view.setOnClickListener(clicked -> {
            // The position keeps its group, index and sub-index and gets the clicked view's
            // on-screen coordinates.
            int[] location = new int[2];
            clicked.getLocationOnScreen(location);
            SuggestPosition at = this.position;
            actionListener.onAction(this.suggest,
                    new SuggestPosition(at.group, at.index, at.subIndex, location[0], location[1]), 3);
        });
    }

    public void onImageSet(@Nullable SuggestImage image) {

    }

    public void onRecycle() {

    }

    public void onUnbind() {
    }

    @Override
    public final int getViewType() {
        return 1;
    }
}
