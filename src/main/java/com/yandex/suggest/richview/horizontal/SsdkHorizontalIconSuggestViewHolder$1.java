/*
 * Load callback created by SsdkHorizontalIconSuggestViewHolder.bind: a loaded image's drawable
 * goes into the holder's icon, while an error is only logged and the icon stays empty, as bind
 * cleared it before loading.
 */
package com.yandex.suggest.richview.horizontal;

import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.utils.Log;

class SsdkHorizontalIconSuggestViewHolder$1 implements SuggestImageLoaderRequest.Listener {
        public final SsdkHorizontalIconSuggestViewHolder holder;

        public SsdkHorizontalIconSuggestViewHolder$1(SsdkHorizontalIconSuggestViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public final void onError(ImageLoadingException err) {
            Log.d();
        }

        @Override
        public final void onImageLoaded(SuggestImage image) {
            holder.icon.setImageDrawable(image.drawable);
        }
}
