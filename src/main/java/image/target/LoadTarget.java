package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target that hands each loaded resource to {@link #onReady}; a cleared load needs nothing
 * released, as the resource is not kept.
 */
public abstract class LoadTarget extends CustomTarget<Object> {

    public abstract void onReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition<? super Object> transition) {
        onReady(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
