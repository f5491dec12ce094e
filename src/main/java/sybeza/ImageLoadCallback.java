package sybeza;

import androidx.core.util.Consumer;

import androidx.appcompat.widget.AppCompatImageView;

import image.util.ImageExecutors;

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
            this.listener.onFailed(null);
        } else {
            com.bumptech.glide.l_2 request = com.bumptech.glide.b_2.c(this.imageView.getContext()).b(File.class).a(com.bumptech.glide.o_2.m).C(str);
            request.y(this.target, null, request, ImageExecutors.DIRECT);
        }
    }
}
