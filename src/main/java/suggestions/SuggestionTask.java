/*
 * Computes one batch of suggestions on a handler thread and hands it to the callback. It reads the
 * current keyboard, editor, account and feature settings from the dispatcher's session and builds
 * SuggestionOptions. It then asks the switching engine for a word list and shapes it into
 * SuggestedWords, depending on whether the input is a whole word. Finally it adds the elapsed time
 * to every timing bucket. Without a usable keyboard it delivers an empty result instead.
 */
package suggestions;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.settings2.FeatureFlags;

import app.dictionary2.CallbackListener;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardWindowState;

import app.state3.StateResult;
import app.state3.InputText;

import app.keyboard4.LazyValue;

import keyboard.suggest.SuggestedWord;
import keyboard.suggest.SuggestedWords;
import keyboard.suggest.WordList;

import app.text4.TextHelper;

import app.ime.PrevWords;

import ime.inputtype.InputTypeUtils;

import keys.KeyCounts;

import report.Reporter;

import stats.timing.StatsBucket;

import text.lang.SuggestionOptions;

import suggest.provider.SwitchingSuggestEngine;

import results.Failure;


public final class SuggestionTask implements Runnable {
    
    public final int mode;
    public final boolean urgent;
    public final SuggestionDispatcher dispatcher;
    public final CallbackListener callback;

    public SuggestionTask(SuggestionDispatcher suggestionDispatcher, int mode, boolean urgent, CallbackListener callbackListener) {
        this.dispatcher = suggestionDispatcher;
        this.mode = mode;
        this.urgent = urgent;
        this.callback = callbackListener;
    }


    @Override // java.lang.Runnable
    public final void run() {

        Keyboard key = this.dispatcher.state.keyboardSwitcher.getKeyboard();

        // The window state of the current input (the service's).
        KeyboardWindowState keyboardwindowstate = this.dispatcher.state.service.getWindowState();

        // With no keyboard, or one whose params id is 99, the empty result is delivered and no
        // timing sample is recorded.
        if (key != null && key.params.id != 99) {

            long touchIntervalH = key.keyDetector.getTouchInterval();
            int keyCount = KeyCounts.getNonGestureKeyCount(key);
            boolean b = this.dispatcher.state.syntheticFilterEnabled();
            // Stays empty when there is no editor info or it carries no package name.
            String pkg = "";
            EditorInfo editorInfo = dispatcher.state.inputService.getCurrentInputEditorInfo();
            if (editorInfo != null) {
                String pkgName = editorInfo.packageName;
                if (pkgName != null) pkg = pkgName;
            }

            int imeAction = InputTypeUtils.resolveImeAction(dispatcher.state.inputService.getCurrentInputEditorInfo(), false);
            int createDate = Reporter.getAccountAgeYears(dispatcher.state.profileRepository);
            int premiumNumInt = Reporter.getAccountTypeCode(dispatcher.state.profileRepository);
            // Timing starts after the account lookups, so they are not counted. It ends after the
            // callback returns, so delivery time is counted.
            long start1 = System.nanoTime();
            int suggestionsInputFlags = dispatcher.state.getSuggestionsInputFlags(keyboardwindowstate, keyCount);
            InputText inputText = this.dispatcher.state.inputText;
            // Stored flags are replaced only when not composing and the computed value differs
            // from 16, so an ongoing composition keeps the flags it already has.
            if (!inputText.isComposing() && suggestionsInputFlags != 16) {
                inputText.inputFlags = suggestionsInputFlags;
            }

            boolean isFullsized = ((StateResult) keyboardwindowstate.hostState).fullsized;
            // Correction is asked for only when the host is full-sized and the correction flag is
            // set; either one being false turns it off.
            boolean wannaCorrect = isFullsized && (Boolean) ((LazyValue) ((MutableStateFlow) dispatcher.state.keyboardModule.featureSettings.correctionFlag.state).getValue()).get();
            boolean emojiPrefixSuggest = (Boolean) this.dispatcher.state.settingsStore.getBooleanSetting(FeatureFlags.EMOJI_PREFIX_SUGGEST).getValue();
            boolean additionalSuggestion = (Boolean) this.dispatcher.state.settingsStore.getBooleanSetting(FeatureFlags.ADDITIONAL_SUGGESTION).getValue();
            int typedWordSuggestionPolicy = (Integer) this.dispatcher.state.settingsStore.getIntSetting(FeatureFlags.TYPED_WORD_SUGGESTION_POLICY).getValue();
            boolean hanzi = (Boolean) ((LazyValue) ((StateFlow) dispatcher.state.keyboardModule.hanziSettings.flow).getValue()).get();
            boolean forgive = (Boolean) ((LazyValue) ((MutableStateFlow) dispatcher.state.keyboardModule.featureSettings.forgiveFlag.state).getValue()).get();
            boolean facemoji = (Boolean) ((LazyValue) ((MutableStateFlow) dispatcher.state.keyboardModule.featureSettings.facemojiFlag.state).getValue()).get();
            boolean isEnabled = keyboardwindowstate.isEnabled;
            SuggestionOptions params = new SuggestionOptions(hanzi, isEnabled, typedWordSuggestionPolicy, forgive, additionalSuggestion, facemoji, wannaCorrect, b, emojiPrefixSuggest);

            // No previous-word context is gathered; every engine call here receives
            // PrevWords.EMPTY.
            PrevWords prevWords = PrevWords.EMPTY;
            String inputLanguage = this.dispatcher.state.getInputLanguage();

            Object obj = this.dispatcher.state.suggestEngine;
            int mode = this.mode;
            boolean urgent = this.urgent;
            if (inputText.wholeWord) {
                WordList wordList = ((SwitchingSuggestEngine) obj).getSuggestions(inputText, prevWords, inputLanguage, params, pkg, imeAction, createDate, premiumNumInt, touchIntervalH, mode, urgent);
                ArrayList copy = new ArrayList<>(wordList);

                // Outside mode 3 only the top suggestion survives, so [a, b, c] becomes [a].
                if (this.mode != 3 && !copy.isEmpty()) {
                    copy.subList(1, copy.size()).clear();
                }
                // This only happens in mode 3. If the top word equals the last word typed, it
                // moves to second place, so [foo, bar, baz] with last word foo becomes [bar, foo,
                // baz].
                if (copy.size() > 1 && TextUtils.equals(((SuggestedWord) copy.get(0)).word, inputText.lastWord)) {
                    copy.add(1, (SuggestedWord) copy.remove(0));
                }
                this.callback.accept(new SuggestedWords(copy, null, false, new Failure(), this.mode, null, wordList.complete));

            } else {
                String str6 = inputText.typedText.toString();
                String str4 = str6;
                // Trailing apostrophes are stripped only for the dash test below: "re-''" becomes
                // "re-", which counts as ending in a dash.
                int trailingApostrophes = TextHelper.countTrailingApostrophes(str6);
                if (trailingApostrophes > 0) {
                    str4 = str6.substring(0, str6.length() - trailingApostrophes);
                }
                WordList wordList = ((SwitchingSuggestEngine) obj).getSuggestions(inputText, prevWords, inputLanguage, params, pkg, imeAction, createDate, premiumNumInt, touchIntervalH, mode, urgent);
                boolean composing = inputText.isComposing();

                int endsWithDash = !str4.isEmpty() && str4.charAt(str4.length() - 1) == '-' ? 1 : 0;
                // Set to 1 when the input has no separator and does not end in a dash. The eager
                // apostrophe flag below needs both this and the engine's pending flag.
                int noSpace = !inputText.hasSeparator && endsWithDash == 0 ? 1 : 0;

                int inputStyle;
                boolean eagerApostrophe = wordList.pending;
                // Composing input reports the request mode as its style. Otherwise the style is 7
                // when the list's fromUser is set and 6 when it is not.
                if (!composing) {
                    inputStyle = wordList.fromUser ? 7 : 6;
                } else {
                    inputStyle = mode;
                }

                // The typed text is attached only while composing, and it is the full text with
                // apostrophes, not the stripped one.
                SuggestedWords input2 = new SuggestedWords(wordList, !composing ? null : str6, eagerApostrophe && noSpace != 0, wordList.state, inputStyle, wordList.candidates, false);

                this.callback.accept(input2);
            }

            long end = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start1);
            // Priority modes give 1 here, which becomes slot 0 after the XOR; other modes use slot
            // 1. So mode 0 adds to slot 0 and mode 2 adds to slot 1.
            int keyboardSettingsOff = SuggestionDispatcher.priorityTypes.contains(this.mode) ? 1 : 0;
            for (StatsBucket stats : (List<StatsBucket>) this.dispatcher.state.timingStats.buckets) {
                Long[] peek = stats.timeSamples;
                int keyboardSettings = keyboardSettingsOff ^ 1;
                // Every bucket gets the same elapsed milliseconds and one more count in the chosen
                // slot.
                peek[keyboardSettings] += end;
                Integer[] peek2 = stats.countSamples;
                peek2[keyboardSettings] = peek2[keyboardSettings] + 1;
            }

        } else {
            this.callback.accept(SuggestedWords.EMPTY);
            return;
        }
    }
}
