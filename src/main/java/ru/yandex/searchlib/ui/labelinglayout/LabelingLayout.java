/*
 * FrameLayout that owns a PopupWindow text label and serves it to its single LabelInfoProviderView
 * child. Adding such a child hands it a LabelInfoAdapter. The child's calls then show the popup,
 * size it from the cached widest text, place it centred above the reported point plus configured
 * offsets, and fade it out after a delay on hide. While it is shown, the popup follows scrolling
 * through a scroll listener registered on the layout's view tree. Every adapter call is ignored
 * while popupLabelEnabled is false.
 */
package ru.yandex.searchlib.ui.labelinglayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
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

import androidx.core.widget.TextViewCompat;

import java.util.concurrent.TimeUnit;

import ru.yandex.searchlib.widget.ext.R;

public class LabelingLayout extends FrameLayout {
    /**
     * Created in the constructor from the same attributes, so it is never null once construction
     * finishes.
     */
    PopupLabel popupLabel;

    boolean popupLabelEnabled;

    /**
     * Pixel offsets added to every label position; both default to zero.
     */
    int popupOffsetX;
    int popupOffsetY;

    /**
     * Set by the first provider child added; a second provider is rejected.
     */
    private boolean providerAttached;

    // region PopupLabel
    static class PopupLabel extends PopupWindow {

        TextView textView;
        View anchorView;

        /**
         * The text used only for sizing the popup. textMeasured tells whether the popup's current
         * size was computed from it.
         */
        CharSequence labelText;
        boolean textMeasured;

        /**
         * Last position in the anchor's coordinates, reused by the scroll listener to re-place the
         * popup.
         */
        int anchorX;
        int anchorY;

        /**
         * Hiding waits 500 ms and then fades over 500 ms.
         */
        private static final long startDelayMillis = TimeUnit.MILLISECONDS.toMillis(500);
        private static final long durationMillis = TimeUnit.MILLISECONDS.toMillis(500);
        private Animator animator;

        private final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
            // Separates a cancelled fade from a finished one. Only a fade that runs to its end
            // dismisses the popup, and alpha is restored in both cases so the next show is opaque.
            private boolean cancelled = false;
            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    hide(false);
                }
                cancelled = false;
                textView.setAlpha(1);
            }
        };

        PopupLabel(ViewGroup parent, AttributeSet attrs, int defStyle) {
            final Context context = parent.getContext();

            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated against the parent for layout params but not attached to it; the popup
            // becomes its window.
            textView = (TextView) inflater.inflate(
                    R.layout.popup_label,
                    parent,
                    false);

            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelingLayout, defStyle, 0);
            try {
                if (a.hasValue(R.styleable.LabelingLayout_labelBackground)) {
                    textView.setBackground(a.getDrawable(R.styleable.LabelingLayout_labelBackground));
                }
                // Text size comes from the attribute, defaulting to 14sp converted to pixels and
                // never less than 1 px.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.LabelingLayout_labelTextSize,
                        Math.max(1, (int) TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_SP,
                                14,
                                context.getResources().getDisplayMetrics()))));
                textView.setTextColor(a.getColor(R.styleable.LabelingLayout_labelTextColor, Color.BLACK));
            } finally {
                a.recycle();
            }
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine();
            textView.setMaxLines(1);
            textView.setTypeface(Typeface.SANS_SERIF);
            // Starts hidden; onLabelShow makes it visible before it is positioned.
            textView.setVisibility(View.GONE);
            textView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // Clipping is disabled so the popup can be placed outside the screen bounds, for
            // example above a thumb near an edge.
            setClippingEnabled(false);
            setAnimationStyle(android.R.style.Animation);
            setContentView(textView);
        }

        private Animator createFadeAnimator() {
            final View target = textView;
            final Animator fadeAnim = ObjectAnimator.ofFloat(target, View.ALPHA, 1, 0);
            fadeAnim.addListener(animatorListener);
            return fadeAnim;
        }

        final void cancelAnimation() {
            if (animator != null) {
                animator.cancel();
                animator = null;
            }
        }

        private final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Width and height of -1 make PopupWindow.update keep the current size and only
                // move the popup.
                updatePosition(anchorX, anchorY, -1 , -1);
            }
        };

        private final int[] locationOnScreen = new int[2];

        /**
         * Does nothing once dismissed, because dismiss clears anchorView. Coordinates are
         * converted to screen space on each call, so anchor movement is followed.
         */
        final void updatePosition(int x, int y, int w, int h) {
            if (anchorView != null) {
                anchorX = x;
                anchorY = y;
                anchorView.getLocationOnScreen(locationOnScreen);
                // Recalculate position
                super.update(anchorX + locationOnScreen[0], anchorY + locationOnScreen[1], w, h);
            }
        }

        final void showAt(View anchor, int x, int y) {
            anchorView = anchor;
            anchorX = x;
            anchorY = y;
            final ViewTreeObserver vto = anchor.getViewTreeObserver();
            if (vto != null) {
                // Remove first so the listener is registered only once
                vto.removeOnScrollChangedListener(scrollListener);
                vto.addOnScrollChangedListener(scrollListener);
            }

            anchorView.getLocationOnScreen(locationOnScreen);
            final int xx = x + locationOnScreen[0];
            final int yy = y + locationOnScreen[1];

            // With TOP|LEFT gravity, xx and yy are offsets from the screen's top-left corner,
            // matching the on-screen location added above.
            super.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, xx, yy);
        }

        public final void hide(boolean doAnimation) {
            if (doAnimation) {
                // A fade that is already running is not restarted, so repeated hide calls keep the
                // original timing.
                if (animator == null || !animator.isStarted()) {
                    animator = createFadeAnimator();
                    animator.setStartDelay(startDelayMillis);
                    animator.setDuration(durationMillis);
                    animator.start();
                }
            } else {
                // Immediate effect
                cancelAnimation();
                // INVISIBLE rather than GONE; onLabelShow sets the view back to VISIBLE.
                textView.setVisibility(View.INVISIBLE);
                dismiss();
            }
        }

        @Override
        public void dismiss() {
            // Also unregisters the scroll listener and clears the anchor, so updatePosition stops
            // acting until the next showAt.
            super.dismiss();
            if (anchorView != null) {
                final ViewTreeObserver vto = anchorView.getViewTreeObserver();
                if (vto != null) {
                    vto.removeOnScrollChangedListener(scrollListener);
                }
                anchorView = null;
            }
        }
    }
    //endregion

    // region LabelingLayout
    public LabelingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelingLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelingLayout, defStyle, 0);
        try {
            popupOffsetX = a.getDimensionPixelSize(R.styleable.LabelingLayout_labelOffsetX, dpToPx(context, 0f));
            popupOffsetY = a.getDimensionPixelSize(R.styleable.LabelingLayout_labelOffsetY, dpToPx(context, 0f));
            popupLabelEnabled = a.getBoolean(R.styleable.LabelingLayout_popupLabelEnabled, true);
        } finally {
            a.recycle();
        }

        // Must run after the attributes are read, because the popup reads the same styled
        // attributes for its own look.
        popupLabel = new PopupLabel(this, attrs, defStyle);
    }

    private static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private final LabelInfoAdapter labelInfoAdapter = new LabelInfoAdapter() {
        @Override
        public final void onLabelShow() {
            if (!popupLabelEnabled) {
                return;
            }

            // Stops a pending or running fade, so a quick re-touch keeps the same popup instead of
            // letting it disappear.
            popupLabel.cancelAnimation();
            popupLabel.textView.setVisibility(View.VISIBLE);
        }

        @Override
        public final void showLabelAt(View anchor, int x, int y, CharSequence text) {
            if (!popupLabelEnabled) {
                return;
            }

            // The provider reports points in its own coordinates. Adding its left and top converts
            // them into this layout's coordinates, which the popup expects because the layout is
            // its anchor.
            final int anchorX = addLeftOffset(anchor, x) + popupOffsetX;
            final int anchorY = addTopOffset(anchor, y) + popupOffsetY;

            final PopupLabel popupLabel = LabelingLayout.this.popupLabel;

            popupLabel.textView.setText(text);

            // Measures only when no sizing text is set or the size is stale. Without sizing text,
            // the current text is measured instead.
            if (popupLabel.labelText == null || !popupLabel.textMeasured) {
                // Measure and cache new width and height of the popup label
                final CharSequence labelText = popupLabel.labelText != null ? popupLabel.labelText : text;
                // This is the text set just above, and it is put back after measuring.
                final CharSequence oldText = popupLabel.textView.getText();

                // Apply the label text in order to measure it, later restored.
                popupLabel.textView.setText(labelText);
                popupLabel.textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                final Layout layout = popupLabel.textView.getLayout();

                int width;
                int height;

                if (layout != null) {
                    int textWidth = 0;
                    final Drawable background = popupLabel.textView.getBackground();
                    final int backgroundPaddingLeft = popupLabel.textView.getCompoundPaddingLeft();
                    final int backgroundPaddingRight = popupLabel.textView.getCompoundPaddingRight();

                    // Width is the widest line rounded up plus the left and right compound
                    // paddings, but never below the background's minimum. For example, a 37.2 px
                    // line becomes 38, plus 8 + 8 padding gives 54, which beats a 48 px background
                    // minimum.
                    for (int i = 0; i < layout.getLineCount(); i++) {
                        textWidth = Math.max(textWidth, (int) Math.ceil(layout.getLineWidth(i)));
                    }
                    textWidth += backgroundPaddingLeft + backgroundPaddingRight;

                    width = Math.max(background != null ? background.getMinimumWidth() : 0, textWidth);

                    // getLineTop at the line count is the total text height; the vertical paddings
                    // and background minimum height are then applied the same way.
                    height = layout.getLineTop(layout.getLineCount()) +
                            popupLabel.textView.getCompoundPaddingTop() +
                            popupLabel.textView.getCompoundPaddingBottom();
                    height = Math.max(background != null ? background.getMinimumHeight() : 0, height);
                } else {
                    // Falls back to the measured size when the TextView has no layout yet.
                    width = popupLabel.textView.getMeasuredWidth();
                    height = popupLabel.textView.getMeasuredHeight();
                }

                // Compensate for width and height and set size
                popupLabel.setWidth(width);
                popupLabel.setHeight(height);

                // Restore old text
                popupLabel.textView.setText(oldText);

                popupLabel.textMeasured = true;
            }

            final int labelWidth = popupLabel.getWidth();
            final int labelHeight = popupLabel.getHeight();

            // Centres the label horizontally on the point and puts its bottom edge there. For
            // example, anchor 120,40 with a 54x30 label gives 93,10.
            final int labelX = anchorX - labelWidth / 2;
            final int labelY = anchorY - labelHeight;

            // An already-visible popup is only moved; otherwise it is sized and shown anchored to
            // this layout.
            if (popupLabel.isShowing() && popupLabel.anchorView != null) {
                popupLabel.updatePosition(labelX, labelY, labelWidth, labelHeight);
            } else {
                popupLabel.setWidth(labelWidth);
                popupLabel.setHeight(labelHeight);
                popupLabel.showAt(LabelingLayout.this, labelX, labelY);
            }
        }

        @Override
        public final void onLabelHide() {
            if (!popupLabelEnabled) {
                return;
            }

            // Requests the delayed fade instead of closing the popup at once.
            popupLabel.hide(true);
        }

        @Override
        public final void setLabelText(CharSequence text) {
            if (!popupLabelEnabled) {
                return;
            }

            // The text must not be null, since equals is called on it. Identical text keeps the
            // cached size, and new text forces a re-measure on the next show.
            if (!text.equals(popupLabel.labelText)) {
                popupLabel.labelText = text;
                popupLabel.textMeasured = false;
            }
        }
    };

    // adds view's left position to the given X
    static int addLeftOffset(View view, int x) {
        return view.getLeft() + x;
    }

    // adds view's top position to the given Y
    static int addTopOffset(View view, int y) {
        return view.getTop() + y;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A provider receives the adapter before it is attached, so it can report sizing text at
        // once.
        if (child instanceof LabelInfoProviderView) {
            final LabelInfoProviderView labelInfoProvider = (LabelInfoProviderView) child;
            if (providerAttached) {
                // A second provider child throws instead of replacing the first one's adapter.
                throw new IllegalArgumentException("We already have a LabelInfoProviderView, can only have one");
            }

            providerAttached = true;
            labelInfoProvider.setLabelInfoAdapter(labelInfoAdapter);
        }
        super.addView(child, index, params);
    }
    // endregion

    // region accessors
    public void setLabelTextAppearance(int resid) {
        TextViewCompat.setTextAppearance(popupLabel.textView, resid);
        // A new text appearance changes the text metrics, so the cached popup size is discarded.
        popupLabel.textMeasured = false;
    }

    public void setPopupLabelEnabled(boolean enabled) {
        // Takes effect on the next adapter call; a label already showing is not hidden here.
        popupLabelEnabled = enabled;
    }
    // endregion
}
