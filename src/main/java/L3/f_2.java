package L3;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget under its shrunk name, as the sticker share target (StickerDownloadTarget)
 * extends it: e = onResourceReady (the transition is not used), h = onLoadFailed; a cleared load
 * needs nothing released.
 */
public abstract class f_2 extends CustomTarget<Object> {

    public abstract void e(Object resource);

    public void h(Drawable errorDrawable) {
    }

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        e(resource);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        h(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
