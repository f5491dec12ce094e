/*
 * Receives a picture address, or null, and starts loading it. Null reports failure to the listener
 * at once. Any other string is downloaded to a file by Glide and delivered to the
 * PictureCacheTarget given at construction.
 */
package sybeza;

import androidx.core.util.Consumer;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

public final class ImageLoadCallback implements Consumer {
    public final PictureLoadListener listener;
    public final PictureStorage pictureStorage;
    public final AppCompatImageView imageView;
    public final PictureCacheTarget target;

    public ImageLoadCallback(PictureLoadListener listener, PictureStorage pictureStorage, AppCompatImageView imageView, PictureCacheTarget target) {
        this.listener = listener;
        this.pictureStorage = pictureStorage;
        this.imageView = imageView;
        this.target = target;
    }

    @Override
    public final void accept(Object path) {
        String str = (String) path;
        if (str == null) {
            PlaceholderTarget target = this.pictureStorage.placeholderTarget;
            // onFailed(null) reaches the callback as FALSE, and no Glide request is made.
            this.listener.onFailed(null);
        } else {
            // Download only: the file goes to the target, which moves it into place and shows it.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(this.imageView.getContext()).downloadOnly().load(str);
            request.into(this.target);
        }
    }
}
