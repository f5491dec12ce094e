/*
 * Adapts a Glide load result to a one-argument callback: a finished load passes TRUE and a failure
 * passes FALSE. The drawable and the error themselves are not passed on.
 */
package sybeza;

import image.request.LoadListener;

import android.graphics.drawable.Drawable;

import app.auth.ui.DispatchFunction;

import com.bumptech.glide.load.engine.GlideException;

public final class PictureLoadListener implements LoadListener {
    public final DispatchFunction callback;

    public PictureLoadListener(DispatchFunction function1) {
        this.callback = function1;
    }

    @Override
    public final void onLoaded(Object resource) {
        Drawable drawable = (Drawable) resource;
        Boolean value = Boolean.TRUE;
        this.callback.invoke(value);
    }

    @Override
    public final void onFailed(GlideException error) {
        Boolean value = Boolean.FALSE;
        this.callback.invoke(value);
    }
}
