/*
 * Shows a TurboAppSuggest as a TurboIconView with a cropped title and forwards clicks and long
 * clicks through a HorizontalActionListenerAdapter. The icon view, its loader and the pending
 * request are kept together in IconController, so bind, cancelImageLoading and the load callback
 * all reach the same request and view. bind cancels the previous load, resets the icon view, and
 * then either starts a new load or switches the view straight to the state used for a missing
 * icon.
 */
package com.yandex.suggest.richview.horizontal;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;
import com.yandex.suggest.mvp.SuggestPosition;
import com.yandex.suggest.richview.view.TextCropper;
import com.yandex.suggest.richview.view.TurboIconView;
import com.yandex.suggest.utils.ViewUtils;

class SsdkHorizontalTurboAppViewHolder extends HorizontalItemViewHolder<TurboAppSuggest> {
    public final IconController iconController;
    public final CroppedTextView title;
    public final SuggestViewActionListener actionListener;

    public SsdkHorizontalTurboAppViewHolder(
            View itemView,
            SuggestImageLoader imageLoader,
            @Nullable TextCropper cropper,
            SuggestViewActionListener actionListener
    ) {
        super(itemView);
        title = (CroppedTextView) ViewUtils.findViewById(itemView, 2131428633);
        title.textCropper = cropper;
        TurboIconView turboIconView = (TurboIconView) ViewUtils.findViewById(itemView, 2131428601);
        iconController = new IconController(turboIconView, imageLoader);
        this.actionListener = actionListener;
    }

    @Override
    public final void bind(IntentSuggest suggest, SuggestPosition position) {
        // Only TurboAppSuggest items may be bound here; any other IntentSuggest fails this cast.
        TurboAppSuggest turboAppSuggest = (TurboAppSuggest) suggest;
        IconController iconController = this.iconController;
        if (iconController.imageRequest != null) {
            iconController.imageRequest.cancel();
        }
        TurboIconView iconView = iconController.iconView;
        // Reset before loading so a recycled view does not keep the previous suggest's icon state;
        // the suggest text is then set as the substitution text.
        iconView.setIconState(false, false);
        iconView.setSubstitutionText(turboAppSuggest.getText());
        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) turboAppSuggest.meta;
        iconView.setHistoryIconVisibility(false);
        SuggestImageLoader imageLoader = iconController.imageLoader;
        // Binding requires a loader, since hasIcon is called on it directly.
        if (!imageLoader.hasIcon(turboAppSuggest)) {
            iconView.setIconState(false, true);
        } else {
            iconController.imageRequest = imageLoader.createRequest(turboAppSuggest)
                    .startLoading(new SsdkHorizontalTurboAppViewHolder$IconController$1(iconController));
        }
        setTitle(turboAppSuggest.getText());
        // Without a listener both click handlers are set to null, removing those left by an
        // earlier bind.
        final HorizontalActionListenerAdapter actionListenerAdapter = actionListener == null ? null
                : new HorizontalActionListenerAdapter(turboAppSuggest, position, actionListener);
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
        Cancellable imageRequest = iconController.imageRequest;
        if (imageRequest != null) {
            imageRequest.cancel();
        }
    }

    /**
     * Ties the icon view to its loader and the request in flight; the load callback writes into
     * iconView through this object.
     */
    public static class IconController {
        @Nullable
        public final SuggestImageLoader imageLoader;
        @NonNull
        public final TurboIconView iconView;
        /**
         * Set by bind when a load starts and cancelled by the next bind or by cancelImageLoading.
         */
        public Cancellable imageRequest;

        public IconController(@NonNull TurboIconView iconView, @Nullable SuggestImageLoader imageLoader) {
            this.iconView = iconView;
            this.imageLoader = imageLoader;
        }
    }
}
