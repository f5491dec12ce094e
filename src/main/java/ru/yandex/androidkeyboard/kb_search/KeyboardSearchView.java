/*
 * Hosts a search box inside the keyboard: it inflates search_layout, binds the input field, back
 * arrow, space area, action button and suggestion rich view, and routes their events to a
 * SearchPresenter. Nothing is wired until setPresenter runs. That call installs the suggest
 * provider, a text watcher that forwards each edit to the rich view controller, and the click and
 * editor-action listeners. reset detaches those listeners again. show and hide toggle visibility,
 * and hide also empties the input, which sends an empty string through the watcher while it is
 * attached.
 */
package ru.yandex.androidkeyboard.kb_search;

import android.content.Context;
import android.support.c.a.i;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandex.suggest.SuggestResponse;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.richview.view.SuggestRichView;

import ru.yandex.androidkeyboard.kb_base.view.KeyboardEditText;
import ru.yandex.mt.lifecycle.Resettable;
import ru.yandex.mt.views.ViewUtils;

public class KeyboardSearchView extends LinearLayout implements Resettable {
    private final KeyboardEditText mInput;
    private final View mButton;
    private final View mBack;
    private final View mSpace;
    private final SuggestRichView mRichView;
    private SearchPresenter mPresenter;
    private TextWatcher mTextWatcher;

    public KeyboardSearchView(Context context) {
        this(context, null);
    }

    public KeyboardSearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The theme is applied to the passed context before inflation so the inflated children
        // resolve their attributes from AppTheme.
        context.setTheme(R.style.AppTheme);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.search_layout, this, true);

        mBack = findViewById(R.id.search_keyboard_back);
        mInput = (KeyboardEditText) findViewById(R.id.edit_keyboard_search_input);
        mSpace = findViewById(R.id.search_space_area);
        mRichView = (SuggestRichView) findViewById(R.id.ssdk_richview);
        mButton = findViewById(R.id.keyboard_search_action_button);

        setupBackground();
    }

    private void onMouseButtonClick(View v) {
        submitQuery("button_by_mouse");
    }

    /**
     * Shared by the action button and the keyboard's search action; the by tag goes to the rich
     * view controller before the search starts. It does nothing when the text is null or empty or
     * when no presenter is set yet.
     */
    private void submitQuery(String by) {
        final CharSequence query = mInput.getText();
        if (TextUtils.isEmpty(query) || mPresenter == null) {
            return;
        }
        mRichView.getController().a(by);
        mPresenter.search(query.toString());
    }

    /**
     * Only IME_ACTION_SEARCH is consumed by returning true; other actions return false so the
     * field's default handling still runs.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitQuery("keyboard");
            return true;
        }
        return false;
    }

    private void onArrowClick(View v) {
        resetAfterArrow();
    }

    private void onSpaceClick(View v) {
        resetAfterSpace();
    }

    /**
     * Setting the text to itself fires RichViewWatcher, so the rich view receives the current
     * query again. The selection is saved first and restored afterwards because setText moves the
     * cursor. This is skipped when there is no presenter or the field is disabled.
     */
    private void refreshText() {
        if (mPresenter == null) {
            return;
        }
        if (mInput.isEnabled()) {
            int ss = mInput.getSelectionStart();
            int se = mInput.getSelectionEnd();

            mInput.setText(mInput.getText()); // text watcher invokes refresh search result

            mInput.setSelection(ss, se);

            mPresenter.onQueryChanged();
        }
    }

    private void onEditClick(View v) {
        refreshText();
    }

    /**
     * Both reset helpers close the presenter with a tag naming the control that was tapped, then
     * pass "reset" to the rich view controller even when no presenter is set.
     */
    private void resetAfterSpace() {
        if (mPresenter != null) {
            mPresenter.close("space");
        }
        mRichView.getController().a("reset");
    }

    private void resetAfterArrow() {
        if (mPresenter != null) {
            mPresenter.close("arrow");
        }
        mRichView.getController().a("reset");
    }

    private void setupBackground() {
        i drawable = i.a(getContext().getResources(), R.drawable.search_button_background, null);
        mButton.setBackground(drawable);
    }

    /**
     * Passes an empty string and 0 to the controller, the same argument shape RichViewWatcher uses
     * for text and start offset.
     */
    public void show() {
        ViewUtils.show(this);
        mInput.requestFocus();
        mRichView.getController().a("", 0);
    }

    @Override
    public void reset() {
        mInput.setOnClickListener(null);
        mBack.setOnClickListener(null);
        if (mTextWatcher != null) {
            mInput.removeTextChangedListener(mTextWatcher);
        }
        mInput.setOnEditorActionListener(null);
        mSpace.setOnClickListener(null);
        mButton.setOnClickListener(null);
    }

    public void hide() {
        ViewUtils.hide(this);
        mInput.setText("");
        mRichView.a();
    }

    public EditorInfo getEditorInfo() {
        return mInput.getEditorInfo();
    }

    public InputConnection getInputConnection() {
        return mInput.getInputConnection();
    }

    /**
     * presenter must be non-null, because createSuggestProvider is called on it. A second call
     * without reset in between adds another watcher while the earlier one stays on the field,
     * since mTextWatcher only holds the latest.
     */
    public void setPresenter(SearchPresenter presenter) {
        mPresenter = presenter;
        mRichView.setProvider(presenter.createSuggestProvider(getContext()));
        mRichView.getController().a(new RichViewListener(presenter, mInput));

        mTextWatcher = new RichViewWatcher(mRichView);
        mInput.addTextChangedListener(mTextWatcher);

        mInput.setOnClickListener(this::onEditClick);
        mSpace.setOnClickListener(this::onSpaceClick);
        mBack.setOnClickListener(this::onArrowClick);
        mButton.setOnClickListener(this::onMouseButtonClick);
        mInput.setOnEditorActionListener(this::onEditorAction);
    }

    /**
     * Forwards each edit as the full new text plus the offset where the change began; the before
     * and after callbacks do nothing.
     */
    private static class RichViewWatcher implements TextWatcher {
        private final SuggestRichView richView;

        public RichViewWatcher(SuggestRichView richView) {
            this.richView = richView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            richView.getController().a(s.toString(), start);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    /**
     * A suggestion click is passed to onSuggestClick. A text with a selection replaces the input
     * and triggers onQueryChanged, and a null text is ignored. The url and container callback does
     * nothing.
     */
    private static class RichViewListener implements com.yandex.suggest.richview.view.a_2.b_2 {
        private final SearchPresenter p;
        private final EditText mInput;

        public RichViewListener(SearchPresenter presenter, EditText input) {
            p = presenter;
            mInput = input;
        }

        @Override
        public void a(String url, SuggestsContainer container) {
        }

        @Override
        public void a(SuggestResponse.BaseSuggest suggest) {
            p.onSuggestClick(suggest);
        }

        @Override
        public void a(String text, int selectionStart, int selectionEnd, SuggestResponse.BaseSuggest suggest) {
            if (text != null) {
                // setText also fires RichViewWatcher on this same field, so the new text is echoed
                // back to the rich view.
                mInput.setText(text);
                mInput.setSelection(selectionStart, selectionEnd);
                p.onQueryChanged();
            }
        }
    }
}
