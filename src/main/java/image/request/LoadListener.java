package image.request;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Glide's request listener under the name its callers use: a load's result goes to onLoaded, its
 * failure (Glide's exception, null when none is known) to onFailed. Both answer false, so Glide itself
 * still puts the image (or the error drawable) into the target.
 */
public interface LoadListener extends RequestListener<Object> {
    void onLoaded(Object resource);

    void onFailed(GlideException error);

    @Override
    default boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        onLoaded(resource);
        return false;
    }

    @Override
    default boolean onLoadFailed(GlideException error, Object model, Target<Object> target, boolean isFirstResource) {
        onFailed(error);
        return false;
    }
}
