/*
 * Builds one of three suggest objects from a SuggestItemsProvider when invoked, chosen by the
 * index given at construction. Index 0 yields a SuggestModeTracker. Index 1 and any other index
 * yield SuggestActionList chains that begin with a SuggestGuard, so their canApply fails whenever
 * the guard refuses.
 */
package app.suggest;

import app.keyboard2.KeyboardFragment;
import app.suggest.panel.SuggestModeTracker;
import keyboard.settings.DispatchingPropertyReference;

public final class SuggestModuleFactory implements kotlin.jvm.functions.Function0 {
	public final int index;
	public final SuggestItemsProvider owner;

	public SuggestModuleFactory(SuggestItemsProvider autoLoginContinuation, int i) {
		this.index = i;
		this.owner = autoLoginContinuation;
	}

	@Override
	public final Object invoke() {
		int i = this.index;
		SuggestItemsProvider autoLoginContinuationA = this.owner;
		switch (i) {
			case 0:
				KeyboardFragment keyboardFragment = autoLoginContinuationA.keyboardFragment;
				final SuggestItemsProvider autoLoginContinuation = autoLoginContinuationA;
				// The tracker gets a SuggestConfig around the fragment, the provider's mode
				// storage, and a ValueAdapter wrapping a property reference to the provider.
				return new SuggestModeTracker(new SuggestConfig(keyboardFragment, autoLoginContinuationA.runtimeComponents), autoLoginContinuationA.modeStorage, new ValueAdapter(new DispatchingPropertyReference(autoLoginContinuation)));
			case 1:
				KeyboardFragment keyboardFragment2 = autoLoginContinuationA.keyboardFragment;
				// Guard first, then panel-state actions with 1 and 0, then the overlay-state
				// action with 2; apply runs them in this order.
				return new SuggestActionList(kotlin.collections.CollectionsKt.listOf(new SuggestAction[]{new SuggestGuard(keyboardFragment2), new PanelVisibilityAction(keyboardFragment2, autoLoginContinuationA.panelState, 1), new PanelVisibilityAction(keyboardFragment2, autoLoginContinuationA.panelState, 0), new PanelVisibilityAction(keyboardFragment2, autoLoginContinuationA.overlayState, 2)}));
			default:
				KeyboardFragment keyboardFragment3 = autoLoginContinuationA.keyboardFragment;
				// The default differs from index 1 by dismissing list mode where index 1 runs the
				// panel-state action with 1.
				return new SuggestActionList(kotlin.collections.CollectionsKt.listOf(new SuggestAction[]{new SuggestGuard(keyboardFragment3), new SuggestDismissAction(keyboardFragment3), new PanelVisibilityAction(keyboardFragment3, autoLoginContinuationA.panelState, 0), new PanelVisibilityAction(keyboardFragment3, autoLoginContinuationA.overlayState, 2)}));
		}
	}
}
