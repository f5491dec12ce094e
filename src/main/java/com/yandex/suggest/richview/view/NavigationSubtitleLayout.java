/*
 * Caps the width of one subtitle TextView, named by a required styleable attribute, so it fits
 * beside the other children. onMeasure measures once to learn its own width. It then measures each
 * other visible child at its natural size, sets the subtitle's max width to what remains after
 * their widths and all margins, and measures again so the cap takes effect.
 */
package com.yandex.suggest.richview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.suggest.richview.R;

/**
 * Max TextView width = Total width -
 *                   (sum(children.width for children in NavigationSubtitleLayout other than the subtitle) +
 *                   total margins)
 */
public class NavigationSubtitleLayout extends LinearLayout {
    public int mSubtitleId;

    public NavigationSubtitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.navigationSubtitleLayoutAttrs, 0, 0);
        try {
            // Index 0 is the first attribute of the styleable; the default 0 means it was not set,
            // which the check below rejects.
            mSubtitleId = a.getResourceId(0, 0);
        } finally {
            a.recycle();
        }

        if (mSubtitleId == 0) {
            throw new IllegalStateException("SubtitleId attributes must be specified!");
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View subtitleView = findViewById(mSubtitleId);
        if (subtitleView == null) throw new IllegalArgumentException();

        TextView textView = (TextView) subtitleView;

        int neededWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() != mSubtitleId) {
                int width = 0;
                if (child.getVisibility() != View.GONE) {
                    ViewGroup.MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                    // Both specs being 0 means UNSPECIFIED, so the child reports its natural width
                    // regardless of this layout's limits.
                    child.measure(0, 0);
                    width += child.getMeasuredWidth();
                    width += params.leftMargin + params.rightMargin;
                }

                neededWidth += width;
            }
        }

        ViewGroup.MarginLayoutParams textViewParams = (MarginLayoutParams) textView.getLayoutParams();
        // For example, a width of 300, one icon 40 wide with margins 8 and 8, and subtitle margins
        // 4 and 4 give 300 - 56 - 8 = 236.
        int maxTextWidth = getMeasuredWidth() - neededWidth - textViewParams.leftMargin - textViewParams.rightMargin;
        textView.setMaxWidth(maxTextWidth);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
