/*
 * Glide listener for one sticker cell: when the image is ready, it hides the placeholder and shows
 * the image view that `StickerAdapter` hid before loading.
 */
package sticker;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ru.yandex.mt.views.ViewUtils;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final AppCompatImageView imageView;
    public final View placeholder;

    public ImageLoadCallback(AppCompatImageView appCompatImageView, View view) {
        this.imageView = appCompatImageView;
        this.placeholder = view;
    }

    /**
     * Returns false so Glide still puts the image into the view.
     */
    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        ViewUtils.hide(this.placeholder);
        ViewUtils.show(this.imageView);
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // On failure the placeholder stays visible and the image stays hidden. Returning false
        // leaves Glide's normal failure handling on the target in place.
        return false;
    }
}
