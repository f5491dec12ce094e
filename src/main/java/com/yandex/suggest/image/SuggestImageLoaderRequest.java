package com.yandex.suggest.image;

import androidx.annotation.NonNull;

/**
 * One image load for one suggest, started by startLoading; the listener hears exactly once, with
 * the image or with the failure.
 */
public interface SuggestImageLoaderRequest {

    /** For a suggest that has no image: it fails at once and leaves nothing running. */
    SuggestImageLoaderRequest EMPTY = listener -> {
        listener.onError(new ImageLoadingException("no image for this suggest"));
        return Cancellables.EMPTY;
    };

    @NonNull
    Cancellable startLoading(@NonNull Listener listener);

    interface Listener {
        void onImageLoaded(@NonNull SuggestImage image);

        void onError(@NonNull ImageLoadingException exception);
    }
}
