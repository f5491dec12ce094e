/*
 * Shows an IntentSuggest as an icon with a cropped title and forwards clicks and long clicks
 * through a HorizontalActionListenerAdapter that wraps the suggest and its position. bind cancels
 * the load started for the previous suggest before starting a new one, so a late result cannot
 * land on a recycled view; cancelImageLoading cancels the same request from outside.
 */
package com.yandex.suggest.richview.horizontal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.R;
import com.yandex.suggest.richview.view.TextCropper;

/**
 * View holder showing a suggest as an icon with a title
 */

class SsdkHorizontalIconSuggestViewHolder extends HorizontalItemViewHolder<IntentSuggest> {
    public final ImageView icon;
    public final CroppedTextView title;
    public final SuggestViewActionListener actionListener;
    public final SuggestImageLoader imageLoader;
    /**
     * Latest request started by bind; it is left as it is when the next suggest has no icon.
     */
    public Cancellable imageRequest;

    public SsdkHorizontalIconSuggestViewHolder(View itemView, SuggestImageLoader imageLoader, @Nullable TextCropper cropper, SuggestViewActionListener actionListener) {
        super(itemView);
        icon = (ImageView) itemView.findViewById(R.id.richview_horizontal_suggest_icon);
        title = (CroppedTextView) itemView.findViewById(R.id.richview_horizontal_suggest_title);
        this.imageLoader = imageLoader;
        this.actionListener = actionListener;
        title.textCropper = cropper;
    }

    @Override
    public final void bind(IntentSuggest suggest, SuggestPosition position) {
        if (imageRequest != null) {
            imageRequest.cancel();
        }
        // Cleared first so a recycled view never shows the previous suggest's icon, even when the
        // new suggest has none.
        icon.setImageDrawable(null);
        if (imageLoader.hasIcon(suggest)) {
            imageRequest = imageLoader.createRequest(suggest).startLoading(new SsdkHorizontalIconSuggestViewHolder$1(this));
        }
        setTitle(suggest.getText());
        // Without a listener both click handlers are set to null, removing those left by an
        // earlier bind.
        HorizontalActionListenerAdapter actionListenerAdapter = actionListener == null ? null : new HorizontalActionListenerAdapter(suggest, position, actionListener);
        View itemView = this.itemView;
        itemView.setOnClickListener(actionListenerAdapter);
        itemView.setOnLongClickListener(actionListenerAdapter);
    }


    @Override
    public final void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public final void cancelImageLoading() {
        if (imageRequest != null) {
            imageRequest.cancel();
        }
    }
}
