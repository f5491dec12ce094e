/*
 * Static helpers that switch the presenter's suggest mode. Each one casts the host to
 * SuggestPanelPresenter, so any other implementation throws ClassCastException.
 */
package app.suggest.panel;

import app.lifecycle.Destroyable2;

public interface SuggestModeHost extends Destroyable2 {

    static void setSuggestMode(SuggestModeHost host, boolean enabled, int index) {
        ((SuggestPanelPresenter) host).setAiFixMode(index, enabled, false);
    }

    static void clearSuggestMode(SuggestModeHost host) {
        SuggestPanelPresenter presenter = (SuggestPanelPresenter) host;
        int mode = presenter.getModeIndex();
        // Index 0 is left as is, and no call is made for it.
        if (mode != 0) {
            presenter.setAiFixMode(mode, false, false);
        }
    }
}
