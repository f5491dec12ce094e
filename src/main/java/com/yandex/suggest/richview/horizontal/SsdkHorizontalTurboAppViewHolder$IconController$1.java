/*
 * Load callback for a turbo-app icon, created in SsdkHorizontalTurboAppViewHolder.bind: on success
 * the drawable goes into the icon view's image and the state becomes (true, false); on error the
 * state becomes (false, true), the same state bind sets when the suggest has no icon.
 */
package com.yandex.suggest.richview.horizontal;

import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.richview.view.FallbackIconView;

class SsdkHorizontalTurboAppViewHolder$IconController$1 implements SuggestImageLoaderRequest.Listener {
        public final SsdkHorizontalTurboAppViewHolder.IconController controller;

        public SsdkHorizontalTurboAppViewHolder$IconController$1(SsdkHorizontalTurboAppViewHolder.IconController controller) {
            this.controller = controller;
        }

        @Override
        public final void onError(ImageLoadingException err) {
            controller.iconView.setIconState(false, true);
        }

        @Override
        public final void onImageLoaded(SuggestImage image) {
            FallbackIconView iconView = controller.iconView;
            iconView.imageView.setImageDrawable(image.drawable);
            iconView.setIconState(true, false);
        }
}
