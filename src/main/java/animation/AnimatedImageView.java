package animation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture may come from an animation: the delegate (the Lottie helper) drives
 * it and hands it the frames as an external image, which replaces whatever image the view was given.
 */
public class AnimatedImageView extends AppCompatImageView {
    private AnimationHelper delegate;
    private Drawable externalImage;

    public AnimatedImageView(Context context) {
        super(context);
    }

    public AnimatedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationHelper getDelegate() {
        return this.delegate;
    }

    public void setDelegate(AnimationHelper delegate) {
        this.delegate = delegate;
    }

    /** Shows drawable instead of the view's own image (null: back to no external image). */
    public void setExternalImage(Drawable drawable) {
        this.externalImage = drawable;
        if (drawable != null) {
            setImageDrawable(drawable);
        }
    }
}
