/*
 * Emoji search panel: text typed into the search field passes through a guarded text watcher to
 * the presenter's search, and the results come back through a callback that fills eight suggestion
 * labels, falling back to the presenter's default suggestions when a search returns nothing.
 * setPresenter must be called before edits or clicks do anything, because it attaches the watcher
 * and every click listener. destroy removes those listeners and releases the presenter, so it also
 * needs a presenter to have been set. show refreshes the labels and focuses the field, and close
 * clears the text.
 */
package ru.yandex.androidkeyboard.emoji.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

import common.base.util.collections.Lists;
import common.base.util.functions.Iterables;
import common.base.util.lifecycle.Destroyable;

import ru.yandex.androidkeyboard.KeyboardTheme;
import ru.yandex.androidkeyboard.Themable;
import ru.yandex.androidkeyboard.base.view.KeyboardEditText;
import ru.yandex.androidkeyboard.emojiresources.EmojiIds;
import ru.yandex.androidkeyboard.emojiresources.EmojiLayouts;
import ru.yandex.androidkeyboard.emojiresources.EmojiStyles;
import ru.yandex.mt.views.ViewUtils;

public class EmojiSearchView extends FrameLayout implements Destroyable, Themable {
    private KeyboardEditText editText;
    private EmojiSearchPresenter presenter;
    /**
     * Only reset assigns this field, filling it with the presenter's defaults while it is still
     * empty; search results passed to setSuggestions are shown but not stored here.
     */
    private List<String> suggestions = new ArrayList<>(8);
    private View backButton;
    private View shadowSpace;
    /**
     * Eight labels in display order; label i shows suggestion i.
     */
    private List<AppCompatTextView> suggestViews;
    /**
     * Created once so that destroy can remove the same instance setPresenter attached.
     */
    private ReentrantTextWatcher textWatcher;
    private final ViewGroup emojiContainer;
    private final ViewGroup editTextContainer;

    public EmojiSearchView(Context context) {
        this(context, null);
    }

    public EmojiSearchView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EmojiSearchView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // The theme is set on the context before inflating so the inflated views resolve their
        // attributes against it.
        context.setTheme(EmojiStyles.AppTheme);
        LayoutInflater.from(context).inflate(EmojiLayouts.emoji_search_layout, this, true);
        this.editText = findViewById(EmojiIds.edit_emoji_search);
        this.backButton = findViewById(EmojiIds.edit_emoji_back);
        this.shadowSpace = findViewById(EmojiIds.emoji_shadow_space);
        this.suggestViews = Lists.asList(
                findViewById(EmojiIds.emoji_suggest_1),
                findViewById(EmojiIds.emoji_suggest_2),
                findViewById(EmojiIds.emoji_suggest_3),
                findViewById(EmojiIds.emoji_suggest_4),
                findViewById(EmojiIds.emoji_suggest_5),
                findViewById(EmojiIds.emoji_suggest_6),
                findViewById(EmojiIds.emoji_suggest_7),
                findViewById(EmojiIds.emoji_suggest_8)
        );

        this.emojiContainer = findViewById(EmojiIds.kb_emoji_emojies_container);
        this.editTextContainer = findViewById(EmojiIds.kb_emoji_edit_text_container);
        this.textWatcher = new ReentrantTextWatcher(
                (String query) -> requestSuggestions(query));
    }

    /**
     * Does nothing until a presenter is set; results arrive asynchronously or synchronously
     * through the callback, which hands them to setSuggestions.
     */
    private void requestSuggestions(String query) {
        if (this.presenter != null) {
            this.presenter.search(query, suggestions -> setSuggestions(suggestions));
        }
    }

    /**
     * Loads defaults only when the stored list is empty and a presenter exists, then writes the
     * first min(8, size) labels; labels past the list keep their old text, so 5 defaults leave
     * labels 6 to 8 unchanged.
     */
    private void reset() {
        if (this.suggestions.isEmpty() && this.presenter != null) {
            this.suggestions = this.presenter.getDefaultSuggestions();
        }
        for (int i = 0; i < this.suggestViews.size(); i++) {
            if (this.suggestions.size() > i) {
                this.suggestViews.get(i).setText(this.suggestions.get(i));
            }
        }
    }

    /**
     * A null or empty result falls back to the stored or default suggestions. Otherwise all eight
     * labels are blanked first so stale text cannot remain: a result of 3 entries fills labels 1
     * to 3 and leaves 4 to 8 empty.
     */
    private void setSuggestions(List<String> suggestions) {
        if (suggestions == null || suggestions.isEmpty()) {
            reset();
            return;
        }

        Iterables.forEach(suggestViews, view -> view.setText(""));
        for (int i = 0; i < suggestions.size(); i++) {
            this.suggestViews.get(i).setText(suggestions.get(i));
        }
    }


    @Override
    public boolean usesCustomTheme() {
        return false;
    }

    /**
     * Refreshes the labels before focusing so the panel opens with suggestions already shown.
     */
    public void show() {
        reset();
        this.editText.requestFocus();
    }

    @Override
    public void setupTheme(KeyboardTheme theme) {

    }

    public void setContainerPadding(int leftPadding, int rightPadding) {
        ViewUtils.setHorizontalPadding(this.emojiContainer, leftPadding, rightPadding);
        ViewUtils.setHorizontalPadding(this.editTextContainer, leftPadding, rightPadding);
    }

    @Override
    public void applyTheme(KeyboardTheme theme) {

    }

    /**
     * Clearing the text also reaches the attached watcher as a text change.
     */
    public void close() {
        this.editText.setText("");
    }

    /**
     * Undoes everything setPresenter attached, then releases the presenter; the presenter field is
     * dereferenced, so this needs setPresenter to have been called first.
     */
    @Override
    public void destroy() {
        this.backButton.setOnClickListener(null);
        this.shadowSpace.setOnClickListener(null);
        Iterables.forEach(this.suggestViews, view -> view.setOnClickListener(null));
        Iterables.forEach(this.suggestViews, view -> view.setOnLongClickListener(null));
        this.editText.removeTextChangedListener(textWatcher);
        this.editText.setSelectionChangedListener(null);
        this.presenter.release();
    }

    public EditorInfo getEditorInfo() {
        return this.editText.getEditorInfo();
    }

    public InputConnection getInputConnection() {
        return this.editText.getInputConnection();
    }

    /**
     * Sum of both containers' current heights; before layout both are 0.
     */
    public int getVisibleHeight() {
        return this.emojiContainer.getHeight() + this.editTextContainer.getHeight();
    }

    /**
     * Wires the watcher and every listener to this presenter; a suggestion click sends the label's
     * current text, so clicking a blank label sends an empty string.
     */
    public void setPresenter(EmojiSearchPresenter presenter) {
        this.presenter = presenter;
        this.editText.addTextChangedListener(this.textWatcher);
        this.editText.setSelectionChangedListener(presenter::onSelectionChanged);
        this.shadowSpace.setOnClickListener(view -> presenter.hide("space"));
        this.backButton.setOnClickListener(v -> presenter.hide("arrow"));

        Iterables.forEach(suggestViews, view -> view.setOnClickListener(v -> presenter.onSuggestionClick((((TextView) v).getText().toString()))));
        Iterables.forEach(suggestViews, view -> view.setOnLongClickListener(presenter::onSuggestionLongClick));
    }

    /**
     * The dispatching flag ignores text changes raised while a query is already being handled on
     * the same call stack, for example if handling the query edits the field; only onTextChanged
     * forwards anything.
     */
    private static class ReentrantTextWatcher implements TextWatcher {
        private boolean dispatching = false;
        private QueryListener listener;

        public ReentrantTextWatcher(QueryListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            if (!dispatching) {
                dispatching = true;
                listener.onQuery(charSequence.toString());
                dispatching = false;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Receives the whole current text of the field as a string, not just the changed range.
     */
    public interface QueryListener {
        void onQuery(String query);
    }
}
