/*
 * Frame that inflates suggest_rate_layout into itself and keeps a reference to its
 * suggest_rate_text view in rateText.
 */
package ru.yandex.androidkeyboard.kb_suggest.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.yandex.androidkeyboard.kb_suggest.R;

public class SuggestRateView extends FrameLayout {
    private final TextView rateText;

    public SuggestRateView(Context context) {
        this(context, null);
    }

    public SuggestRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.suggest_rate_layout, this, true);

        // The cast requires suggest_rate_text to be a TextView in the layout; any other type
        // throws ClassCastException here.
        rateText = (TextView) findViewById(R.id.suggest_rate_text);
    }
}
