package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose height, when its layout height is -3 (wrap content, constrained), is that of
 * appliedLines lines: the text's line count capped at max lines, set by its text watcher.
 */
public class MaxLinesTextView extends AppCompatTextView {

    /** No line count applied yet: the view measures as a plain text view. */
    public static final int DEFAULT_VALUE = -1;

    public int appliedLines = DEFAULT_VALUE;

    public MaxLinesTextView(Context context) {
        super(context);
    }

    public MaxLinesTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams != null && layoutParams.height == -3 && appliedLines != DEFAULT_VALUE) {
            final int height = getCompoundPaddingTop() + getCompoundPaddingBottom()
                    + getLineHeight() * appliedLines;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
