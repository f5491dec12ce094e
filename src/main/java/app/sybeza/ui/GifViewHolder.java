/*
 * Manages one grid cell that stacks a skeleton placeholder and an image view. setState switches
 * the cell between three states. State 0 shows the skeleton, clears the image and removes the
 * click listener. State 1 hides the skeleton and enables clicks. State 2 hides the skeleton and
 * shows a drawable tinted with the theme text colour. destroy cancels the pending load and clears
 * the image, and applyTheme stores the theme for later tinting.
 */
package app.sybeza.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.di3.ActionCallback;
import graphics.ColorUtils;
import colors.ThemeConstants;
import drawables.DrawableLoader;
import sybeza.HttpsUrl;
import sybeza.PictureStorage;
import app.lifecycle.Destroyable2;
import ui.controls.ClickDispatcher;
import app.geometry.BorderColors;
import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;
import ru.yandex.androidkeyboard.sybeza.views.GifSkeletonView;
import async.AsyncTask2;
import app.ui4.ThemeConfig;

import java.io.File;
import ru.yandex.mt.views.ViewUtils;

public final class GifViewHolder extends RecyclerView.ViewHolder implements ActionCallback, Destroyable2 {
    public final PictureStorage storage;
    public final SybeZaView searchView;
    public final GifSkeletonView skeletonView;
    public final AppCompatImageView imageView;
    public HttpsUrl item;
    public ThemeConfig gif;
    public File cachedFile;
    public AsyncTask2 pendingLoad;
    /**
     * Holds the last value passed to setState.
     */
    public int state;

    public GifViewHolder(View view, PictureStorage storage, SybeZaView searchView) {
        super(view);
        this.storage = storage;
        this.searchView = searchView;
        this.skeletonView = (GifSkeletonView) view.findViewById(2131428035);
        this.imageView = (AppCompatImageView) view.findViewById(2131428036);
    }

    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public void setTheme(ThemeConfig themeConfig) {
    }

    public final void setState(int state) {
        this.state = state;
        final GifSkeletonView skeletonView = this.skeletonView;
        final AppCompatImageView imageView = this.imageView;
        if (state == 0) {
            ViewUtils.show(skeletonView);
            // Clearing cachedFile here means the adapter must set it again after each reset.
            this.cachedFile = null;
            this.storage.getClass();
            PictureStorage.resetImage(imageView);
            imageView.setOnClickListener(null);
            return;
        }
        if (state != 1) {
            if (state == 2) {
                ViewUtils.hide(skeletonView);
                // -1 is opaque white, used as the tint when no theme has been applied.
                int color = -1;
                ThemeConfig themeConfig = this.gif;
                if (themeConfig != null) {
                    BorderColors borderColors = themeConfig.borders.colors;
                    int i = ThemeConstants.defaultValue;
                    color = ColorUtils.toColorInt(borderColors.textColor);
                }
                Drawable drawable = DrawableLoader.loadTinted(this.itemView.getContext(), 2131231066, color);
                if (drawable == null) {
                    // The tinted drawable is required, so a failed load throws instead of leaving
                    // the image empty.
                    throw new IllegalArgumentException("Required value was null.");
                }
                imageView.setImageDrawable(drawable);
                return;
            }
            // Any other state value is only recorded and leaves the views untouched.
            return;
        }
        ViewUtils.hide(skeletonView);
        imageView.setOnClickListener(new ClickDispatcher(19, this));
    }

    @Override
    public void destroy() {
        AsyncTask2 asyncTask2 = this.pendingLoad;
        if (asyncTask2 != null) {
            asyncTask2.cancel();
        }
        this.storage.getClass();
        AppCompatImageView appCompatImageView = this.imageView;
        PictureStorage.resetImage(appCompatImageView);
        appCompatImageView.setOnClickListener(null);
    }

    @Override
    public void applyTheme(ThemeConfig themeConfig) {
        // The theme is kept for the state 2 tint, while the skeleton is themed immediately.
        this.gif = themeConfig;
        this.skeletonView.applyTheme(themeConfig);
    }
}
