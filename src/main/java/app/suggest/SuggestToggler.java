/*
 * Flips two flags tied to the keyboard fragment's ad banner and GIF panel states.
 */
package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.keyboard2.ProviderAdapter;
import keyboard.suggest.SuggestedWords;

public final class SuggestToggler {
	public final KeyboardFragment host;
	public final SuggestionItemMapper mapper;
	public final ProviderAdapter logger;
	public boolean pinned;
	public boolean shown;
	public SuggestedWords lastResult;

	public SuggestToggler(KeyboardFragment host, SuggestionItemMapper mapper, ProviderAdapter logger) {
		this.host = host;
		this.mapper = mapper;
		this.logger = logger;
	}

	public final void toggle() {
		KeyboardFragment keyboardFragment = host;

		// This branch runs only while the ad banner is up. When shown was true, the editor panel
		// presenter hides and shown becomes false; otherwise shown becomes true.
		if (keyboardFragment.isAdBannerVisible()) {
			boolean currentModeList;

			if (shown) {
				keyboardFragment.getEditorPanelPresenter2().hide();
				currentModeList = false;
			} else currentModeList = true;

			shown = currentModeList;
		}
		// Same pattern for pinned: the close happens only when it was pinned. Both branches can
		// run in one call.
		if (keyboardFragment.isGifPanelShown()) {
			if (pinned) keyboardFragment.getSybeZaPresenter2().close();

			pinned = !pinned;
		}
	}
}
