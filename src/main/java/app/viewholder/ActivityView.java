package app.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.views.HasRootView;

/**
 * A view built for an activity, of the given kind: 2 is the custom branding logo (an ImageView
 * that CustomBrandingView fills), 3 the default branding (an ImageView without a picture until
 * one is set). Its root is laid out to wrap its content.
 */
public final class ActivityView implements HasRootView {
    public final Activity activity;
    public final int kind;
    private final View root;

    public ActivityView(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.root = imageView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
