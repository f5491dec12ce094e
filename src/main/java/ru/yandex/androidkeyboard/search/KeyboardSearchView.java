/*
 * Search panel view: it applies a light theme to the given context, inflates a layout holding a
 * suggestion list and a clear button, and keeps both views. destroy only removes the clear
 * button's click listener, and suggestPresenter is a public field that this class never assigns.
 */
package ru.yandex.androidkeyboard.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.yandex.suggest.richview.view.SuggestRichView;

import app.lifecycle.Destroyable2;

import app.search.SearchPresenter;

import ru.yandex.androidkeyboard.R;

public class KeyboardSearchView extends LinearLayout implements Destroyable2 {
    public final SuggestRichView suggestView;
    public SearchPresenter suggestPresenter;
    public final View clearButton;

    public KeyboardSearchView(Context context) {
        this(context, (AttributeSet) null);
    }

    public KeyboardSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The theme is set on the passed context before inflation so the inflated views resolve
        // their attributes against it. The change stays on that context object afterwards.
        context.setTheme(R.style.HeatherTheme_Light);
        LayoutInflater.from(context).inflate(R.layout.suggest_view, this, true);
        clearButton = findViewById(R.id.clear_button);
        suggestView = (SuggestRichView) findViewById(R.id.suggest_list);
    }

    @Override
    public final void destroy() {
        clearButton.setOnClickListener(null);
    }

    /**
     * Always reports a height of 0.
     */
    public int getVisibleHeight() {
        return 0;
    }
}
