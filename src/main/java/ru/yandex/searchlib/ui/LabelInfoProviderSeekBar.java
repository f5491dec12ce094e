/*
 * Seek bar that drives a floating value label through a LabelInfoAdapter, which the hosting layout
 * installs. A touch down shows and positions the label, user drags reposition it through a wrapped
 * change listener, and lifting or cancelling the touch hides it. The displayed value maps progress
 * over 0..getMax() onto minValue..maxValue with RangeUtils.scale and is formatted with
 * labelFormat. The adapter is also given the formatted label for the maximum progress whenever the
 * range, max or adapter changes. labelShown makes the show and hide calls reach the adapter only
 * on actual transitions.
 */
package ru.yandex.searchlib.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import ru.yandex.searchlib.math.RangeUtils;
import ru.yandex.searchlib.widget.ext.R;

public class LabelInfoProviderSeekBar extends AppCompatSeekBar implements LabelInfoProvider {
    /**
     * This stays null until a hosting layout sets it. Every use is null-checked, so the bar works
     * without a label.
     */
    LabelInfoAdapter labelInfoAdapter;
    private Drawable thumb;
    private String labelFormat;
    boolean labelShown = false;
    private boolean rangeSet;
    private int minValue;
    private int maxValue;

    public LabelInfoProviderSeekBar(Context context) {
        super(context);
        readAttributes(context, null, 0);
    }

    public LabelInfoProviderSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    public LabelInfoProviderSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs, defStyle);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SearchlibPositionProviderSeekBar,
                defStyle, 0);

        try {
            String labelFormat = a.getString(R.styleable.SearchlibPositionProviderSeekBar_searchlib_labelFormat);
            // The format must accept a single int, because formatLabel passes an int display
            // value.
            if (labelFormat == null) {
                labelFormat = "%d";
            }
            this.labelFormat = labelFormat;
        } finally {
            a.recycle();
        }

        // Installs a wrapper with no client listener so the label tracking runs even if no one
        // ever sets a listener. A later call replaces it with a fresh wrapper around the new
        // listener.
        setOnSeekBarChangeListener(null);

        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showLabel();
                        updateLabelPosition();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        hideLabel();
                }
                // Returning false lets the SeekBar still handle the touch itself, so progress
                // keeps changing as usual.
                return false;
            }
        });

        // Until setRange is called, the display range mirrors 0..max. The scaled value then
        // matches the progress range.
        minValue = 0;
        maxValue = getMax();
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumb = thumb;
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        super.setOnSeekBarChangeListener(new ChangeListenerWrapper(listener));
    }

    @Override
    public synchronized void setMax(int max) {
        super.setMax(max);
        // Once setRange has run, a new max only changes the progress scale. The label range keeps
        // the values given to setRange.
        if (!rangeSet) {
            this.maxValue = max;
            refreshLabel();
        }
    }

    public void setRange(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        rangeSet = true;
        refreshLabel();
    }

    @Override
    public void setLabelInfoAdapter(LabelInfoAdapter labelInfoAdapter) {
        this.labelInfoAdapter = labelInfoAdapter;
        refreshLabel();
    }

    void showLabel() {
        if (!labelShown && labelInfoAdapter != null) {
            labelInfoAdapter.showLabel();
            labelShown = true;
        }
    }

    void updateLabelPosition() {
        if (labelShown && labelInfoAdapter != null) {
            labelInfoAdapter.updateLabel(
                    this,
                    getPositionX(),
                    getPositionY(),
                    getProgressAsCharSequence());
        }
    }

    void hideLabel() {
        if (labelShown && labelInfoAdapter != null) {
            labelInfoAdapter.hideLabel();
            labelShown = false;
        }
    }

    private int getPositionX() {
        int bubbleMiddleX = 0;
        if (thumb != null) {
            final Rect bounds = thumb.getBounds();
            // centerX minus half the width lands on the thumb's left edge. For example, bounds
            // 40..80 give 60 - 20 = 40. Adding the left padding turns this into the bar's own
            // coordinates, which LabelingLayout then offsets by the bar's position.
            bubbleMiddleX = bounds.centerX() - bounds.width() / 2;
        }
        return bubbleMiddleX + getPaddingLeft();
    }

    private int getPositionY() {
        int top = 0;
        if (thumb != null) {
            final Rect bounds = thumb.getBounds();
            // The label is anchored at the thumb's top. LabelingLayout places the popup so its
            // bottom edge sits at this y.
            top = bounds.top;
        }
        return top + getPaddingTop();
    }

    private CharSequence getProgressAsCharSequence() {
        return formatLabel(getProgress());
    }

    private CharSequence formatLabel(int progress) {
        int displayValue = RangeUtils.scale(progress, 0, getMax(), minValue, maxValue);
        return String.format(labelFormat, displayValue);
    }

    /**
     * The popup is sized from this text, not from the current value, so its size does not change
     * while dragging (see sizeToText in LabelingLayout).
     */
    private CharSequence getMaxLengthLabel() {
        return formatLabel(getMax());
    }

    private void refreshLabel() {
        if (labelInfoAdapter != null) {
            labelInfoAdapter.setLabelText(getMaxLengthLabel());
        }
    }

    /**
     * Lets the bar drive the label while still passing every callback on to the client listener,
     * which may be null.
     */
    private class ChangeListenerWrapper implements OnSeekBarChangeListener {

        private final OnSeekBarChangeListener listener;

        public ChangeListenerWrapper(OnSeekBarChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user-driven changes move the label. Programmatic setProgress calls leave it
            // where it is.
            if (fromUser) {
                updateLabelPosition();
            }
            if (listener != null) {
                listener.onProgressChanged(seekBar, progress, fromUser);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            showLabel();
            if (listener != null) {
                listener.onStartTrackingTouch(seekBar);
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            hideLabel();
            if (listener != null) {
                listener.onStopTrackingTouch(seekBar);
            }
        }
    }

}
