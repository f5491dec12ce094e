/*
 * A no-op action whose canApply serves as a veto inside a SuggestActionList.
 */
package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.suggest.panel.SuggestPanelPresenter;

public final class SuggestGuard implements SuggestAction {
	public final KeyboardFragment host;

	public SuggestGuard(KeyboardFragment host) {
		this.host = host;
	}

	@Override
	public final void apply(int kind) {
	}

	@Override
	public final boolean canApply(int kind) {
		// Refuses while the ad banner or GIF panel is up. An open suggest panel also makes it
		// refuse, unless the kind is 12.
		boolean isHeader = kind == 12;
		KeyboardFragment keyboardFragment = this.host;
		return !keyboardFragment.isAdBannerVisible() && !keyboardFragment.isGifPanelShown() && (isHeader || !((SuggestPanelPresenter) keyboardFragment.getSuggestPanel()).isPanelShown());
	}
}
