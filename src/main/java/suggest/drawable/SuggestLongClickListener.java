/*
 * On a long press, passes the text view's suggestion and its rectangle in window coordinates to
 * the actions handler, and highlights the view when the handler accepts.
 */
package suggest.drawable;

import android.graphics.RectF;
import android.view.View;

import ru.yandex.androidkeyboard.suggest.ui.suggestion.SuggestTextView;

import ui.suggest.SuggestActionsListener;
import ui.suggest.Suggestion;

public final class SuggestLongClickListener implements View.OnLongClickListener {
    public final SuggestActionsListener handler;
    public final SuggestTextView textView;

    public SuggestLongClickListener(SuggestTextView textView, SuggestActionsListener handler) {
        this.textView = textView;
        this.handler = handler;
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.textView.getSuggestion() != null) {
            RectF rect = new RectF(0.0f, 0.0f, (float) this.textView.getWidth(), (float) this.textView.getHeight());
            int[] iArr = new int[]{0, 0};
            this.textView.getLocationInWindow(iArr);
            // Shifts the view-sized rect into window coordinates: a 120 by 40 view at (30, 500)
            // gives (30, 500, 150, 540).
            rect.offset((float) iArr[0], (float) iArr[1]);
            Suggestion suggestion = this.textView.getSuggestion();
            if (this.handler.onLongPress(suggestion, rect)) {
                this.textView.applyHighlightColors();
            }
        }
        // The long click is consumed even when there is no suggestion or the handler declines.
        return true;
    }
}
