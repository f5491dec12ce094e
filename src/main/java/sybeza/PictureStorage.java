/*
 * Owns the two picture cache folders under the app's cache directory, persistent and transient. It
 * also holds a shared placeholder target and the one background task it may be running, which
 * destroy() cancels. resetImage detaches an image view from any earlier Glide load so the view can
 * be reused.
 */
package sybeza;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

import async.AsyncTask2;
import app.lifecycle.Destroyable2;

public final class PictureStorage implements Destroyable2 {
    public final File persistentDir;
    public final PlaceholderTarget placeholderTarget;
    public final File transientDir;
    /**
     * Set from outside and may be null, in which case destroy() does nothing.
     */
    public AsyncTask2 request;

    public PictureStorage(Context ctx) {
        this.persistentDir = new File(ctx.getCacheDir(), "pictures/persistent");
        this.transientDir = new File(ctx.getCacheDir(), "pictures/transient");
        this.placeholderTarget = new PlaceholderTarget();
    }

    @Override
    public final void destroy() {
        AsyncTask2 task = this.request;
        if (task != null) {
            task.cancel();
        }
    }

    public static void resetImage(AppCompatImageView imageView) {
        PictureCacheTarget target2;
        // The view keeps its PictureCacheTarget under a tag, so later resets of the same view
        // reuse one target instead of making a new one.
        Object tag = imageView.getTag(2131428448);

        if (tag instanceof PictureCacheTarget) {
            target2 = (PictureCacheTarget) tag;
        } else {
            target2 = new PictureCacheTarget();
            imageView.setTag(2131428448, target2);
        }

        com.bumptech.glide.RequestManager glide = com.bumptech.glide.Glide.with(imageView.getContext());
        glide.clear(imageView);

        // Both the view and its target are cleared with Glide, so a request still aimed at either
        // is cancelled before the drawable is removed.
        com.bumptech.glide.Glide.with(imageView.getContext()).clear(target2);
        imageView.setImageDrawable(null);
    }

}
