/*
 * Screen content lambda for the suggestions settings: it holds thirteen MutableState values and
 * eleven callbacks. When invoked with padding, a Composer and an int of change bits, it forwards
 * all of them, the padding and the bits for it to d_2.p, or skips the group when the composer
 * allows. Field order matches the argument order of that call, so the two must change together.
 */
package app.sequence;

import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import app.function.Function1;
import app.function.ThreeArgFunction;

// Lambda to build the suggestions settings UI with all state
public final class SuggestionsContentLambda implements kotlin.jvm.functions.Function3 {
	public final MutableState clipboardState;
	public final MutableState layoutState;
	public final MutableState cursorState;
	public final MutableState languageState;
	public final MutableState emojiState;
	public final MutableState panelState;
	public final MutableState toolbarState;
	public final MutableState inputState;
	public final MutableState searchState;
	public final MutableState suggestionState;
	public final MutableState themeState;
	public final MutableState fontState;
	public final MutableState scrollState;
	public final Function1 onEmojiClick;
	public final Function1 onLanguageClick;
	public final Function1 onPanelClick;
	public final Function1 onWordClick;
	public final Function1 onItemClick;
	public final Function1 onDismiss;
	public final Function1 onSelect;
	public final Function1 onRefresh;
	public final Function1 onCancel;
	public final Function1 onSwipe;
	public final Function1 onAction;

	/**
	 * Arguments are stored as given, with no null checks; each is later passed on by position, so
	 * swapping two of the same type compiles but wires the wrong state or callback.
	 */
	public SuggestionsContentLambda(MutableState clipboardState, MutableState layoutState, MutableState cursorState, MutableState languageState, MutableState emojiState, MutableState panelState, MutableState toolbarState, MutableState inputState, MutableState searchState, MutableState suggestionState, MutableState themeState, MutableState fontState, MutableState scrollState, Function1 onEmojiClick, Function1 onLanguageClick, Function1 onPanelClick, Function1 onWordClick, Function1 onItemClick, Function1 onDismiss, Function1 onSelect, Function1 onRefresh, Function1 onCancel, Function1 onSwipe, Function1 onAction) {
		this.clipboardState = clipboardState;
		this.layoutState = layoutState;
		this.cursorState = cursorState;
		this.languageState = languageState;
		this.emojiState = emojiState;
		this.panelState = panelState;
		this.toolbarState = toolbarState;
		this.inputState = inputState;
		this.searchState = searchState;
		this.suggestionState = suggestionState;
		this.themeState = themeState;
		this.fontState = fontState;
		this.scrollState = scrollState;
		this.onEmojiClick = onEmojiClick;
		this.onLanguageClick = onLanguageClick;
		this.onPanelClick = onPanelClick;
		this.onWordClick = onWordClick;
		this.onItemClick = onItemClick;
		this.onDismiss = onDismiss;
		this.onSelect = onSelect;
		this.onRefresh = onRefresh;
		this.onCancel = onCancel;
		this.onSwipe = onSwipe;
		this.onAction = onAction;
	}

	@Override
	public final Object invoke(Object obj1, Object obj2, Object obj3) {
		PaddingValues paddingValues = (PaddingValues) obj1;
		Composer composer = (Composer) obj2;
		int i = ((Number) obj3).intValue();
		int i2;
		// When bits 1 and 2 (mask 6) are both clear, the caller supplied no bits for
		// paddingValues, so they are derived here: 4 if composer.changed(paddingValues) is true, 2
		// otherwise.
		if ((i & 6) == 0) {
			i2 = i | (composer.changed(paddingValues) ? 4 : 2);
		} else {
			i2 = i;
		}
		// Mask 19 keeps bits 0, 1 and 4, and composer.getSkipping() is consulted only for the pattern 18.
		// Example: i = 0 with g false gives i2 = 2, and 2 & 19 = 2, so the content renders.
		if ((i2 & 19) != 18 || !composer.getSkipping()) {
			// Keeps bits 1 to 3 of i2 and drops bits 0 and 4 before passing them on. Example: i2 =
			// 19 gives pv2 = 2.
			int pv2 = i2 & 14;
			// States and callbacks follow paddingValues in field order, with the composer and the
			// bits last; the chained | 0 terms add nothing, so only pv2 reaches the callee.
			com.yandex.passport.data.network.core.d_2.p(paddingValues, this.clipboardState, this.layoutState, this.cursorState, this.languageState, this.emojiState, this.panelState, this.toolbarState, this.inputState, this.searchState, this.suggestionState, this.themeState, this.fontState, this.scrollState, this.onEmojiClick, this.onLanguageClick, this.onPanelClick, this.onWordClick, this.onItemClick, this.onDismiss, this.onSelect, this.onRefresh, this.onCancel, this.onSwipe, this.onAction, composer, pv2 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0);
		} else {
			// Example: i = 18 with getSkipping true keeps i2 = 18, since bit 1 is already set, and
			// 18 & 19 = 18, so the content is skipped.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
