package sticker;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import ru.yandex.mt.views.ViewUtils;

/**
 * Swaps placeholder for image once the image is ready.
 */
public final class ImageLoadCallback implements K3.f_2 {
    public final AppCompatImageView imageView;
    public final View placeholder;

    public ImageLoadCallback(AppCompatImageView appCompatImageView, View view) {
        this.imageView = appCompatImageView;
        this.placeholder = view;
    }

    @Override
    public final void b(Object obj) {
        ViewUtils.hide(this.placeholder);
        ViewUtils.show(this.imageView);
    }

    /**
     * Leaves the views untouched, so the placeholder stays shown.
     */
    @Override
    public final void g(u3.v_2 v_2Var) {
    }
}
