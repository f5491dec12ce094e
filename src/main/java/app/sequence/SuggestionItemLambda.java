/*
 * Lazy-list item content for the suggestions settings: itemIndex 0 wraps the word-suggestions
 * switch in a rounded panel with no inset sides, and any other index wraps the suggestion-panel
 * switch with top insets. Both pass the same onToggle callback and enabledState to a
 * SuggestionSwitchLambda, case 5 or 6, which renders the switch itself.
 */
package app.sequence;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import composables.ComposableLambdas;

import app.editor.compose.WindowInsetsSides;
import app.function.Function1;
import app.function.ThreeArgFunction;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.ui.helpers.UiHelpers;

import androidx.compose.ui.Modifier;

public final class SuggestionItemLambda implements kotlin.jvm.functions.Function3 {
	public final int itemIndex;
	public final MutableState enabledState;
	public final Function1 onToggle;

	public SuggestionItemLambda(int itemIndex, Function1 onToggle, MutableState enabledState) {
		this.itemIndex = itemIndex;
		this.enabledState = enabledState;
		this.onToggle = onToggle;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2, Object obj3) {
		LazyItemScope item = (LazyItemScope) obj1;
		Composer composer = (Composer) obj2;
		int i = ((Number) obj3).intValue();
		switch (this.itemIndex) {
			case 0:
				// Mask 17 keeps bits 0 and 4, and only the pattern 16 lets composer.getSkipping() lead to
				// composer.skipToGroupEnd() instead of rendering.
				if ((i & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Case 5 of SuggestionSwitchLambda is the word-suggestions switch; the ITEM
					// and SWITCH test tags let UI tests find the panel and its switch separately.
					UiHelpers.roundedPanel(androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SHOW_WORD_SUGGESTIONS_ITEM"), WindowInsetsSides.NONE, 0.0f, ComposableLambdas.composableLambda(-1106972231, new SuggestionSwitchLambda(5, this.onToggle, this.enabledState), composer), composer, 3126, 4);
				}
				break;
			default:
				if ((i & 17) == 16 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Every index other than 0 lands here, negatives included; switch index 6
					// falls to SuggestionSwitchLambda's default branch, the suggestion-panel
					// switch.
					UiHelpers.roundedPanel(androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGESTION_PANEL_ITEM"), WindowInsetsSides.TOP, 0.0f, ComposableLambdas.composableLambda(-1259850573, new SuggestionSwitchLambda(6, this.onToggle, this.enabledState), composer), composer, 3126, 4);
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
