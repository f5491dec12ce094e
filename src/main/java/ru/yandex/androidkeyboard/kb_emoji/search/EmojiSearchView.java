/*
 * Hosts the emoji search panel: an edit field, a back control, a tappable shadow area and eight
 * suggestion slots. Typing in the field goes through SearchTextWatcher to search, which asks the
 * presenter and hands its results to setSuggestions. An empty or null result falls back to the
 * presenter's default suggestions, which are fetched once and cached. setPresenter wires the
 * listeners and detach removes them, so the two are meant to be called as a pair.
 */
package ru.yandex.androidkeyboard.kb_emoji.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.androidkeyboard.kb_base.view.ExtendedEditText;
import ru.yandex.androidkeyboard.kb_emoji.R;
import ru.yandex.common.collections.ListUtils;
import ru.yandex.common.mvp.Presentable;
import ru.yandex.common.util.CollectionUtils;

public class EmojiSearchView extends FrameLayout implements Presentable {
    private ExtendedEditText editText;
    private View backButton;
    private View shadowSpace;
    private SearchTextWatcher textWatcher;
    private List<TextView> suggestionViews;
    private SearchPresenter presenter;
    /**
     * Cache of the presenter's default suggestions; it starts empty and is filled lazily by
     * refreshSuggestions.
     */
    private List<String> defaultSuggestions = new ArrayList<>(8);

    public EmojiSearchView(Context context) {
        this(context, null);
    }

    public EmojiSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.emoji_search_layout, this, true);

        editText = findViewById(R.id.edit_emoji_search);
        backButton = findViewById(R.id.edit_emoji_back);
        shadowSpace = findViewById(R.id.emoji_shadow_space);
        suggestionViews = ListUtils.asList(new TextView[]{
                findViewById(R.id.emoji_suggest_1),
                findViewById(R.id.emoji_suggest_2),
                findViewById(R.id.emoji_suggest_3),
                findViewById(R.id.emoji_suggest_4),
                findViewById(R.id.emoji_suggest_5),
                findViewById(R.id.emoji_suggest_6),
                findViewById(R.id.emoji_suggest_7),
                findViewById(R.id.emoji_suggest_8)
        });
        // The watcher calls back into search, which does nothing until a presenter has been set.
        textWatcher = new SearchTextWatcher(this::search);
    }

    public void setPresenter(SearchPresenter presenter) {
        this.presenter = presenter;
        // The watcher is only attached here, so typing triggers no searches before a presenter
        // exists.
        editText.addTextChangedListener(textWatcher);

        backButton.setOnClickListener(v -> onBackClicked(presenter, v));
        shadowSpace.setOnClickListener(v -> onSpaceClicked(presenter, v));
        CollectionUtils.forEach(suggestionViews, v -> bindSuggestionClick(presenter, v));
    }

    private static void onBackClicked(SearchPresenter presenter, View view) {
        // Back and shadow taps are reported to the presenter as named keys rather than through
        // separate callbacks.
        presenter.onKeyPressed("arrow");
    }

    private static void onSpaceClicked(SearchPresenter presenter, View view) {
        presenter.onKeyPressed("space");
    }

    private static void bindSuggestionClick(SearchPresenter presenter, TextView view) {
        view.setOnClickListener(v -> onSuggestionClicked(presenter, v));
    }

    private static void onSuggestionClicked(SearchPresenter presenter, View view) {
        // The picked value is whatever text the slot currently shows, so an emptied slot reports
        // an empty string.
        presenter.onSuggestionPicked(((TextView) view).getText().toString());
    }

    private void setSuggestions(List<String> suggestions) {
        // No results means the default suggestions are shown again instead of blank slots.
        if (suggestions == null || suggestions.isEmpty()) {
            refreshSuggestions();
            return;
        }
        // All eight slots are blanked first, so slots beyond the new list's length do not keep
        // older results.
        CollectionUtils.forEach(suggestionViews, EmojiSearchView::resetText);
        // Entry i goes into slot i, so the list is expected to hold at most eight items.
        for (int i = 0; i < suggestions.size(); i++) {
            suggestionViews.get(i).setText(suggestions.get(i));
        }
    }

    private static void resetText(TextView v) {
        v.setText("");
    }

    /**
     * Shows the defaults and focuses the field, so typed input lands in the search box.
     */
    public void bindSuggestion() {
        refreshSuggestions();
        editText.requestFocus();
    }

    @Override
    public void detach() {
        backButton.setOnClickListener(null);
        shadowSpace.setOnClickListener(null);
        CollectionUtils.forEach(suggestionViews, EmojiSearchView::clearClick);
        // Undoes every listener that setPresenter added.
        editText.removeTextChangedListener(textWatcher);
    }

    private static void clearClick(TextView v) {
        v.setOnClickListener(null);
    }

    public void clearText() {
        editText.setText("");
    }

    /**
     * Calls the listener with the full current text on each change; it reports no partial edits.
     */
    private static class SearchTextWatcher implements TextWatcher {
        private TextChangeListener listener;
        private boolean dispatching = false;

        public SearchTextWatcher(TextChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignore changes made while the listener itself is running
            if (!dispatching) {
                // The flag is set before the call and cleared after it, so nested changes during
                // the call are dropped.
                dispatching = true;
                listener.onTextChanged(s.toString());
                dispatching = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void search(String searchTerm) {
        if (presenter != null) {
            // Results arrive through a callback, so they are applied whenever the presenter
            // delivers them.
            presenter.search(searchTerm, suggestions -> setSuggestions(suggestions));
        }
    }

    public EditorInfo getEditorInfo() {
        return editText.getEditorInfo();
    }

    public InputConnection getInputConnection() {
        return editText.getInputConnection();
    }

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    private void refreshSuggestions() {
        // Defaults are fetched only while the cache is empty. If the presenter returns an empty
        // list, it will be asked again on the next call.
        if (defaultSuggestions.isEmpty() && presenter != null) {
            defaultSuggestions = presenter.getDefaultSuggestions();
        }
        // Only slots with a matching default are written. For example, with five defaults, slots
        // 0–4 get them and slots 5–7 keep their earlier text.
        for (int i = 0; i < suggestionViews.size(); i++) {
            if (defaultSuggestions.size() > i) {
                suggestionViews.get(i).setText(defaultSuggestions.get(i));
            }
        }
    }
}
