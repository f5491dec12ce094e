/*
 * Click listener for the try-again button: logs a try_again_button event through the presenter's
 * eventLogger and calls refreshSuggestion. Both kind branches do the same; holder must be a
 * ControllerHolder or the cast throws ClassCastException.
 */
package app.fendeto;

import android.view.View;
import app.ai.picker.EmojiContentType;
import app.ai2.AiFeatureTracker;
import ru.yandex.androidkeyboard.fendeto.FendetoView;

public final class TryAgainClickListener implements View.OnClickListener {
    public final ActionsHandler holder;
    public final int kind;

    public TryAgainClickListener(ActionsHandler holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int viewState = FendetoView.$stable;
                FendetoPresenter controller = ((ControllerHolder) holder).controller;
                AiFeatureTracker.trackAction(controller.eventLogger, EmojiContentType.EMOJI, "try_again_button", null, null, null, null, 252);
                // Logged before the refresh, so the event is recorded even when refreshSuggestion
                // finds no clipboard text and only shows the empty state.
                controller.refreshSuggestion();
                break;
            }
            default: {
                int viewState = FendetoView.$stable;
                FendetoPresenter presenter = ((ControllerHolder) holder).controller;
                AiFeatureTracker.trackAction(presenter.eventLogger, EmojiContentType.EMOJI, "try_again_button", null, null, null, null, 252);
                presenter.refreshSuggestion();
                break;
            }
        }
    }
}
