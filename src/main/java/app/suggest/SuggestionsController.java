package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.suggest.panel.SuggestPanelPresenter;

/**
 * The suggestion panel over the keyboard as the voice input's result chooser reaches it
 * (LatinIME.suggestions): a chosen voice command hides the panel.
 */
public final class SuggestionsController {
    public final Panel panel;

    public SuggestionsController(KeyboardFragment host) {
        this.panel = new Panel(host);
    }

    public static final class Panel {
        public final KeyboardFragment host;

        public Panel(KeyboardFragment host) {
            this.host = host;
        }

        /** Shows or hides the suggest panel; nothing while the input view has none. */
        public void setShown(boolean shown) {
            if (host.suggestPanel != null) {
                ((SuggestPanelPresenter) host.suggestPanel).setPanelVisible(shown);
            }
        }
    }
}
