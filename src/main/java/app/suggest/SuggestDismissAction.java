/*
 * An action that accepts every kind. When applied, it hides the suggest panel's list mode by
 * calling setModeListVisible(false, false).
 */
package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.suggest.panel.SuggestPanelPresenter;

public final class SuggestDismissAction implements SuggestAction {
	public final KeyboardFragment host;

	public SuggestDismissAction(KeyboardFragment host) {
		this.host = host;
	}

	@Override
	public final void apply(int kind) {
		((SuggestPanelPresenter) host.getSuggestPanel()).setModeListVisible(false, false);
	}

	@Override
	public final boolean canApply(int kind) {
		return true;
	}
}
