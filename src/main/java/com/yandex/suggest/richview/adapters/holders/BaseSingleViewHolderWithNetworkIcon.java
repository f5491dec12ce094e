/*
 * Base for single-suggest view holders that show a loaded icon in an ImageView. createView finds
 * the icon view once the parent has built the layout. onImageSet applies the image's background,
 * scale type and size where the image provides them. onUnbind puts these back to fixed defaults so
 * a reused view doesn't keep the last image's settings.
 */
package com.yandex.suggest.richview.adapters.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yandex.suggest.adapter.BaseSingleViewHolder;
import com.yandex.suggest.adapter.SuggestViewActionListener;
import com.yandex.suggest.adapter.SuggestsAttrsProvider;
import com.yandex.suggest.image.SuggestImage;
import com.yandex.suggest.model.BaseSuggest;
import com.yandex.suggest.utils.ViewUtils;

public abstract class BaseSingleViewHolderWithNetworkIcon<T extends BaseSuggest> extends BaseSingleViewHolder<T> {
    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_INSIDE;
    public ImageView iconView;

    @Override
    public void createView(LayoutInflater layoutInflater, SuggestsAttrsProvider suggestsAttrsProvider, ViewGroup viewGroup, SuggestViewActionListener suggestViewActionListener) {
        super.createView(layoutInflater, suggestsAttrsProvider, viewGroup, suggestViewActionListener);
        // The lookup runs in the view that super.createView has just set up.
        this.iconView = (ImageView) ViewUtils.findView(this.view, 2131428599);
    }

    @Override
    public void onImageSet(SuggestImage suggestImage) {
        int backgroundColor = suggestImage.backgroundColor;
        // A value of -1 in these image fields means "leave the current setting", so only the
        // values an image supplies override the view.
        if (backgroundColor != -1) {
            this.iconView.setBackgroundColor(backgroundColor);
        }
        ImageView.ScaleType scaleType = suggestImage.scaleType;
        if (scaleType != null) {
            this.iconView.setScaleType(scaleType);
        }
        ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
        boolean sizeChanged = false;
        int width = suggestImage.width;
        if (width != -1) {
            layoutParams.width = width;
            sizeChanged = true;
        }
        int height = suggestImage.height;
        if (height != -1) {
            layoutParams.height = height;
            sizeChanged = true;
        }
        // A new layout pass is requested only when the width or the height was overridden.
        if (sizeChanged) {
            this.iconView.requestLayout();
        }
    }

    @Override
    public void onUnbind() {
        this.iconView.setBackgroundColor(0);
        this.iconView.setScaleType(DEFAULT_SCALE_TYPE);
        ViewGroup.LayoutParams layoutParams = this.iconView.getLayoutParams();
        // Restores wrap-content width (-2) and match-parent height (-1), the standard LayoutParams
        // constants, along with a transparent background and CENTER_INSIDE scaling.
        layoutParams.width = -2;
        layoutParams.height = -1;
        this.iconView.requestLayout();
    }
}
