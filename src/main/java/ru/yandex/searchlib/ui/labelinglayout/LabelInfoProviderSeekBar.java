/*
 * SeekBar that drives a floating label through a LabelInfoAdapter. A touch-down shows and places
 * the label, user progress changes move it, and release or cancel hides it. The label text is the
 * progress, mapped from 0..getMax() to minValue..maxValue by RangeUtils and formatted with
 * labelFormat. A wrapping change listener is always installed, so the label logic runs even when a
 * client sets its own listener, which it forwards to. The adapter is also given the formatted
 * maxValue as the text used to size the label.
 */
package ru.yandex.searchlib.ui.labelinglayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import ru.yandex.searchlib.util.RangeUtils;
import ru.yandex.searchlib.widget.ext.R;

public class LabelInfoProviderSeekBar extends AppCompatSeekBar implements LabelInfoProviderView {
    /**
     * Declared without an initializer, so a value assigned through setThumb while the superclass
     * constructor runs is kept. While it is null, label positions reduce to the paddings.
     */
    private Drawable thumb;
    /**
     * Format string applied to an int value; it falls back to "%d" when the attribute is absent.
     */
    private String labelFormat;

    /**
     * Output range of the label; maxValue follows setMax unless maxLocked is true.
     */
    public int minValue;
    public int maxValue;
    public boolean maxLocked;

    LabelInfoAdapter labelInfoAdapter;
    /**
     * Tracks whether the adapter was told to show the label, so repeated show or hide calls are
     * not passed on twice.
     */
    boolean labelShown = false;

    public LabelInfoProviderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelInfoProviderSeekBar, defStyle, 0);
        try {
            setLabelFormat(a.getString(R.styleable.LabelInfoProviderSeekBar_labelFormat));
        } finally {
            a.recycle();
        }

        // Wrap the listener
        // Set a real listener to get progress change notifications
        setOnSeekBarChangeListener(null);

        // Inform label adapter about touches on the seek bar
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false below means the touch listener only observes, and the SeekBar
                // still receives every event.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showLabel();
                        updateLabel();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        hideLabel();
                        break;
                }
                // so SeekBar can handle the touch event
                return false;
            }
        });
        // The display range starts equal to the bar's own range, so the label shows the raw
        // progress until minValue or maxValue is changed.
        minValue = 0;
        maxValue = getMax();
    }

    /**
     * centerX minus half the width is the thumb's left edge. For example, bounds 30..70 give
     * centre 50 and width 40, so 30; with 16 of left padding the result is 46.
     */
    private int getPositionX() {
        int result = 0;
        final Drawable t = thumb;
        if (t != null) {
            final Rect thumbRect = t.getBounds();
            final int thumbCenterX = thumbRect.centerX();
            result += thumbCenterX - thumbRect.width() / 2;
        }

        return result + getPaddingLeft();
    }

    /**
     * Uses the thumb's top edge plus the top padding, so the label is anchored at the top of the
     * thumb.
     */
    private int getPositionY() {
        int result = 0;
        final Drawable t = thumb;
        if (t != null) {
            final Rect thumbRect = t.getBounds();
            final int thumbCenterX = thumbRect.top;
            result += thumbCenterX;
        }

        return result + getPaddingTop();
    }

    /**
     * Progress is scaled into minValue..maxValue before formatting, so the label shows the display
     * value rather than the bar step.
     */
    private CharSequence formatLabel(int progress) {
        final int scaledProgress = RangeUtils.scaleToRange(
                progress,
                0, getMax(),
                minValue, maxValue);

        return String.format(labelFormat, scaledProgress);
    }

    private CharSequence getProgressAsCharSequence() {
        return formatLabel(getProgress());
    }

    /**
     * maxValue is formatted without scaling and serves as the widest expected text, which the
     * layout measures once to size the popup.
     */
    private CharSequence getMaxLengthLabel() {
        return String.format(labelFormat, maxValue);
    }

    final void showLabel() {
        if (!labelShown && labelInfoAdapter != null) {
            labelInfoAdapter.onLabelShow();
            labelShown = true;
        }
    }

    /**
     * Does nothing until showLabel has succeeded, so position updates before a touch-down are
     * dropped.
     */
    final void updateLabel() {
        if (!labelShown) {
            return;
        }

        if (labelInfoAdapter != null) {
            // The bar passes itself as the anchor with coordinates in its own space; the layout
            // converts them.
            labelInfoAdapter.showLabelAt(this, getPositionX(), getPositionY(), getProgressAsCharSequence());
        }
    }

    final void hideLabel() {
        if (labelShown && labelInfoAdapter != null) {
            labelInfoAdapter.onLabelHide();
            labelShown = false;
        }
    }

    /**
     * Runs whenever the format, adapter or max changes, so the label is re-measured for the new
     * widest text.
     */
    public final void updateMaxLabel() {
        if (labelInfoAdapter != null) {
            labelInfoAdapter.setLabelText(getMaxLengthLabel());
        }
    }

    // region accessors
    public void setLabelFormat(String labelFormat) {
        this.labelFormat = labelFormat != null ? labelFormat : "%d";
        updateMaxLabel();
    }

    @Override
    public void setLabelInfoAdapter(LabelInfoAdapter labelInfoAdapter) {
        // Giving the adapter the sizing text right away lets the first show use the correct popup
        // size.
        this.labelInfoAdapter = labelInfoAdapter;
        updateMaxLabel();
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        // With maxLocked set, the bar's step count can change without altering the displayed
        // range.
        if (!maxLocked) {
            maxValue = max;
            updateMaxLabel();
        }
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // Every listener, null included, is wrapped, so label updates cannot be switched off by
        // replacing the listener.
        super.setOnSeekBarChangeListener(new WrappedOnSeekBarChangeListener(listener));
    }
    // endregion

    class WrappedOnSeekBarChangeListener implements OnSeekBarChangeListener {
        private final OnSeekBarChangeListener delegate;

        public WrappedOnSeekBarChangeListener(OnSeekBarChangeListener delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user-driven changes move the label; progress set from code leaves it in place.
            if (fromUser) {
                updateLabel();
            }
            if (delegate != null) {
                delegate.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Usually already shown by the touch-down handler; showLabel ignores the repeat call.
            showLabel();
            if (delegate != null) {
                delegate.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Hides through the same guarded path as the touch listener, so the adapter sees a
            // single hide.
            hideLabel();
            if (delegate != null) {
                delegate.onStopTrackingTouch(seekBar);
            }
        }
    }
}
