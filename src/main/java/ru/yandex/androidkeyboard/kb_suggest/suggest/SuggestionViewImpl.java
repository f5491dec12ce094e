/*
 * Suggestion strip that hands its content to a SuggestionsDelegate built by
 * SuggestionsDelegateFactory for normal or alternative mode. It switches between the suggestion
 * list and a rate prompt. setAlternative rebuilds the delegate when the mode changes: it resets
 * the old one, removes the child views, creates the new one and looks the containers up again. The
 * presenter is stored so that each new delegate and the rate listener can be wired to it.
 */
package ru.yandex.androidkeyboard.kb_suggest.suggest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ru.yandex.androidkeyboard.kb_suggest.R;
import ru.yandex.mt.views.ViewUtils;

public class SuggestionViewImpl extends LinearLayout implements SuggestView {
    private boolean alternative;
    private SuggestPresenter presenter;

    private View rateContainer;
    private View suggestionsContainer;

    private SuggestionsDelegate currentView;

    public SuggestionViewImpl(Context context) {
        this(context, null);
    }

    public SuggestionViewImpl(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionViewImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The lookups below only find views that the factory has placed under this view.
        currentView = SuggestionsDelegateFactory.create(getContext(), this, false);

        rateContainer = findViewById(R.id.suggest_rate_container);
        suggestionsContainer = findViewById(R.id.suggestions_container);
    }

    private void onRateClick(View v) {
        presenter.onRateClick();
    }

    private void onRateClickWithPresenter(SuggestPresenter presenter, View v) {
        presenter.onRateClick();
        rateContainer.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
    }

    @Override
    public void clear() {
        if (currentView != null) {
            currentView.clear();
        }
    }

    @Override
    public void setSuggestions(List<Suggestion> suggestions) {
        if (currentView != null) {
            currentView.setSuggestions(suggestions);
        }
    }

    @Override
    public void setAlternative(boolean alternative) {
        // Also rebuilds when currentView is null, even if the mode matches. For example, calling
        // it with false right after construction does nothing, because alternative starts false
        // and currentView is already set.
        if (alternative != this.alternative || currentView == null) {
            if (currentView != null) {
                currentView.reset();
            }

            // Old children are removed so the new delegate's layout does not stack on the previous
            // one. The container references are then looked up again because the old views are
            // detached.
            removeAllViews();

            currentView = SuggestionsDelegateFactory.create(getContext(), this, alternative);
            // presenter is still null here if setPresenter has not run yet.
            currentView.setPresenter(presenter);

            this.alternative = alternative;

            rateContainer = findViewById(R.id.suggest_rate_container);
            suggestionsContainer = findViewById(R.id.suggestions_container);

            // This replaces the listener set in setPresenter with onRateClick, which gives no
            // haptic feedback.
            rateContainer.setOnClickListener(this::onRateClick);
        }
    }

    @Override
    public void reset() {
        if (currentView != null) {
            currentView.reset();
        }

        // Uses whichever rateContainer the most recent lookup found.
        rateContainer.setOnClickListener(null);
    }

    @Override
    public void setRateVisible(boolean visible) {
        if (visible) {
            // show rate, hide suggestions
            ViewUtils.hide(suggestionsContainer);
            ViewUtils.show(rateContainer);
        } else {
            // show suggestions, hide rate
            ViewUtils.show(suggestionsContainer);
            ViewUtils.hide(rateContainer);
        }
    }

    @Override
    public void refresh() {
        if (currentView != null) {
            currentView.refresh();
        }
    }

    @Override
    public void setPresenter(SuggestPresenter presenter) {
        this.presenter = presenter;
        if (currentView != null) {
            currentView.setPresenter(presenter);
        }

        // The lambda captures the presenter argument and keeps using it until setAlternative
        // installs onRateClick, which reads the field instead.
        rateContainer.setOnClickListener(v -> onRateClickWithPresenter(presenter, v));
    }
}
