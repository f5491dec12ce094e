/*
 * Returns one of two views from the provider's keyboard fragment, chosen by index.
 */
package app.suggest;

import app.clipboard.ui.ClipboardTabsView;

public final class SuggestProviderFactory implements kotlin.jvm.functions.Function0 {
	public final int index;
	public final SuggestItemsProvider owner;

	public SuggestProviderFactory(SuggestItemsProvider autoLoginContinuation, int i) {
		this.index = i;
		this.owner = autoLoginContinuation;
	}

	@Override
	public final Object invoke() {
		int i = this.index;
		SuggestItemsProvider autoLoginContinuation = this.owner;
		switch (i) {
			case 0:
				// Index 0 forces the clipboard presenter's lazy history, so the first call creates
				// the ClipboardTabsView and later calls return that same instance. Any other index
				// returns the suggest panel presenter's view.
				return (ClipboardTabsView) ((kotlin.Lazy) autoLoginContinuation.keyboardFragment.getClipboardPresenter().lazyHistory).getValue();
			default:
				return autoLoginContinuation.keyboardFragment.getSuggestPanelPresenter().view;
		}
	}
}
