package com.yandex.passport.internal.ui.bouncer.roundabout;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.views.HasRootView;

/**
 * The roundabout's logo view (kind 1, owned by LocalizedLogoHolder): an ImageView that wraps its
 * content and keeps the picture's aspect; the owner sets the picture.
 */
public final class CheckLinkageConfig implements HasRootView {
    public final Object owner;
    public final int kind;
    private final ImageView root;

    public CheckLinkageConfig(Activity activity, Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
        root = new ImageView(activity);
        root.setAdjustViewBounds(true);
        root.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
