package k3;

import app.images.ImageLoader;
import app.metrics.EventReporter;
import emoji2.EmojiPresenter;
import emoji2.RecognizerOverlay;
import java.util.Collections;

/**
 * A presenter's callbacks handed to its list, chosen by kind. Kind 19: the emoji panel's AI promo
 * card (emoji2.LazyFactory hands it to the list as AdapterDependencies.imageLoader): a tap on the
 * card or its close button is reported under the panel's event name with the promo's key
 * ("ai_fendeto_promo": "click" / "close", as EmojiPresenter.show reports "show"), and closing takes
 * the card off the list (hasAiPromo false, items bound again).
 * Guess from the callers: the card's two actions (app.images.ImageLoader) and the presenter's
 * promo flag that bindItems reads.
 */
public final class PresenterCallback implements ImageLoader {
    public final int kind;
    public final Object target;

    public PresenterCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCardClicked() {
        report((EmojiPresenter) target, "click");
    }

    @Override
    public void onCardClosed() {
        EmojiPresenter presenter = (EmojiPresenter) target;
        report(presenter, "close");
        presenter.hasAiPromo = false;
        if (presenter.view != null) {
            presenter.bindItems(presenter.view);
        }
    }

    private static void report(EmojiPresenter presenter, String action) {
        RecognizerOverlay overlay = presenter.host;
        ((EventReporter) overlay.contentView).reportEventMap((String) overlay.container, Collections.singletonMap("ai_fendeto_promo", action));
    }
}
