package clicks;

import android.view.View;

import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;
import ui.suggest.SuggestActionsListener;
import ui.suggest.Suggestion;

/**
 * The click listener of a suggestion slot (SuggestTextView.setListener; the long click goes to
 * suggest.drawable.SuggestLongClickListener): the slot marks its suggestion clicked, then the
 * strip's listener gets the choice. A slot without a suggestion ignores the click. The slot makes
 * it with kind 1, a text slot.
 */
public final class ClickCallback implements View.OnClickListener {
    public final SuggestTextView view;
    public final SuggestActionsListener listener;
    public final int kind;

    public ClickCallback(SuggestTextView view, SuggestActionsListener listener, int kind) {
        this.view = view;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Suggestion suggestion = view.getSuggestion();
        if (suggestion == null) {
            return;
        }
        view.onSuggestionClick();
        listener.onChoose(suggestion);
    }
}
