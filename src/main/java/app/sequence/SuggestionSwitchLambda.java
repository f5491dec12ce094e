/*
 * Builds one labelled toggle for the suggestions settings, chosen by switchIndex: cases 0 to 5 and
 * the default each read a string resource, take the checked state from the LazyValue held in
 * enabledState, attach their own test tag and pass all of it with onToggle to h_2.c. Only case 4
 * supplies a second string resource; the others pass null there.
 */
package app.sequence;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import app.function.Function2;

import app.keyboard4.LazyValue;

import math.ArrayUtils;

import androidx.compose.ui.Modifier;

public final class SuggestionSwitchLambda implements Function2 {
	public final int switchIndex;
	public final MutableState enabledState;
	public final Function1 onToggle;

	public SuggestionSwitchLambda(int switchIndex, Function1 onToggle, MutableState enabledState) {
		this.switchIndex = switchIndex;
		this.enabledState = enabledState;
		this.onToggle = onToggle;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2) {
		Composer composer = (Composer) obj1;
		int i = ((Number) obj2).intValue();
		String str;
		Modifier modifier;
		boolean checked;
		// Indices 6 and above, and negatives, all reach the default branch; a new switch needs a
		// new case and a caller passing its index to the constructor.
		switch (this.switchIndex) {
			case 0:
				// Every case has the same guard: composer.getSkipping() is consulted only when bits 0 and 1
				// (mask 3) equal 2, and a true result calls composer.skipToGroupEnd() instead of building the
				// switch.
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Each case reads its own resource id and sets its own test tag, so tests can
					// tell the switches apart.
					str = ArrayUtils.stringResource(2132017580, composer);
					// enabledState must hold a LazyValue whose get() returns a Boolean; anything
					// else fails a cast with ClassCastException, and a null fails on unboxing with
					// NullPointerException.
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EMOJI_SUGGESTIONS_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
			case 1:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017599, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_EXPANDABLE_SUGGESTIONS_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
			case 2:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017544, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_ENABLE_MULTI_LANGUAGE_SUGGESTIONS_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
			case 3:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017600, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SCROLLABLE_SUGGESTIONS_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
			case 4:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017505, composer);
					// Only this case reads a second resource and passes it in place of null.
					String description = ArrayUtils.stringResource(2132017506, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_ADDITIONAL_FUNCTIONS_SWITCH");
					// The int passed here is 24576, which is 48 less than in every other case; the
					// difference is bits 4 and 5, and this is also the one call with a non-null
					// second argument.
					com.yandex.passport.internal.h_2.c(str, description, checked, this.onToggle, modifier, composer, 24576, 0);
				}
				break;
			case 5:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017584, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SHOW_WORD_SUGGESTIONS_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
			// Reached for switchIndex 6, which SuggestionItemLambda passes for non-zero items, and
			// for any value outside 0 to 5.
			default:
				if ((i & 3) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					str = ArrayUtils.stringResource(2132017583, composer);
					checked = (Boolean) ((LazyValue) this.enabledState.getValue()).get();
					modifier = androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "TOP_BAR_SUGGESTION_PANEL_SWITCH");
					com.yandex.passport.internal.h_2.c(str, null, checked, this.onToggle, modifier, composer, 24624, 0);
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
