/*
 * Turns a SuggestedWords result into Suggestion rows for the suggest panel, attaching emoji extras
 * and optional source colors. Two feature-flag jobs started in the constructor feed minLength and
 * hideTwoCharHint. buildItems reads both on every call to decide ellipsized suffixes and whether
 * to drop two-character ones. Labels for kind 11 words are cached in static fields shared by all
 * instances.
 */
package app.suggest;

import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import androidx.collection.ArrayMap;
import app.animation.StringUtils2;
import app.keyboard4.LazyValue;
import app.prefs.SettingsState;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import emoji.provider.EmojiProvider;
import glyph.GlyphSupport;
import kotlinx.coroutines.flow.StateFlow;
import keyboard.suggest.SuggestedWords;
import flagjobs.FlagJobs;
import app.lifecycle.Destroyable2;
import ui.suggest.Suggestion;

import java.util.ArrayList;
import java.util.List;

public final class SuggestionItemMapper implements Destroyable2 {
	public final EmojiProvider emojiProvider;
	public final SettingsState settings;
	public int minLength;
	public boolean hideTwoCharHint;

	public SuggestionItemMapper(EmojiProvider emojiProvider, SettingsState settingsState, SettingsStore settingsStore, LifecycleOwner lifecycle) {
		this.emojiProvider = emojiProvider;
		this.settings = settingsState;
		// MAX_VALUE keeps the ellipsized suffix off until the flag job writes a real minimum
		// length.
		this.minLength = Integer.MAX_VALUE;
		FlagJobs.launchWhenEnabled(settingsStore, lifecycle, FeatureFlags.minTypedWordLenToEllipsize, new MinLengthUpdate(this, null));
		FlagJobs.launchWhenEnabled(settingsStore, lifecycle, FeatureFlags.skipOneLetterEllipsizedSuggestion, new HideTwoCharHintUpdate(this, null));
	}

	/** The keyboard fragment's form (ContinuationFactory kind 0): the settings are collected while lifecycle is active. */
	public SuggestionItemMapper(EmojiProvider emojiProvider, SettingsState settingsState, SettingsStore settingsStore, androidx.lifecycle.Lifecycle lifecycle) {
		this(emojiProvider, settingsState, settingsStore, (LifecycleOwner) () -> lifecycle);
	}

	public final ArrayList buildItems(SuggestedWords suggestedWords) {
		// Input style 3 skips the first word, and at most 30 words are mapped. For example, 40
		// words with style 3 give positions 1 through 30.
		int startIndex = suggestedWords.inputStyle == 3 ? 1 : 0;
		ArrayList items = new ArrayList(30);
		String word;
		boolean isAutoCorrect;
		int autoCorrectFirst;
		String appendSuffix;
		String text;
		Integer icon;
		String source;
		List emojis;
		int i = startIndex;

		for (int end = Math.min(suggestedWords.words.size(), startIndex + 30); i < end; ++i) {
			word = suggestedWords.getWordText(i);
			int wordIndex = suggestedWords.getWord(i).kind;
			isAutoCorrect = false;
			// Kind 0 is wrapped in guillemets and flagged as auto-correct. Kind 11 gets a cached
			// prefix and a space, or a cached fixed label when its text is null. Other kinds keep
			// their text.
			if (wordIndex != 0) {
				if (wordIndex != 11) {
					if (wordIndex != 12) {
						word = suggestedWords.getWordText(i);
					}
				} else if (word == null) {
					// Each label is chosen once, based on whether the font can draw its glyph,
					// then reused by every later call.
					if (nullLabel == null) {
						nullLabel = GlyphSupport.canRender("💥") ? "💥💥💥" : "BOOM!";
					}

					word = nullLabel;
				} else {
					if (prefix == null) {
						prefix = GlyphSupport.canRender("🧮") ? "🧮" : "=";
					}

					word = StringUtils2.concat3(prefix, " ", word);
				}
			} else {
				word = StringUtils2.surround("«", word, "»");
				isAutoCorrect = true;
			}

			// Only position 0 can be the auto-correct word, so under input style 3 this stays 0.
			autoCorrectFirst = suggestedWords.willAutoCorrect && i == 0 ? 1 : 0;
			String taginputText = suggestedWords.typedWord;
			// Example: typed "hel" with minLength 3 and word "hello" gives the display "…lo". The
			// auto-correct word never gets one.
			if (taginputText != null && taginputText.length() >= this.minLength && kotlin.text.StringsKt.startsWith(word, taginputText, false) && autoCorrectFirst == 0) {
				appendSuffix = StringUtils2.concat("…", word.subSequence(taginputText.length(), word.length()).toString());
			} else {
				appendSuffix = null;
			}

			int suggestFlags = suggestedWords.getWord(i).index;
			// Kind 152 words look up emojis by their text. When that finds none, or for other
			// kinds, the word's own items are used.
			boolean isEmoji = wordIndex == 152;
			if (isEmoji) {
				text = word.toString();
				emojis = this.emojiProvider.findEmojis(text);
			} else {
				emojis = kotlin.collections.EmptyList.INSTANCE;
			}

			if (!isEmoji || emojis.isEmpty()) {
				emojis = (List) suggestedWords.getWord(i).items;
			}
			boolean isHiddenStyle = (suggestedWords.inputStyle == 2);
			source = suggestedWords.getWord(i).origin;
			icon = null;
			// With colorization on, the source picks a named color. Sources geo, contacts and
			// stores borrow the APP_DEFINED color, and other sources get none.
			if (((Boolean)((LazyValue)((StateFlow)this.settings.tagsColorizationOrLauncher).getValue()).get()).booleanValue()) {
				if (typeColors.containsKey(source)) {
					icon = Color.parseColor((String)typeColors.get(source));
				} else if (kotlin.collections.CollectionsKt.contains(permissionTypes, source)) {
					icon = Color.parseColor((String)typeColors.get("APP_DEFINED"));
				}
			}
			Suggestion item = Suggestion.empty();
			item.isAutoCorrect = isAutoCorrect;
			item.score = i;
			item.index = wordIndex;
			item.id = i;
			item.source = source;
			item.word = word;
			item.text = taginputText;
			item.display = appendSuffix;
			item.hidden = isHiddenStyle;
			// bold follows isUser, which is set for the auto-correct word and for every item under
			// input style 2.
			item.isUser = autoCorrectFirst != 0 || isHiddenStyle;
			item.bold = item.isUser;
			item.icon = icon;

			if (emojis.size() != 0) {
				// Each emoji string becomes an accented extra that copies the parent's kind, id,
				// source, text, type, score and icon. The counters therefore attribute it to the
				// same source and position.
				for (Object e : emojis) {
					String emojiVal = (String) e;
					Suggestion extra = Suggestion.empty();
					extra.isAccented = true;
					extra.index = item.index;
					extra.word = emojiVal;
					extra.id = item.id;
					extra.source = item.source;
					extra.text = item.text;
					extra.type = item.type;
					extra.score = item.score;
					extra.icon = item.icon;
					item.extras.add(extra);
				}
			}

			word = item.display;
			int actualLen = word != null ? word.length() : 0;
			// With hideTwoCharHint set, an item whose display is exactly two characters is
			// dropped; for example, typed "hel" and word "help" give "…p". Items without a display
			// count as length 0 and are kept.
			if (actualLen != 2 || !this.hideTwoCharHint) {
				items.add(item);
			}
		}

		return items;
	}

	@Override
	public void destroy() {}

	public static String prefix;
	public static String nullLabel;

	/**
	 * Maps a suggestion source to a color name for Color.parseColor. permissionTypes lists the
	 * sources that fall back to the APP_DEFINED entry.
	 */
	public static final ArrayMap typeColors;
	public static final List permissionTypes;

	static {
		typeColors = new ArrayMap(6);
		typeColors.put("REMOTE", "red");
		typeColors.put("PERSONAL", "purple");
		typeColors.put("STATIC", "cyan");
		typeColors.put("APP_DEFINED", "aqua");
		typeColors.put("RNNT", "red");
		typeColors.put("BACKOFF", "grey");
		permissionTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"geo", "contacts", "stores"});
	}
}
