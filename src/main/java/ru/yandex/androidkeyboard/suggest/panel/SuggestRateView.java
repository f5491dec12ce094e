/*
 * A suggestion-panel view that fills itself from a layout resource; the shorter constructors chain
 * down, with null attributes and zero default style, to the three-argument one, which inflates.
 */
package ru.yandex.androidkeyboard.suggest.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.androidkeyboard.R;

public class SuggestRateView extends FrameLayout {
    public SuggestRateView(Context context) {
        this(context, null);
    }

    public SuggestRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Passing true attaches the inflated views as children of this frame.
        LayoutInflater.from(context).inflate(R.layout.kb_suggest_rate_layout, this, true);

        TextView rateText = (TextView) findViewById(R.id.kb_suggest_rate_text);
    }
}
