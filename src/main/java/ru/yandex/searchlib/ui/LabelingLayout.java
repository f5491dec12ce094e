/*
 * FrameLayout that hosts at most one LabelInfoProvider child and shows that child's value label in
 * a PopupWindow. Adding such a child registers this layout as its adapter. The provider then calls
 * showLabel, then updateLabel with a point in its own coordinates, and later hideLabel.
 * updateLabel converts the point to layout coordinates by adding the child's left and top and the
 * configured x and y offsets, and LabelPopup centers the popup above that point on screen. Hiding
 * fades the text out after a delay and then dismisses the popup, and a new show cancels any
 * pending fade.
 */
package ru.yandex.searchlib.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.searchlib.widget.ext.R;

public class LabelingLayout extends FrameLayout implements LabelInfoAdapter {
    private LabelPopup popup;

    /**
     * Extra pixel shifts applied to every label position, read from attributes and 0 by default.
     */
    private int xOffset;
    private int yOffset;

    private boolean hasLabelView;

    public LabelingLayout(Context context) {
        this(context, null);
    }

    public LabelingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    @TargetApi(21)
    public LabelingLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SearchlibLabelingElementLayout,
                defStyle, 0);
        try {
            xOffset = a.getDimensionPixelSize(R.styleable.SearchlibLabelingElementLayout_searchlib_labelXPositionDelta, dpToPx(context, 0));
            yOffset = a.getDimensionPixelSize(R.styleable.SearchlibLabelingElementLayout_searchlib_labelYPositionDelta, dpToPx(context, 0));
        } finally {
            a.recycle();
        }

        // The popup reads the same styleable again for its own background, text size and color.
        popup = new LabelPopup(this, attrs, defStyle);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every addView overload ends up in this one, so both inflated and programmatically added
        // providers get wired. The check runs before super.addView, so a second provider throws
        // before it is added.
        if (child instanceof LabelInfoProvider) {
            attachLabelView((LabelInfoProvider) child);
        }
        super.addView(child, index, params);
    }

    /**
     * The provider's point is relative to its own bounds. Adding its left and top gives
     * coordinates in this layout, which works because the provider is a direct child.
     */
    int getLabelX(View labelInfoView, int x) {
        return labelInfoView.getLeft() + x;
    }

    int getLabelY(View labelInfoView, int y) {
        return labelInfoView.getTop() + y;
    }

    private void attachLabelView(LabelInfoProvider labelInfoProvider) {
        if (hasLabelView) {
            throw new IllegalArgumentException("We already have a LabelInfoProviderView, can only have one");
        }
        hasLabelView = true;
        labelInfoProvider.setLabelInfoAdapter(this);
    }

    @Override
    public void showLabel() {
        // This only cancels a fade and makes the text visible. The window itself first appears on
        // the next updateLabel, which supplies a position.
        popup.show();
    }

    @Override
    public void updateLabel(View labelInfoView, int x, int y, CharSequence label) {
        // For example, with xOffset 0, a child left of 16 and x = 40, labelX is 56. The popup is
        // then centered horizontally on 56, with its bottom at labelY.
        int labelX = xOffset + getLabelX(labelInfoView, x);
        int labelY = yOffset + getLabelY(labelInfoView, y);
        popup.showWithText(this, labelX, labelY, label);
    }

    @Override
    public void hideLabel() {
        popup.fadeOut();
    }

    @Override
    public void setLabelText(CharSequence maxLengthLabel) {
        // Records the text used for sizing only. The visible text comes from updateLabel.
        popup.setText(maxLengthLabel);
    }

    private static int dpToPx(Context context, float dp) {
        Resources r = context.getResources();
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    private static class LabelPopup extends PopupWindow {
        /**
         * The label waits 500 ms and then fades over 500 ms. Converting milliseconds to
         * milliseconds leaves the value unchanged.
         */
        private static final long fadeStartDelay = TimeUnit.MILLISECONDS.toMillis(500);
        private static final long fadeDuration = TimeUnit.MILLISECONDS.toMillis(500);

        final TextView textView;

        private View anchorView;
        /**
         * The popup's top-left corner relative to the anchor view, before the anchor's screen
         * location is added. It is kept so that scrolling can re-apply it.
         */
        int anchorX;
        int anchorY;

        private CharSequence text;
        private boolean textApplied;

        private Animator fadeAnimator;

        /**
         * On any scroll in the anchor's tree, the stored offset is re-applied to the anchor's new
         * screen location. Sizes of -1 tell PopupWindow.update to keep the current width and
         * height.
         */
        private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                updatePosition(anchorX, anchorY, -1, -1);
            }
        };

        /**
         * A reusable buffer for getLocationOnScreen, so positioning does not allocate.
         */
        private final int[] location = new int[2];

        private final Animator.AnimatorListener fadeListener = new AnimatorListenerAdapter() {

            // onAnimationEnd also fires after a cancel, and this flag tells the two cases apart.
            // Only a completed fade dismisses the popup. Both cases reset the flag and restore
            // full alpha, so the next show starts opaque.
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    hideWithFade(false);
                }
                cancelled = false;
                textView.setAlpha(1f);
            }
        };

        @SuppressWarnings("deprecation")
        LabelPopup(ViewGroup parent, AttributeSet attrs, int defStyle) {
            Context context = parent.getContext();
            // The parent is passed so the layout params resolve, but the view is not attached to
            // the parent because it becomes the popup content.
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.searchlib_widget_text_view, parent, false);

            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.SearchlibLabelingElementLayout,
                    defStyle, 0);
            try {
                if (a.hasValue(R.styleable.SearchlibLabelingElementLayout_searchlib_labelBackground)) {
                    ViewUtils.setBackground(textView, a.getDrawable(R.styleable.SearchlibLabelingElementLayout_searchlib_labelBackground));
                }
                // The text size defaults to 14sp converted to pixels, and never less than 1px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        a.getDimensionPixelSize(R.styleable.SearchlibLabelingElementLayout_searchlib_labelTextSize, spToPx(context, 14)));
                textView.setTextColor(a.getColor(R.styleable.SearchlibLabelingElementLayout_searchlib_labelTextColor, Color.BLACK));
            } finally {
                a.recycle();
            }

            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setMaxLines(1);
            textView.setTypeface(Typeface.SANS_SERIF);

            // The text starts hidden. show() makes it visible.
            textView.setVisibility(GONE);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // Without clipping, the popup may extend past the screen edges, for example above a
            // thumb near the top.
            setClippingEnabled(false);
            setAnimationStyle(android.R.style.Animation);
            setContentView(textView);
        }

        @Override
        public void dismiss() {
            // Unregistering the scroll listener stops a dismissed popup from being repositioned.
            // Clearing anchorView makes the next showWithText anchor again through showAnchored.
            super.dismiss();
            if (anchorView != null) {
                ViewTreeObserver vto = anchorView.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnScrollChangedListener(scrollListener);
                }
                anchorView = null;
            }
        }

        public void hideWithFade(boolean animate) {
            if (animate) {
                // isStarted is already true during the start delay, so repeated hide calls keep
                // the running timer instead of restarting it.
                if (fadeAnimator == null || !fadeAnimator.isStarted()) {
                    fadeAnimator = createFadeAnimator();
                    fadeAnimator.setStartDelay(fadeStartDelay);
                    fadeAnimator.setDuration(fadeDuration);
                    fadeAnimator.start();
                }
            } else {
                // Called with false when a fade completes. It also runs cancelFade, which clears
                // fadeAnimator so the next fade gets a new animator.
                cancelFade();
                textView.setVisibility(INVISIBLE);
                dismiss();
            }
        }

        public void show() {
            cancelFade();
            textView.setVisibility(VISIBLE);
        }

        public void showWithText(View anchorView, int x, int y, CharSequence text) {
            textView.setText(text);
            // Resizing happens only after setText changes the sizing text, or on first use. The
            // stored max-length text is preferred, and the current text is used only when none has
            // been set.
            if (this.text == null || !textApplied) {
                sizeToText(this.text != null ? this.text : text);
                textApplied = true;
            }
            int width = getWidth();
            int height = getHeight();
            // Center the popup horizontally above the given point.
            x -= (width / 2);
            // The popup's bottom edge rests on the given point. For example, a 60x30 popup at
            // point (56, 100) gets its top-left corner at (26, 70).
            y -= height;
            // A window that is not showing, or that was dismissed and has no anchor, is shown
            // fresh. Otherwise it is just moved and resized.
            if (!isShowing() || this.anchorView == null) {
                setWidth(width);
                setHeight(height);
                showAnchored(anchorView, x, y);
            } else {
                updatePosition(x, y, width, height);
            }
        }

        public void fadeOut() {
            hideWithFade(true);
        }

        public void setText(CharSequence text) {
            // The text must not be null, because equals is called on it. Setting an equal text
            // keeps the current size, so nothing is measured again.
            if (!text.equals(this.text)) {
                this.text = text;
                textApplied = false;
            }
        }

        private void sizeToText(CharSequence text) {
            int width;
            int height;

            // The sizing text is set only for measuring. The displayed text is put back at the
            // end, so the user sees no change.
            CharSequence oldText = textView.getText();
            textView.setText(text);

            // A spec of 0 is UNSPECIFIED in both directions, so the text is laid out without a
            // width limit and its natural line widths can be read.
            textView.measure(0, 0);
            Layout t = textView.getLayout();
            if (t != null) {
                Drawable background = textView.getBackground();

                // Determine width
                int maxWidth = 0;
                // The width is the widest line, rounded up so no fractional pixel is cut off.
                for (int i = 0; i < t.getLineCount(); i++) {
                    maxWidth = Math.max(maxWidth, (int) Math.ceil(t.getLineWidth(i)));
                }
                int paddedWidth = maxWidth + (textView.getCompoundPaddingLeft() + textView.getCompoundPaddingRight());
                // The popup is never narrower than the background's minimum width, nor any shorter
                // than its minimum height below.
                width = Math.max(background != null ? background.getMinimumWidth() : 0, paddedWidth);

                // Determine height.
                int paddedHeight = t.getLineTop(t.getLineCount()) + textView.getCompoundPaddingTop() + textView.getCompoundPaddingBottom();
                height = Math.max(background != null ? background.getMinimumHeight() : 0, paddedHeight);
            } else {
                // The fallback when measuring produced no Layout.
                width = textView.getMeasuredWidth();
                height = textView.getMeasuredHeight();
            }

            setWidth(width);
            setHeight(height);
            textView.setText(oldText);
        }

        private Animator createFadeAnimator() {
            final Animator anim = ObjectAnimator.ofFloat(textView, View.ALPHA, 1f, 0f);
            anim.addListener(fadeListener);
            return anim;
        }

        private void showAnchored(View anchorView, int x, int y) {
            this.anchorView = anchorView;
            anchorX = x;
            anchorY = y;
            // Removing the listener before adding it keeps it registered only once when the popup
            // is re-anchored.
            ViewTreeObserver vto = this.anchorView.getViewTreeObserver();
            if (vto != null) {
                vto.removeOnScrollChangedListener(scrollListener);
                vto.addOnScrollChangedListener(scrollListener);
            }
            // The anchor-relative position is turned into screen coordinates for showAtLocation.
            this.anchorView.getLocationOnScreen(location);
            x += location[0];
            y += location[1];
            super.showAtLocation(this.anchorView, Gravity.TOP | Gravity.LEFT, x, y);
        }

        void updatePosition(int x, int y, int width, int height) {
            // This does nothing when nothing is anchored, for example when the scroll listener
            // fires after a dismiss.
            if (anchorView == null) {
                return;
            }
            anchorX = x;
            anchorY = y;
            anchorView.getLocationOnScreen(location);
            x += location[0];
            y += location[1];
            super.update(x, y, width, height);
        }

        private void cancelFade() {
            if (fadeAnimator != null) {
                fadeAnimator.cancel();
                fadeAnimator = null;
            }
        }

        private static int spToPx(Context context, float sp) {
            Resources r = context.getResources();
            int pixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
            // This keeps a tiny sp value from rounding down to a 0px text size.
            return Math.max(1, pixels);
        }
    }
}
