/*
 * Runs one editor session of the keyboard. handleCharacter and handleBackspace take each key and
 * do one of these: grow the composing word, commit it as typed or auto-corrected, add, strip or
 * swap spaces, or edit the editor's text directly. The composing word is one InputText, reached as
 * wordComposer, inputText and composingState, and all edits go through the
 * ExtractingInputConnection in connection. requestSuggestions hands suggestion requests to the
 * SuggestionDispatcher in scheduler, and fetchSuggestionsNow waits for one result.
 * onUpdateSelection keeps the composing word in step with cursor moves or drops it. startInput
 * replaces the constructor's placeholder connection and IDLE dispatcher for each editor, and
 * finishInput ends the input.
 */
package suggestions;

import android.os.Handler;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import async.ResultHolder;

import calc.ExpressionEvaluator;

import keyboard.suggest.SuggestedWord;
import keyboard.suggest.SuggestedWords;

import caps.TextPatterns;

import collection.CodePointSet;
import collection.SizedCache;

import commit.DefaultCommitInfo;

import app.settings2.BooleanSetting;
import config.SettingKeys;

import ui.keyed.Components;

import dictionary.DictionaryFacade;
import dictionary.PrefixCache;
import dictionary.PrefixKey;

import editor.EditorState;
import editor.FeatureGate;

import ime.inputtype.InputTypeUtils;

import emoji.EmojiUtils;

import app.settings4.KeyAction;

import execution.ExecutionMarker;

import app.settings2.FeatureFlags;
import flags.Flag;

import ime.CommittedWord;
import app.state3.ExtractingInputConnection;
import ime.ImeHost;
import com.android.inputmethod.latin.LatinIME;
import ime.KeyboardSettings;
import ime.LocaleProvider;
import app.state3.SuggestionsReceiver;
import app.state3.InputText;
import app.state3.SuggestionState;
import analytics.TelemetrySink;
import suggestion.CapitalizationState;
import stats.timing.TimingStats;
import app.keyboard4.KeyboardModule;
import app.settings2.SettingsStore;
import suggest.provider.SwitchingSuggestEngine;
import app.input4.InputListenerHolder;
import android.content.Context;

import inject.ImeComponent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import keyboard.KeyboardContext;
import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardWindowState;
import app.settings4.SettingsEntry;
import android.view.KeyEvent;
import keyboard.Layout;
import keyboard.LayoutInfo;

import keys.KeySender;

import collections.ListUtils;

import app.locale.LocaleList2;

import messaging.MessageSink;

import app.ime.PrevWords;
import ngram.TextProcessor;
import app.ime.PrevWord;

import text.lang.PunctuationRules;

import reporting.CorrectionEvent;
import reporting.CorrectionReporter;

import spelling.SpellHelper;

import state.StateHolder;

import stats.StatsTracker;

import strings.Concat;

import text.StringUtils;
import app.text4.TextHelper;

import model.ImeHandler;

import wordinfo.CommitInfo;

public final class KeyboardSession implements app.feedback.PickSession {
    /**
     * Space bookkeeping that handleCharacter sets. It holds 1 after a double-space period, 2 after
     * a punctuation swap and 3 after a typed or swapped space. It holds 4 when a space is owed:
     * the next word character gets insertAutoSpace, and getCursorCapsMode counts it as a space.
     * Each character and each cursor move resets it to 0, and a nonzero value lets
     * requestSuggestions dispatch without a composing word.
     */
    public int spaceState;
    /**
     * Text deleted whole by deleteBackward or handleBackspace while it still sits right before the
     * cursor; startInput clears it.
     */
    public String pendingRevertText;
    /**
     * When false, styleComposing hands back the word unchanged.
     */
    public boolean stylingEnabled;
    /**
     * Time of the last typed space, compared with the next space's timestamp for the 1100 ms
     * double-space period; 0 means no space to pair with.
     */
    public long lastSpaceTime;
    /**
     * Volatile so a list written through setSuggestedWords on another thread is seen here;
     * startInput empties it and commitChosenWord reads it.
     */
    public volatile SuggestedWords suggestions = SuggestedWords.EMPTY;
    /**
     * State 1 means startInput learns its text into history and counts it when unknown. State 2
     * means the next commitChosenWord learns it and sets the state to 0.
     */
    public CommittedWord lastCommittedWord = CommittedWord.NONE;  // 最后提交词
    /**
     * Cleared by every resetComposingState; while set, together with the FEATURE_OVERRIDE setting,
     * it makes isFeatureAvailable return true.
     */
    public boolean featureForced = false;
    /**
     * A type 5 correction made while a search query was present; the next commitChosenWord reports
     * it as type 9 and it is then cleared.
     */
    public CorrectionEvent pendingSearchEvent = null;
    /**
     * The placeholder wraps no editor connection, so code that checks connection.connection ==
     * null treats the field as absent until startInput builds the real one.
     */
    public ExtractingInputConnection connection = new ExtractingInputConnection(null, null, null);
    public final LocaleProvider localeProvider;
    public final ImeHost host;
    /**
     * Cast to ImeHandler wherever messages are removed, sent or shown.
     */
    public final MessageSink handler;
    public final LatinIME service;
    /**
     * IDLE until the first startInput; later starts keep the same dispatcher and only cancel its
     * pending work.
     */
    public SuggestionDispatcher scheduler;
    /**
     * While true, cursor updates and replaceText skip updateShiftState, and onUpdateSelection
     * drops the composing word when the composing region no longer ends at the cursor.
     */
    public boolean suppressShiftUpdates;
    /**
     * A non-empty list makes onUpdateSelection queue a delayed message 10 and lets refreshSpans
     * rewrite the text without spans.
     */
    public ArrayList pendingSpans;
    public ArrayList extraSpans;
    public int pendingIndex;
    public final InputText wordComposer;
    public final SpellHelper spellHelper;
    public final DictionaryFacade dictionary;
    public final LatinIME layoutSource;
    public final SettingsStore settings;
    public final FeatureFlags featureFlags;
    public final LatinIME secondaryService;
    public final StatsTracker statsTracker;
    public final TelemetrySink analytics;
    public final CorrectionReporter correctionReporter;
    /**
     * Last correction reported with type 0, 2, 3 or 10; the next report of another type consumes
     * it as the event it follows up.
     */
    public CorrectionEvent lastCorrectionEvent;
    public final LatinIME inputService;
    public final LatinIME keyboardState;
    public final ExecutionMarker executionMarker;
    public final FeatureGate featureGate;
    public final StateHolder stateHolder;
    public final CapitalizationState capsCycleState;
    /** The signed-in profile (the application's profile repository): the suggestion requests carry its account age and type. */
    public final account.flow.ProfileRepository profileRepository;

    // The members that the current callers read (InputHandler, InputKeyHandler, TextInputSession,
    // KeyDetector, SuggestionTask/SuggestionDispatcher, ThrottledResultSink, keyboard.config): the
    // service sets the shared ones when it builds the session for an editor.
    /** The composing word under the callers' name (the same object as wordComposer). */
    public final InputText inputText;
    /** The correction a delete right after it can revert; an empty one (nothing committed) before any. */
    public SuggestionState suggestionState = new SuggestionState("", "", "", new app.ime.PrevWords(), null);
    public TelemetrySink telemetry;
    /** The capitalization the text had when the caps cycle began (shift cycles it). */
    public final CapitalizationState caseState;
    public TimingStats timingStats;
    public KeyboardSwitcher keyboardSwitcher;
    /** The switcher again, under the key detector's and key handler's name (the service sets both). */
    public KeyboardSwitcher keyboardProvider;
    public KeyboardModule keyboardModule;
    public SettingsStore settingsStore;
    public SwitchingSuggestEngine suggestEngine;
    public InputListenerHolder listenerHolder;
    public Context context;
    /** The suggestion spans' ranges (suggestions.IntPair) under the text; compared by reference with previousRanges. */
    public ArrayList ranges = new ArrayList();
    public ArrayList previousRanges;
    /** The cursor the ranges were last checked at; -1 before any. */
    public int previousCursor = -1;
    /** Key presses waiting for a suggestion update. */
    public int pendingCount;
    public int mode;
    public int inputState;
    /** The key detector's input mode: 4 = the typed word goes to the previous words (the engine gets an empty word). */
    public int inputMode;
    public boolean deletePressed;
    public boolean composingStarted;
    public boolean suggestionsPending;
    public boolean needsUpdate;
    /** Set while a gesture input runs (the service's handler skips recorrection then). */
    public final session.BusyState busyState = new session.BusyState();
    /** Marks late suggestion results (ThrottledResultSink). */
    public final DelayTracker delayTracker = new DelayTracker();
    /** The composing word under the dispatcher's name (the same object as wordComposer). */
    public final InputText composingState;

    /**
     * Builds the caps-cycle state before anything else and points the three composer names at one
     * InputText, so a change through any of them is seen by the others.
     */
    public KeyboardSession(LatinIME service, MessageSink handler, LatinIME keyboardState, LocaleProvider localeProvider,
            ImeHost host, LatinIME layoutSource, SettingsStore settings, FeatureFlags featureFlags,
            LatinIME secondaryService, DictionaryFacade dictionary, CorrectionReporter correctionReporter,
            StatsTracker statsTracker, TelemetrySink analytics, ExecutionMarker executionMarker, FeatureGate featureGate,
            LatinIME inputService) {
        CapitalizationState capsCycle = new CapitalizationState();
        capsCycle.enabled = true;
        // Seeds the cycle with no cursor (-1, -1), empty text and the default locale.
        capsCycle.updateState(-1, -1, "", new LocaleList2(Locale.getDefault()), CapitalizationState.EMPTY_INTS);
        // Reset after updateState so getCapsCycleMode keeps returning -1 until the cycle is set up
        // again.
        capsCycle.initialized = false;
        this.capsCycleState = capsCycle;
        // The key handler's case cycling (caseState) and the session's are one state.
        this.caseState = capsCycle;
        this.lastCorrectionEvent = null;
        this.scheduler = SuggestionDispatcher.IDLE;
        this.suppressShiftUpdates = false;
        this.pendingSpans = new ArrayList<>();
        this.extraSpans = null;
        this.pendingIndex = -1;
        this.service = service;
        this.handler = handler;
        this.executionMarker = executionMarker;
        this.wordComposer = new InputText();
        this.inputText = this.wordComposer;
        this.composingState = this.wordComposer;
        this.spellHelper = new SpellHelper(dictionary);
        this.dictionary = dictionary;
        this.layoutSource = layoutSource;
        this.settings = settings;
        this.featureFlags = featureFlags;
        this.secondaryService = secondaryService;
        this.statsTracker = statsTracker;
        this.analytics = analytics;

        this.localeProvider = localeProvider;
        this.host = host;
        this.correctionReporter = correctionReporter;
        this.keyboardState = keyboardState;
        this.inputService = inputService;
        this.featureGate = featureGate;
        // The state holder and the profile repository are taken from the app's components once, at
        // construction.
        this.stateHolder = (StateHolder) Components.appComponent(service).stateHolder.getValue();
        this.profileRepository = (account.flow.ProfileRepository) paint.PaintUtils.getProfileHolder(service).profileRepository.getValue();
        this.preferences = new SessionPreferences(paint.PaintUtils.getKeyboardModule(service));
        // A pick of the suggestion strip reaches the service's session through PickSession.of(service).
        app.feedback.PickSession.register(service, this);
    }

    /** The record of recent edits (the key handler clears it and marks reverts in it). */
    public final UndoTracker undoTracker = new UndoTracker();

    /** The keyboard settings that the key handling reads (the auto-correction switch), from the app's keyboard module. */
    public final SessionPreferences preferences;

    /** What is done when the cursor moves and no word is recorrected (the strip's candidates are dropped). */
    public final HostController hostController = new HostController(this);

    /** The session's events that others listen to (a picked suggestion). */
    public final SessionReporter reporter = new SessionReporter();

    /** The session's own settings (screen name logging). */
    public final SessionDependencies dependencies = new SessionDependencies();

    /**
     * The field's text after the cursor was put at its end by the text input (text is the field's
     * extracted text): the input starts over at the connection's selection, so no composing word or
     * pending correction refers to the text before the move.
     */
    public final void updateText(String text) {
        // The text argument is not read; the reset uses the positions the connection has recorded
        // and refreshes the keyboard state.
        resetEntireInputState(this.connection.selectionStart, this.connection.selectionEnd, true);
    }

    /**
     * A panel's answer for the editor's text (ConfigConsumer: the emoji-art panel's paste) takes the
     * place of currentText, the editor's text as the keyboard last read it, with the cursor after it.
     */
    public final void updateQuery(String currentText, String query) {
        // A null currentText becomes "", so the replaced region is empty and query is simply
        // committed.
        replaceText(currentText != null ? currentText : "", query, query.length(), query.length(), false);
    }

    /** Whether the engine filters its synthetic candidates (the typing flag). */
    public final boolean syntheticFilterEnabled() {
        // The flag is read on each call, so a change takes effect on the next request.
        return (Boolean) ((Flag) this.featureFlags.typing.syntheticFilter.getValue()).value();
    }

    /**
     * The engine's input flags for the current editor: 16 (keep the flags it has) when the
     * keyboard has no key outside gesture typing (keyCount 0); otherwise 1 for an e-mail field, 2
     * for an address, 8 for a password, plus 4 when the field asks for no suggestions; 0 for plain text.
     */
    public final int getSuggestionsInputFlags(KeyboardWindowState windowState, int keyCount) {
        if (keyCount == 0) {
            return 16;
        }
        // hostState is cast to StateResult for its inputType.
        int inputType = ((app.state3.StateResult) windowState.hostState).inputType;
        // Only text-class fields get flags. For example, TYPE_CLASS_TEXT with the password
        // variation and the no-suggestions flag gives 8 | 4 = 12, while a number field gets 0 even
        // if it carries the no-suggestions flag.
        int variation = inputType & android.text.InputType.TYPE_MASK_VARIATION;
        int flags = 0;
        if ((inputType & android.text.InputType.TYPE_MASK_CLASS) == android.text.InputType.TYPE_CLASS_TEXT) {
            if (variation == android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                flags |= 1;
            } else if (variation == android.text.InputType.TYPE_TEXT_VARIATION_URI) {
                flags |= 2;
            } else if (variation == android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || variation == android.text.InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                flags |= 8;
            }
            // The no-suggestions flag adds to any variation bit, including plain text, which then
            // gives 4.
            if ((inputType & android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) != 0) {
                flags |= 4;
            }
        }
        return flags;
    }

    /** The recorrection spans: the field's text becomes spanned (the same text with its spans) with the selection restored; the same as replaceText. */
    public final String applySpans(CharSequence text, CharSequence spanned, int selectionStart, int selectionEnd, boolean updateShift) {
        return replaceText(text, spanned, selectionStart, selectionEnd, updateShift);
    }

    /**
     * The field's whole text tidied by the input method's text processor (key -28); null when it
     * would not change. options is not used.
     */
    public final String processText(String text, Object options) {
        // The processor is fetched from the IME component on each call and works in the primary
        // locale of the current list.
        TextProcessor processor = (TextProcessor) Components.imeComponent(this.service).textProcessor.getValue();
        String processed = processor.process(text, ((LocaleList2) this.localeProvider.get()).getPrimaryLocale());
        return processed.equals(text) ? null : processed;
    }

    /**
     * Rewrites the start of the field. Inside one batch edit (when the connection starts one), it
     * finishes the composing word, puts the cursor at 0, deletes old.length() chars after it and
     * commits target there. For example, "abc def" with old "abc" and target "xyz" becomes "xyz
     * def". Only old's length is used and its content is not compared with the field. The method
     * returns old.
     */
    public final String replaceTextAtStart(String old, String target) {
        boolean beginBatchEdit = this.connection.beginBatchEdit();
        this.finishComposing();
        this.connection.setSelection(0, 0);  // 光标首位
        if (old != null) {
            this.connection.deleteSurroundingText(0, old.length()); // 清除后N
        }
        if (target != null && !target.isEmpty()) {
            this.connection.commitText(target, 1); // 写入前N
        }
        // endBatchEdit runs only when beginBatchEdit reported that it started one, so the two
        // calls stay paired.
        if (beginBatchEdit) {
            this.connection.endBatchEdit();  // 写回必须结束编辑
        }
        return old != null ? old.toString() : null;
    }

    /**
     * With clearLastWord the last committed word is forgotten, so no later revert, history
     * learning or search report can refer to it. featureForced is cleared in both cases.
     */
    public final void resetComposingState(boolean clearLastWord) {
        this.wordComposer.reset();
        if (clearLastWord) {
            this.lastCommittedWord = CommittedWord.NONE;
            this.pendingSearchEvent = null;
        }
        this.featureForced = false;
    }

    /**
     * Before the composing state is dropped, the word being lost is checked against the
     * dictionary's prefix cache and counted when unknown. That word is the typed word, or
     * otherwise the last committed word if it is in state 1. The connection is then told where the
     * cursor now is.
     */
    public final void resetEntireInputState(int selectionStart, int selectionEnd, boolean refreshState) {
        InputText composer = this.wordComposer;
        String text;
        if (composer.isComposingWord()) {
            text = composer.typedWord.toString();
        } else {
            CommittedWord lastWord = this.lastCommittedWord;
            text = lastWord.state == 1 ? lastWord.text : "";
        }
        this.reportIfUnknownWord(text);
        // Read before resetComposingState clears the composer, because afterwards it would be
        // false.
        boolean wasComposing = composer.isComposingWord();
        this.resetComposingState(true);
        if (refreshState) {
            this.keyboardState.refreshKeyboardState();
        }
        this.connection.onCursorMoved(selectionStart, selectionEnd, wasComposing);
    }

    /**
     * Shows a one-word list with word kind 10 and list kind 8. Queued messages 2 and 4 are removed
     * first so they do not run after this list is shown.
     */
    public final void showSingleSuggestion(String str) {
        SuggestedWord suggestion = new SuggestedWord(str, 10);
        SuggestedWords results = new SuggestedWords(ListUtils.asList(new SuggestedWord[]{suggestion}), 8);
        ImeHandler imeHandler = (ImeHandler) this.handler;
        imeHandler.removeMessages(2);
        imeHandler.removeMessages(4);
        imeHandler.showSuggestions(results);
    }

    public final void startInput(int restartMode, boolean restarting) {
        // The composing word is finished on the old connection before it is replaced; otherwise
        // the editor would keep it marked as composing.
        if (this.wordComposer.isComposingWord()) {
            this.connection.finishComposingText();
        }
        this.connection = new ExtractingInputConnection(this.host.service.getInputConnection(), this.handler,
                (TextProcessor) Components.imeComponent(this.service).textProcessor.getValue());
        CommittedWord lastWord = this.lastCommittedWord;
        // A last word in state 1 is learned into history and checked for being unknown before
        // resetComposingState forgets it.
        if (lastWord.state == 1) {
            this.addToHistory(lastWord.text);
            this.reportIfUnknownWord(this.lastCommittedWord.text);
        }
        this.pendingRevertText = null;
        this.resetComposingState(true);
        this.spaceState = 0;
        this.capsCycleState.enabled = false;
        this.suggestions = SuggestedWords.EMPTY;
        ((ImeHandler) this.handler).removeMessages(7);
        // When restart returns false, message 7 is queued again with arguments 0 and 5, replacing
        // any that is already queued.
        if (!this.connection.restart(this.inputService.getCurrentInputEditorInfo(), restarting, restartMode)) {
            Handler imeHandler = (ImeHandler) this.handler;
            imeHandler.removeMessages(7);
            imeHandler.sendMessage(imeHandler.obtainMessage(7, 0, 5, null));
        }
        this.lastSpaceTime = 0L;
        // The first start creates the dispatcher. Later starts reuse it and only cancel work
        // queued for the previous editor.
        SuggestionDispatcher idle = SuggestionDispatcher.IDLE;
        SuggestionDispatcher current = this.scheduler;
        if (idle == current) {
            this.scheduler = new SuggestionDispatcher(this.handler, this);
        } else {
            current.cancelPending();
        }
    }

    /**
     * Makes a blocking request with reason 1; the callback stores the words in the holder. It
     * returns null when requestSuggestions declines, in which case the strip was emptied. A null
     * from the holder after an accepted request is treated as a timeout and thrown.
     */
    public final SuggestedWords fetchSuggestionsNow(KeyboardContext keyboardContext) throws SuggestionTimeoutException {
        ResultHolder holder = new ResultHolder(4);
        if (!requestSuggestions(keyboardContext, 1, true, (requestId, words) -> holder.set(words))) {
            return null;
        }
        SuggestedWords results = (SuggestedWords) holder.get();
        if (results == null) {
            throw new SuggestionTimeoutException();
        }
        return results;
    }

    /**
     * Returns true only when the typed code swaps with a space, leaving the caller to try
     * trySwapWithSpace. At priority 2, a newline deletes one space before the cursor. At priority
     * 2 or 3, on a key press (type 1), a code in precededBySpace keeps the space; any other code
     * that doesn't swap deletes the space. For example, "word |" plus "," becomes "word|" before
     * the caller commits the comma.
     */
    public final boolean tryStripSpace(KeyAction input, SettingsEntry transaction) {
        int isKeyPress = 1 == input.type ? 1 : 0;
        int codePoint = input.code;

        if (10 == codePoint && 2 == transaction.priority) {
            ExtractingInputConnection connection = this.connection;
            if (32 == connection.codePointBeforeCursor()) {
                connection.deleteSurroundingText(1, 0);
            }
            return false;
        }
        int state = transaction.priority;
        if ((3 == state || 2 == state) && isKeyPress != 0) {
            KeyboardContext keyboardContext = transaction.owner;
            // binarySearch relies on precededBySpace being sorted.
            if (Arrays.binarySearch(((PunctuationRules) keyboardContext.punctuation).precededBySpace, codePoint) >= 0) {
                return false;
            }
            if (keyboardContext.swapsWithSpace(codePoint)) {
                return true;
            }
            ExtractingInputConnection connection = this.connection;
            if (32 == connection.codePointBeforeCursor()) {
                connection.deleteSurroundingText(1, 0);
            }
        }
        return false;
    }

    /**
     * Moves a space from before the cursor to after the typed code. For example, "word |" plus "."
     * gives "word. |". The transaction's clickCount is raised to at least 1. Nothing is changed,
     * and false is returned, when no space precedes the cursor.
     */
    public final boolean trySwapWithSpace(KeyAction input, SettingsEntry transaction) {
        ExtractingInputConnection connection = this.connection;
        if (32 != connection.codePointBeforeCursor()) {
            return false;
        }
        connection.deleteSurroundingText(1, 0);
        String concat = StringUtils.codePointToString(input.code) + " ";
        connection.commitText(concat, 1);
        transaction.clickCount = Math.max(transaction.clickCount, 1);
        return true;
    }

    /**
     * Words shorter than two chars are never counted.
     */
    public final void reportIfUnknownWord(String str) {
        if (str.length() < 2) {
            return;
        }
        String languageTag = this.dictionary.getLanguageTag();
        SizedCache cache = PrefixCache.CACHE;
        // Checks every prefix from "" up to the whole word under PrefixCache's class lock. For
        // "cat" that is "", "c", "ca" and "cat". The word is known as soon as any cached set for
        // its language and prefix contains it.
        synchronized (PrefixCache.class) {
            for (int i = 0; i <= str.length(); i++) {
                String substring = str.substring(0, i);
                Set set = (Set) PrefixCache.CACHE.get(new PrefixKey(languageTag, substring));
                if (set != null && set.contains(str)) {
                    return;
                }
            }
        }
        this.statsTracker.onUnknownWord();
    }

    /**
     * Empty or null words are ignored.
     */
    public final void addToHistory(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        ImeComponent component = Components.imeComponent(this.service);
        EditorState editorState;
        // The editor state is read under the component's lock. A field that asks for no
        // personalized learning never adds to history.
        synchronized (component) {
            editorState = component.editorState;
        }
        if (InputTypeUtils.isNoPersonalizedLearning(editorState.getEditorInfo())) {
            return;
        }
        this.dictionary.addToHistory(str);
    }

    public final void updateSuggestionStrip(KeyboardContext keyboardContext, int reason) {
        LatinIME state = this.keyboardState;
        KeyboardSwitcher switcher = state.switcher;
        // In switcher mode 3 the keyboard state is only refreshed and no suggestions are
        // requested.
        if (switcher.state.mode == 3) {
            state.refreshKeyboardState();
            return;
        }
        InputText composer = this.wordComposer;
        // A request is marked as batch when a word is composing and it is taken whole or the
        // cursor is inside it. ThrottledResultSink receives that mark with the request's uptime.
        boolean isBatch = composer.isComposingWord() && (composer.wholeWord || composer.isCursorInMiddle());
        long uptimeMillis = SystemClock.uptimeMillis();
        requestSuggestions(keyboardContext, reason, false, new ThrottledResultSink(this, uptimeMillis, isBatch));
    }

    /**
     * Message 2 is removed before each request.
     */
    public final boolean requestSuggestions(KeyboardContext keyboardContext, int reason, boolean blocking,
            SuggestionsReceiver callback) {
        ((ImeHandler) this.handler).removeMessages(2);
        if (keyboardContext.isSuggestionsEnabled()) {
            // Dispatches when a word is composing or a space state is set.
            if (this.wordComposer.isComposingWord() || this.spaceState != 0) {
                this.scheduler.dispatch(reason, blocking, callback);
                return true;
            }
            ExtractingInputConnection connection = this.connection;
            PunctuationRules punctuation = (PunctuationRules) keyboardContext.punctuation;
            // Without a composing word, it dispatches only when the cursor is not inside a word.
            // For example, "he|llo" touches word characters on both sides, so the strip is emptied
            // and false is returned. Disabled suggestions empty the strip too.
            if (!connection.touchesWordBefore(punctuation) || !connection.touchesWordAfter(punctuation)) {
                this.scheduler.dispatch(reason, blocking, callback);
                return true;
            }
        }
        SuggestedWords empty = SuggestedWords.EMPTY;
        this.keyboardState.showSuggestions(empty);
        return false;
    }

    public final void commitChosenWord(KeyboardContext keyboardContext, String str, int commitType, String separator,
            CommitInfo commitInfo) {
        // A last word left in state 2 is learned now and set to state 0, before the new commit
        // replaces lastCommittedWord.
        if (this.lastCommittedWord.state == 2) {
            this.addToHistory(this.lastCommittedWord.text);
            this.lastCommittedWord.state = 0;
        }
        // A pending search event is reported as type 9 with the chosen word, and reportCorrection
        // clears it.
        if (this.pendingSearchEvent != null) {
            this.reportCorrection(keyboardContext, 9, str, null);
        }
        SuggestedWords results = this.suggestions;
        CharSequence text;
        // For commit type 2 the committed text comes from c_2.K, given the chosen word, the typed
        // word, the current suggestions and the manual flag. Only a commit that isn't manual
        // checks the chosen word for being unknown.
        if (commitType == 2) {
            boolean manual = commitInfo.isManual();
            text = com.bumptech.glide.c_2.K(this.service, str, this.wordComposer.typedWord.toString(), results, manual);
            if (!manual) {
                reportIfUnknownWord(str);
            }
        } else {
            text = str;
        }
        getPrevWords((PunctuationRules) keyboardContext.punctuation);
        this.connection.commitText(text, 1);
        InputText composer = this.wordComposer;
        // Built while the composer still holds the typed word and its autoCorrection; the fields
        // are cleared only after this.
        CommittedWord committed = new CommittedWord(composer.typedWord.toString(), text, separator, commitInfo,
                composer.autoCorrection);
        composer.events.clear();
        // Only commit types 1 and 2 stay revertible.
        if (commitType != 2 && commitType != 1) {
            committed.revertible = false;
        }
        // The composer's fields are cleared one by one. What a later revert needs stays in
        // lastCommittedWord and suggestionState.
        composer.wordIndex = 0;
        composer.needsReport = false;
        composer.typedText.setLength(0);
        composer.wordCount = 0;
        composer.hasDigits = false;
        composer.active = false;
        composer.state = 0;
        composer.resetPrediction();
        composer.autoCorrection = null;
        composer.cursorPosition = 0;
        composer.rejectedSuggestion = null;
        this.lastCommittedWord = committed;
        // The key handler's record of the same commit (a delete right after it puts the typed word back).
        this.suggestionState = new SuggestionState(committed.typedWord, text, separator, new app.ime.PrevWords(), committed.autoCorrection);
        this.suggestionState.revertible = committed.revertible;
    }

    /**
     * Auto-correction ends with the chosen word, the typed word and the CorrectionInfo as traced
     * below. It returns true only when the composer holds an autoCorrection, even one equal to the
     * typed word.
     */
    public final boolean commitCurrentAutoCorrection(KeyboardContext keyboardContext, String separator) {
        StatsTracker tracker = this.statsTracker;
        boolean committed = true;
        try {
            // A blocking fetch shows the newest list when one arrives. A timeout is only counted,
            // and the commit goes on with whatever autoCorrection the composer holds.
            SuggestedWords results = fetchSuggestionsNow(keyboardContext);
            if (results != null) {
                this.keyboardState.showSuggestions(results);
            }
        } catch (SuggestionTimeoutException e) {
            tracker.onSuggestionTimeout(true);
        }
        InputText composer = this.wordComposer;
        SuggestedWord autoCorrection = composer.autoCorrection;
        String typedWord = composer.typedWord.toString();
        String autoCorrectionText;
        if (autoCorrection != null) {
            autoCorrectionText = autoCorrection.word;
        } else {
            autoCorrectionText = typedWord;
        }
        if (TextUtils.isEmpty(typedWord)) {
            throw new RuntimeException("We have an auto-correction but the typed word is empty? Impossible! I must commit suicide.");
        }
        // A type 0 report is made only when the correction changes the word; it becomes
        // lastCorrectionEvent for later follow-ups.
        if (!typedWord.equals(autoCorrectionText) && autoCorrection != null) {
            reportCorrection(keyboardContext, 0, typedWord, autoCorrection);
        }
        // Without an autoCorrection the typed word is committed with a DefaultCommitInfo.
        commitChosenWord(keyboardContext, autoCorrectionText, 2, separator,
                autoCorrection == null ? new DefaultCommitInfo() : composer.commitInfo);
        if (!typedWord.equals(autoCorrectionText)) {
            tracker.onAutoCorrection(typedWord, autoCorrectionText, composer.commitInfo,
                    (Boolean) ((Flag) this.featureFlags.learning.correctionLogging.getValue()).value());
            // The correction's offset is the connection's selectionEnd minus the corrected word's
            // length. For example, selectionEnd 12 and "their" give offset 7.
            this.connection.commitCorrection(new CorrectionInfo(this.connection.selectionEnd - autoCorrectionText.length(),
                    typedWord, autoCorrectionText));
        }
        return autoCorrection == null ? false : committed;
    }

    public final void commitTyped(KeyboardContext keyboardContext, String separator) {
        InputText composer = this.wordComposer;
        // Nothing happens without a composing word, and an empty typed word is not committed.
        if (!composer.isComposingWord()) {
            return;
        }
        String typedWord = composer.typedWord.toString();
        if (typedWord.length() > 0) {
            reportIfUnknownWord(typedWord);
            // A word flagged for a report is reported as type 4 before the commit;
            // reportCorrection sends it only as a follow-up to a type 3 event for the same word.
            if (composer.needsReport) {
                reportCorrection(keyboardContext, 4, typedWord, null);
            }
            // Commit type 0 makes the committed word not revertible.
            commitChosenWord(keyboardContext, typedWord, 0, separator, new DefaultCommitInfo());
        }
    }

    public final void finishComposing() {
        if (this.wordComposer.isComposingWord()) {
            // The composer is cleared before the editor drops its composing region; nothing
            // happens when no word is composing.
            this.resetComposingState(true);
            this.connection.finishComposingText();
        }
    }

    /** The space-action mode's name for finishComposing (the composing word stays as typed). */
    public final void finishComposingText() {
        finishComposing();
    }

    /** Starts the input again on the current editor, as a restart (the connection is made anew). */
    public final void restartInput() {
        startInput(0, true);
    }

    public final void finishInput() {
        InputText composer = this.wordComposer;
        String text;
        if (composer.isComposingWord()) {
            text = composer.typedWord.toString();
        } else {
            CommittedWord lastWord = this.lastCommittedWord;  // 最后提交词
            text = lastWord.state == 1 ? lastWord.text : "";
        }
        // The word being lost is checked against the dictionary before anything is reset.
        reportIfUnknownWord(text);
        if (composer.isComposingWord()) {
            this.connection.finishComposingText();
            if (composer.needsReport) {
                // A null context is allowed: the type 4 path of reportCorrection reads only
                // lastCorrectionEvent.
                reportCorrection(null, 4, composer.typedWord.toString(), null);
            }
        }
        this.resetComposingState(true);
        // Pending suggestion work is cancelled and recorrection spans are stripped, so nothing
        // from this input reaches the next field.
        this.scheduler.cancelPending();
        this.refreshSpans();
    }

    /**
     * Modes 5 and 16 are resolved from the cursor's caps mode: the 0x1000 bit gives 7, any other
     * bit gives 5, and no bit gives 0. For example, 0x2000 alone gives 5. Other modes pass
     * through.
     */
    public final int resolveShiftMode(KeyboardContext keyboardContext, int mode) {
        if (mode == 5 || mode == 16) {
            int capsMode = this.getCursorCapsMode(keyboardContext);
            if ((capsMode & 4096) != 0) {
                return 7;
            }
            if (capsMode != 0) {
                return 5;
            }
            return 0;
        }
        return mode;
    }

    /**
     * Returns the subset of the editor's inputType caps bits (0x1000, 0x2000, 0x4000) that apply
     * at the cursor. Because each result is inputType masked, a field that asks only for word caps
     * never gets the sentence bit. The result is 0 when the auto-capitalization flag is off, when
     * there is no editor info or connection, and for the listed languages.
     */
    public final int getCursorCapsMode(KeyboardContext keyboardContext) {
        int result = 0;
        if (!(Boolean) ((Flag) this.featureFlags.typing.autoCapitalization.getValue()).value()) {
            return 0;
        }
        EditorInfo currentInputEditorInfo = this.inputService.getCurrentInputEditorInfo();
        if (currentInputEditorInfo == null) {
            return 0;
        }
        String language = ((LocaleList2) this.localeProvider.get()).getPrimaryLocale().getLanguage();
        switch (language) {
            case "ar":
            case "bn":
            case "fa":
            case "he":
            case "hi":
            case "iw":
            case "ja":
            case "ka":
            case "ko":
            case "ne":
            case "ta":
            case "te":
            case "th":
                // 这些语言不自动大写
                break;
            default:
                {
                    int inputType = currentInputEditorInfo.inputType;
                    ExtractingInputConnection connection = this.connection;
                    PunctuationRules punctuation = (PunctuationRules) keyboardContext.punctuation;
                    int hasSpaceBefore;
                    // Space state 4 counts as a space already typed after the text.
                    if (4 == this.spaceState) {
                        hasSpaceBefore = 1;
                    } else {
                        hasSpaceBefore = 0;
                    }
                    if (connection.connection == null) {
                        break;
                    }
                    // While composing text is present, only the 0x1000 bit applies, or 0x1000 and
                    // 0x2000 when a space is owed.
                    if (!TextUtils.isEmpty(connection.composingText)) {
                        if (hasSpaceBefore != 0) {
                            result = inputType & 0x3000;
                            break;
                        }
                        result = inputType & 0x1000;
                        break;
                    }
                    StringBuffer buffer = connection.textBeforeComposing;
                    TextUtils.isEmpty(buffer);
                    String text = buffer.toString();
                    int capsResult;
                    computed: {
                        // Without a word or sentence request, only the characters bit can apply.
                        if ((inputType & 0x6000) != 0) {
                            int end;
                            // Trailing opening quotes, '¿', '¡' and START_PUNCTUATION chars are
                            // skipped, so "Hi. (" is judged on "Hi. ". With a space owed, end is
                            // one past the text, as if a space followed.
                            if (hasSpaceBefore == 0) {
                                end = text.length();
                                while (end > 0) {
                                    int index = end - 1;
                                    try {
                                        char charAt = text.charAt(index);
                                        if (charAt != '"' && charAt != '\'' && charAt != '\u00bf' && charAt != '\u00a1'
                                                && Character.getType((int) charAt) != 21) {
                                            break;
                                        }
                                        end--;
                                    } catch (StringIndexOutOfBoundsException e) {
                                        end = 0;
                                        break;
                                    }
                                }
                            } else {
                                end = text.length() + 1;
                            }
                            char lastChar = ' ';
                            int position;
                            if (hasSpaceBefore != 0) {
                                position = end - 1;
                            } else {
                                position = end;
                            }
                            // Walks back over spaces and tabs from end; position stops after the
                            // last non-space char and lastChar holds that char.
                            while (position > 0) {
                                int index = position - 1;
                                try {
                                    lastChar = text.charAt(index);
                                    if (Character.isSpaceChar(lastChar) || lastChar == '\t') {
                                        position--;
                                        continue;
                                    }
                                } catch (StringIndexOutOfBoundsException e) {
                                    position = 0;
                                }
                                break;
                            }
                            // This is reached at the start of the text, or when the char before
                            // the spaces is other whitespace such as a newline. All three bits
                            // apply, except with capsAfterDigits when whitespace that includes a
                            // newline follows a comma. For example, "Dear Sam,\n" gives only
                            // 0x3000.
                            if (position <= 0 || Character.isWhitespace(lastChar)) {
                                if (punctuation.capsAfterDigits) {
                                    for (; --position >= 0 && Character.isWhitespace(lastChar); lastChar = text.charAt(position)) {
                                        if ('\n' == lastChar) {
                                            result = 1;
                                        }
                                    }
                                    if (',' == lastChar && result != 0) {
                                        capsResult = inputType & 0x3000;
                                    } else {
                                        capsResult = inputType & 0x7000;
                                    }
                                } else {
                                    capsResult = inputType & 0x7000;
                                }
                            } else if (end == position) {
                                capsResult = inputType & 0x1000;
                            } else if ((inputType & 0x4000) != 0) {
                                // Closing quotes and END_PUNCTUATION chars before a sentence mark
                                // are skipped, so "end.\")" is judged on "end.".
                                if (punctuation.ignoresQuotes) {
                                    for (; position > 0; position--) {
                                        char charAt = text.charAt(position - 1);
                                        if (charAt != '"' && charAt != '\'' && Character.getType(charAt) != 22) {
                                            break;
                                        }
                                    }
                                }
                                if (position <= 0) {
                                    capsResult = inputType & 0x1000;
                                } else {
                                    int index = position - 1;
                                    char charAt = text.charAt(index);
                                    // After '?' or '!' the bits 0x5000 apply: sentences and
                                    // characters, without the words bit.
                                    if (charAt == '?' || charAt == '!') {
                                        capsResult = inputType & 0x5000;
                                    } else {
                                        // After another sentence terminator the chars before it
                                        // are walked back to tell a sentence end from an
                                        // abbreviation. A break out of computed keeps sentence
                                        // caps (0x7000, or words only where set just before it). A
                                        // break out of notAbbreviation gives words only (0x3000).
                                        // Text that looks like a URL skips the walk and gives
                                        // words only.
                                        if (punctuation.isSentenceTerminator(charAt) && index > 0) {
                                            capsResult = inputType & 0x7000;
                                            int wordCaps = inputType & 0x3000;
                                            // 向前扫描，判断句末符号是否属于缩写
                                            notAbbreviation: {
                                                if (!StringUtils.looksLikeUrl(text.subSequence(0, index))) {
                                                    while (index > 0) {
                                                        index--;
                                                        char previous = text.charAt(index);
                                                        // States: 0 start, 1 lowercase letters, 5 after an
                                                        // uppercase letter, 2 after an inner terminator, 3
                                                        // letters before an inner terminator, 4 digits. For
                                                        // example, "e.g. " goes 1, 2, 3, then the space
                                                        // breaks notAbbreviation, so no sentence caps.
                                                        // "Hello. " ends the walk in state 5, so sentence
                                                        // caps apply.
                                                        if (result != 0) {
                                                            if (result == 1) {
                                                                if (Character.isLetter(previous)
                                                                        && Character.isUpperCase(previous)) {
                                                                    result = 5;
                                                                    continue;
                                                                }
                                                                if (!Character.isLetter(previous)) {
                                                                    if (!punctuation.isSentenceTerminator(previous)) {
                                                                        break computed;
                                                                    }
                                                                    result = 2;
                                                                    continue;
                                                                }
                                                                result = 1;
                                                                continue;
                                                            }
                                                            if (result == 2) {
                                                                if (!Character.isLetter(previous)) {
                                                                    break computed;
                                                                }
                                                                result = 3;
                                                                continue;
                                                            }
                                                            if (result == 3) {
                                                                if (Character.isLetter(previous)) {
                                                                    result = 3;
                                                                    continue;
                                                                }
                                                                if (!punctuation.isSentenceTerminator(previous)) {
                                                                    break notAbbreviation;
                                                                }
                                                                result = 2;
                                                                continue;
                                                            }
                                                            if (result != 4) {
                                                                if (result != 5) {
                                                                    continue;
                                                                }
                                                                if (punctuation.isSentenceTerminator(previous)
                                                                        || !Character.isLetter(previous)) {
                                                                    break computed;
                                                                }
                                                                result = 1;
                                                                continue;
                                                            }
                                                            if (Character.isLetter(previous)) {
                                                                result = 1;
                                                                continue;
                                                            }
                                                            if (!Character.isDigit(previous)) {
                                                                break notAbbreviation;
                                                            }
                                                        } else {
                                                            // From state 0: a letter starts a word and
                                                            // whitespace (a lone ". ") means no sentence caps. A
                                                            // digit goes on only with capsAfterDigits, for
                                                            // example "item 1. " gives words only; any other
                                                            // char keeps sentence caps.
                                                            if (Character.isLetter(previous)) {
                                                                result = 1;
                                                                continue;
                                                            }
                                                            if (Character.isWhitespace(previous)) {
                                                                break notAbbreviation;
                                                            }
                                                            if (!Character.isDigit(previous) || !punctuation.capsAfterDigits) {
                                                                break computed;
                                                            }
                                                        }
                                                        result = 4;
                                                    }
                                                    // Reaching the text's start in state 0 or 3 (for
                                                    // example "e.g." at the start) gives words only; any
                                                    // other state keeps sentence caps.
                                                    if (result != 0 && 3 != result) {
                                                        break computed;
                                                    }
                                                    capsResult = wordCaps;
                                                    break computed;
                                                }
                                            }
                                            result = wordCaps;
                                            break;
                                        }
                                        // A terminator at position 0 or any other char gives words
                                        // and characters only.
                                        capsResult = inputType & 0x3000;
                                    }
                                }
                            } else {
                                capsResult = inputType & 0x3000;
                            }
                        } else {
                            capsResult = inputType & 0x1000;
                        }
                    }
                    result = capsResult;
                    break;
                }
        }
        return result;
    }

    /**
     * Returns the mode only while the cycle is initialized and the connection's selection still
     * equals the stored sequenceNumber and cursorPosition; any move of either end gives -1.
     */
    public final int getCapsCycleMode() {
        CapitalizationState state = this.capsCycleState;
        if (state.initialized) {
            ExtractingInputConnection connection = this.connection;
            int start = connection.selectionStart;
            int end = connection.selectionEnd;
            if (start == state.sequenceNumber && end == state.cursorPosition) {
                return CapitalizationState.CAPS_MODES[state.capitalizationMode];
            }
            return -1;
        }
        return -1;
    }

    /** No suggestion engine is attached: keys are found by geometry alone, nothing is suggested. */
    public final boolean isSuggestDisabled() {
        return this.suggestEngine == null;
    }

    /** Suggestions show in this window state (the field allows them and they are on). */
    public final boolean isSuggestEnabled(KeyboardWindowState windowState) {
        return windowState != null && windowState.isVisible();
    }

    /** Shift was pressed or locked by hand (not set by auto-capitalization). */
    public final boolean isShiftActive() {
        KeyboardSwitcher switcher = this.keyboardSwitcher;
        Keyboard keyboard = switcher == null ? null : switcher.currentKeyboard();
        if (keyboard == null) {
            return false;
        }
        int shiftState = keyboard.params.shiftState;
        return shiftState == 1 || shiftState == 3;
    }

    /** The recapitalization state the shift key shows (the caps cycle's mode, -1 when none). */
    public final int getEndPosition() {
        return getCapsCycleMode();
    }

    /** The handler's name for getCursorCapsMode: the auto-caps state the shift key follows (with getEndPosition, the caps cycle). */
    public final int getStartPosition(KeyboardContext keyboardContext) {
        return getCursorCapsMode(keyboardContext);
    }

    /** The switcher's name for finishInput when the keyboard is dragged closed: the pending input is finished now. */
    public final void flush() {
        finishInput();
    }

    /** Before the cursor panel selects words: the composing word becomes plain text, so the selection can take it. */
    public final void prepareSelection() {
        finishComposing();
    }

    /** Commits text at the cursor (the cursor panel puts a cleaned-up selection back with it). */
    public final void commitText(String text) {
        // The text replaces any selection and the cursor goes after it.
        this.connection.commitText(text, 1);
    }

    /** The selected text is removed (replaced by nothing). */
    public final void deleteSelection() {
        // Committing "" removes the selected text; a collapsed cursor is left alone.
        if (this.connection.hasSelection()) {
            this.connection.commitText("", 1);
        }
    }

    /**
     * Deletes count code points before the cursor outside a composing word. Text a key entered
     * whole (pendingRevertText) goes at once while it is still before the cursor; with nothing
     * before the cursor, a delete key event is sent so the editor can act on it.
     */
    public final void deleteBackward(int count, SettingsEntry transaction) {
        String pendingText = this.pendingRevertText;
        // The text must match exactly what precedes the cursor; otherwise normal deletion runs and
        // the pending text is kept.
        if (pendingText != null && TextUtils.equals(pendingText, this.connection.getTextBeforeCursor(pendingText.length(), 0))) {
            this.connection.deleteSurroundingText(pendingText.length(), 0);
            this.pendingRevertText = null;
            transaction.isPinned = true;
            return;
        }
        // At least one code point is deleted even when count is 0 or less. charCount sizes each
        // deletion, so a supplementary code point such as an emoji goes as its two chars.
        for (int i = 0; i < Math.max(count, 1); i++) {
            int codePoint = this.connection.codePointBeforeCursor();
            if (codePoint == -1) {
                this.connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                this.connection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return;
            }
            this.connection.deleteSurroundingText(Character.charCount(codePoint), 0);
            transaction.isPinned = true;
        }
    }

    /** The editor's selection moved under the composing word: the word is given up at the new selection. */
    public final void updateSelection(int selectionStart, int selectionEnd, boolean refreshState) {
        resetEntireInputState(selectionStart, selectionEnd, refreshState);
    }

    /** A word the user kept (a reverted correction) goes into the personal history. */
    public final void learnWord(String word) {
        addToHistory(word);
    }

    /** A word was committed as typed: it is counted when no dictionary knows it. */
    public final void onWordCommitted(String word) {
        // A null word becomes "", which is under two chars and so is never counted.
        reportIfUnknownWord(word == null ? "" : word);
    }

    /**
     * Returns "" when there is no editor connection or it gives no text.
     */
    public final String getAllText() {
        ExtractingInputConnection connection = this.connection;
        InputConnection inputConnection = connection.connection;
        String text = "";
        if (inputConnection != null) {
            CharSequence allText = connection.getAllText();
            if (allText != null) {
                text = allText.toString();
            }
        }
        return text;
    }

    public final PrevWords getPrevWords(PunctuationRules punctuation) {
        // Locales that use no spaces read the whole text and never treat the last token as the
        // composing word.
        boolean noSpaces = CommitInfo.usesNoSpaces((LocaleList2) this.localeProvider.get());
        boolean composing = noSpaces ? false : this.wordComposer.isComposingWord();
        ExtractingInputConnection connection = this.connection;
        PrevWords result;
        if (connection.connection == null) {
            result = PrevWords.EMPTY;
        } else {
            CharSequence textBefore;
            if (noSpaces) {
                textBefore = connection.getAllText();
            } else {
                // Up to 309 chars before the cursor are read.
                textBefore = connection.getTextBeforeCursor(309, 0);
            }
            Pattern pattern = TextPatterns.SPACE_PATTERN;
            if (textBefore == null) {
                result = PrevWords.EMPTY;
            } else {
                int endsWithSpace;
                if (textBefore.length() > 0 && Character.isWhitespace(textBefore.charAt(textBefore.length() - 1))) {
                    endsWithSpace = 1;
                } else {
                    endsWithSpace = 0;
                }
                PrevWord beginning = PrevWord.START;
                if (!noSpaces || endsWithSpace == 0) {
                    // When a word is composing and the text doesn't end in whitespace, the last
                    // token is that word, so counting starts one token earlier.
                    int skip = composing && endsWithSpace == 0 ? 2 : 1;
                    String[] words = TextPatterns.SPACE_PATTERN.split(textBefore);
                    for (int i = 0; i < words.length; i++) {
                        // Each token is cut before its leftmost surrogate pair or emoji char, as
                        // each hit truncates again while scanning leftward. For example,
                        // "hi😀there" becomes "hi". Tokens left empty are then dropped.
                        for (int pos = words[i].length() - 1; pos >= 0; pos--) {
                            char charAt = words[i].charAt(pos);
                            if (Character.getType(charAt) == 19) {
                                if (--pos >= 0) {
                                    words[i] = words[i].substring(0, pos);
                                }
                            } else if (EmojiUtils.isEmoji(charAt)) {
                                words[i] = words[i].substring(0, pos);
                            }
                        }
                    }
                    int count = 0;
                    for (int i = 0; i < words.length; i++) {
                        if (!TextUtils.isEmpty(words[i])) {
                            words[count] = words[i];
                            count++;
                        }
                    }
                    if (count < words.length) {
                        words = Arrays.copyOfRange(words, 0, count);
                    }
                    PrevWord[] wordInfos = new PrevWord[9];
                    for (int i = 0; i < 9; i++) {
                        int index = words.length - skip - i;
                        int nextIndex = index + 1;
                        PrevWord empty = PrevWord.EMPTY;
                        if (nextIndex >= 0 && nextIndex < words.length) {
                            String next = words[nextIndex];
                            // A following token that starts with a word connector makes this slot
                            // EMPTY and ends the list.
                            if (!next.isEmpty() && punctuation.isWordConnector(next.charAt(0))) {
                                wordInfos[i] = empty;
                                break;
                            }
                        }
                        if (index < 0) {
                            wordInfos[i] = beginning;
                            break;
                        }
                        String word = words[index];
                        int length = word.length();
                        if (length <= 0) {
                            wordInfos[i] = beginning;
                            break;
                        }
                        char lastChar = word.charAt(length - 1);
                        // A word ending in a sentence terminator counts as a sentence start; one
                        // ending in a separator or connector gives EMPTY.
                        if (punctuation.isSentenceTerminator(lastChar)) {
                            wordInfos[i] = beginning;
                            break;
                        }
                        if (punctuation.isWordSeparator(lastChar) || punctuation.isWordConnector(lastChar)) {
                            wordInfos[i] = empty;
                            break;
                        }
                        wordInfos[i] = new PrevWord(word);
                    }
                    return new PrevWords(wordInfos);
                }
                // No-space locales whose text ends in whitespace get an empty PrevWords.
                result = new PrevWords();
            }
        }
        return result;
    }

    /** The language of the current input (the primary locale's language code, for example "ru"): the suggestion requests are made for it. */
    public final String getInputLanguage() {
        return ((LocaleList2) this.localeProvider.get()).getPrimaryLocale().getLanguage();
    }

    public final CharSequence styleComposing(String str) {
        if (!this.stylingEnabled) {
            return str;
        }
        // When styling is on, c_2.J gets the word, whether the locale uses spaces and the
        // COMPOSING_STYLE setting.
        boolean usesSpaces = !CommitInfo.usesNoSpaces((LocaleList2) this.localeProvider.get());
        BooleanSetting key = SettingKeys.COMPOSING_STYLE;
        boolean booleanValue = (Boolean) this.settings.get(key).value();
        return com.bumptech.glide.c_2.J(this.service, str, usesSpaces, booleanValue);
    }

    public final String getComposingDisplayText(KeyboardContext keyboardContext) {
        // Only predictive T9 composing shows something other than the typed word. It waits for
        // suggestions and shows the top one when the list has words and a typed word; a timeout or
        // an empty list falls back to the typed word.
        boolean predictive = isPredictiveComposing();
        InputText composer = this.wordComposer;
        if (!predictive) {
            return composer.typedWord.toString();
        }
        String str;
        try {
            SuggestedWords results = fetchSuggestionsNow(keyboardContext);
            if (results != null && results.words.size() > 0 && results.typedWord != null) {
                str = results.getWordText(0);
            } else {
                str = null;
            }
        } catch (SuggestionTimeoutException e) {
            str = null;
        }
        if (str == null) {
            return composer.typedWord.toString();
        }
        return str;
    }

    public final void handleBackspace(int count, SettingsEntry transaction) {
        String pendingText = this.pendingRevertText;
        int i = 0;
        // Text entered whole goes in one step while it still precedes the cursor;
        // transaction.textChanged is not set on this path.
        if (pendingText != null) {
            ExtractingInputConnection connection = this.connection;
            if (TextUtils.equals(pendingText, connection.getTextBeforeCursor(pendingText.length(), 0))) {
                int length = this.pendingRevertText.length();
                this.connection.deleteSurroundingText(length, 0);
                this.pendingRevertText = null;
                return;
            }
        }
        int state = transaction.priority;
        // At priority 1 a ". " before the cursor becomes " ", and the space timer is cleared. For
        // example, "end. |" becomes "end |".
        if (1 == state) {
            this.lastSpaceTime = 0L;
            ExtractingInputConnection connection = this.connection;
            if (TextUtils.equals(". ", connection.getTextBeforeCursor(2, 0))) {
                connection.deleteSurroundingText(2, 0);
                connection.commitText(" ", 1);
                transaction.textChanged = true;
                this.wordComposer.state = 0;
                return;
            }
        } else if (2 == state) {
            ExtractingInputConnection connection = this.connection;
            CharSequence textBeforeCursor = connection.getTextBeforeCursor(2, 0);
            if (!TextUtils.isEmpty(textBeforeCursor) && ' ' == textBeforeCursor.charAt(1)) {
                connection.deleteSurroundingText(2, 0);
                connection.commitText(" " + textBeforeCursor.subSequence(0, 1), 1);
                return;
            }
        }

        // A selection is collapsed to its end and its length is deleted backward, and the deleted
        // length is counted.
        if (this.connection.hasSelection()) {
            ExtractingInputConnection connection = this.connection;
            int end = connection.selectionEnd;
            int length = end - connection.selectionStart;
            connection.setSelection(end, end);
            this.connection.deleteSurroundingText(length, 0);
            this.statsTracker.onSelectionDeleted(length);
        } else if ((((KeyboardSettings) transaction.owner.settings).deleteMode == 0 ? 1 : 0) != 0) {
            for (; i < count; i++) {
                ExtractingInputConnection connection = this.connection;
                if (connection != null) {
                    KeySender.sendDownUpKeyEvent(connection, 67);
                }
            }
        } else {
            ExtractingInputConnection connection = this.connection;
            // An empty field with the cursor at 0 gets a DEL key event so the editor can act on
            // it.
            if (connection.selectionStart == 0 && connection.selectionEnd == 0
                    && connection.textBeforeComposing.length() == 0 && connection.composingText.length() == 0) {
                ExtractingInputConnection current = this.connection;
                if (current != null) {
                    KeySender.sendDownUpKeyEvent(current, 67);
                }
            } else {
                // A single delete removes a whole emoji cluster. It walks back over ZWJ (U+200D),
                // VS16 (U+FE0F), skin tones (U+1F3FB–U+1F3FF), tag chars and variation selectors.
                // It also continues past an emoji joined by a ZWJ and takes both regional
                // indicators of a flag. Example: 👍🏽 has a skin tone and then an emoji, so count
                // becomes 4 chars.
                if (count == 1) {
                    CharSequence textBeforeCursor = this.connection.getTextBeforeCursor(1024, 0);
                    if (textBeforeCursor != null) {
                        CodePointSet emojiSet = EmojiUtils.EMOJI_SET;
                        int length = textBeforeCursor.length();
                        // 跳过零宽连接符、变体选择符和肤色修饰符，整体删除一个表情
                        while (length > 0) {
                            int codePointBefore = Character.codePointBefore(textBeforeCursor, length);
                            length -= Character.charCount(codePointBefore);
                            if (codePointBefore == 8205 || codePointBefore == 65039
                                    || 127995 <= codePointBefore && codePointBefore < 128000
                                    || 917536 <= codePointBefore && codePointBefore < 917632
                                    || 917760 <= codePointBefore && codePointBefore < 918000) {
                                continue;
                            }
                            int previousCodePoint;
                            if (length > 0) {
                                previousCodePoint = Character.codePointBefore(textBeforeCursor, length);
                            } else {
                                previousCodePoint = 0;
                            }
                            if (EmojiUtils.isEmoji(codePointBefore) && previousCodePoint == 8205) {
                                continue;
                            }
                            if (127462 <= codePointBefore && codePointBefore < 127488 && 127462 <= previousCodePoint
                                    && previousCodePoint < 127488) {
                                length -= Character.charCount(previousCodePoint);
                            }
                            break;
                        }
                        count = textBeforeCursor.length() - length;
                    }
                }
                this.connection.deleteSurroundingText(count, 0);
            }
        }
        transaction.textChanged = true;
    }

    public final void handleCharacter(KeyAction input, SettingsEntry transaction) {
        // Read before spaceState is reset for this key.
        int wasPhantomSpace = this.spaceState == 4 ? 1 : 0;
        this.spaceState = 0;
        LayoutInfo layoutInfo = this.layoutSource.getCurrentLayout();
        // A T9-type layout whose mode is 5 or more finishes the word first; modes below 5 compose
        // predictively.
        if ((layoutInfo == null || layoutInfo.layout.mode >= 5) && isT9Layout()) {
            finishComposing();
        }
        KeyboardContext keyboardContext = transaction.owner;
        PunctuationRules punctuation = (PunctuationRules) keyboardContext.punctuation;
        int codePoint = input.code;
        boolean isSeparator = punctuation.isWordSeparator(codePoint);
        InputText composer = this.wordComposer;
        String typedWord = composer.typedWord.toString();
        // A separator stays part of the word when it is a hyphen with hyphenJoinsWords, so "well-"
        // keeps composing. It also stays when typed word plus char looks like a URL and no space
        // was owed. Neither applies while the composer needs a report.
        int partOfWord = !composer.needsReport
                && (isSeparator && ((KeyboardSettings) keyboardContext.settings).hyphenJoinsWords && codePoint == 45
                        || wasPhantomSpace == 0 && StringUtils.looksLikeUrl(
                                Concat.builderOf(typedWord).append(StringUtils.codePointToString(codePoint)).toString()))
                ? 1 : 0;
        // Symbols of type OTHER_SYMBOL that are not emoji are handled like separators.
        int isSymbol = Character.getType(codePoint) == 28 && !EmojiUtils.isEmoji(codePoint) ? 1 : 0;
        int spaceStateBefore = transaction.priority;
        FeatureFlags flags = this.featureFlags;
        String empty = "";
        LocaleProvider locales = this.localeProvider;
        boolean deletesSpace = input.x == -2; // a separator picked on the suggestion strip (x, y = -2) takes the space before it
        if (isSeparator && partOfWord == 0 || isSymbol != 0) {
            if (isPredictiveComposing()) {
                finishComposing();
            }
            if (composer.isCursorInMiddle()) {
                ExtractingInputConnection connection = this.connection;
                resetEntireInputState(connection.selectionStart, connection.selectionEnd, true);
            }
            String textBefore = this.connection.getTextBeforeCursorString();
            String separator = StringUtils.codePointToString(codePoint);
            String withSeparator = Concat.concat(textBefore, separator);
            DictionaryFacade dictionary = this.dictionary;
            // The dictionary's sentence state for the text plus this separator decides the later
            // shift click count and whether punctuation may owe a space.
            int sentenceState = dictionary.getSentenceState(withSeparator);
            // A space in a no-space locale commits the auto-correction with an empty separator.
            // When an autoCorrection existed, the transaction is marked hidden.
            if (keyboardContext.autoCorrectEnabled && composer.isComposingWord() && !isPredictiveComposing()) {
                if (commitCurrentAutoCorrection(keyboardContext,
                        32 != codePoint || !CommitInfo.usesNoSpaces((LocaleList2) locales.get()) ? separator : empty)) {
                    transaction.isHidden = true;
                }
            } else {
                commitTyped(keyboardContext, StringUtils.codePointToString(codePoint));
            }
            // Decided now, after the commit, and only used when no double-space period is
            // inserted.
            boolean shouldSwap = tryStripSpace(input, transaction);
            PunctuationRules punct = (PunctuationRules) keyboardContext.punctuation;
            int isQuoteAfterText;
            // A '"' counts as closing when the text before it ends in a digit, or in a non-space
            // char for which isDelimiterUnescaped is false.
            if (34 == codePoint) {
                String text = this.connection.getTextBeforeCursorString();
                int length = text.length();
                boolean afterText;
                if (length != 0) {
                    int codePointBefore = Character.codePointBefore(text, length);
                    if (Character.isDigit(codePointBefore)) {
                        afterText = true;
                    } else if (!Character.isSpaceChar(codePointBefore)) {
                        afterText = !TextHelper.isDelimiterUnescaped(text, punct, 34);
                    } else {
                        afterText = false;
                    }
                } else {
                    afterText = false;
                }
                if (afterText) {
                    isQuoteAfterText = 1;
                } else {
                    isQuoteAfterText = 0;
                }
            } else {
                isQuoteAfterText = 0;
            }
            int shouldAutoSpace;
            autoSpace: {
                // Only when a space was owed. A closing quote gets no space and an opening one
                // does. A paired symbol right after another paired symbol gets none. Other codes
                // get one only if listed in precededBySpace; both arrays must be sorted for
                // binarySearch.
                if (4 == spaceStateBefore) {
                    if (34 == codePoint) {
                        shouldAutoSpace = isQuoteAfterText ^ 1;
                    } else {
                        if ((Arrays.binarySearch(punct.pairedSymbols, codePoint) >= 0 ? 1 : 0) != 0) {
                            int before = this.connection.codePointBeforeCursor();
                            if ((Arrays.binarySearch(punct.pairedSymbols, before) >= 0 ? 1 : 0) != 0) {
                                shouldAutoSpace = 0;
                                break autoSpace;
                            }
                        }
                        if (Arrays.binarySearch(punct.precededBySpace, codePoint) >= 0) {
                            shouldAutoSpace = 1;
                        } else {
                            shouldAutoSpace = 0;
                        }
                    }
                } else {
                    shouldAutoSpace = 0;
                }
            }
            // A separator picked on the strip takes the char before the cursor instead of adding a
            // space.
            if (deletesSpace) {
                this.connection.deleteSurroundingText(1, 0);
            } else if (shouldAutoSpace != 0) {
                insertAutoSpace(keyboardContext);
            }
            boolean booleanValue = (Boolean) ((Flag) flags.typing.doubleSpacePeriod.getValue()).value();
            KeyboardSettings keyboardSettings = (KeyboardSettings) keyboardContext.settings;
            long timestamp = transaction.timestamp;
            int periodInserted;
            // A second space within 1100 ms becomes a period when the flag and the setting are on.
            // The char before the earlier space must not be a space separator (type 12) or other
            // punctuation (type 24), unless it is a quote for which isDelimiterUnescaped holds.
            if (booleanValue && keyboardSettings.doubleSpacePeriod && 32 == codePoint && timestamp - this.lastSpaceTime < 1100L) {
                ExtractingInputConnection connection = this.connection;
                periodInserted = 0;
                CharSequence textBeforeCursor = connection.getTextBeforeCursor(3, 0);
                if (textBeforeCursor != null) {
                    int length = textBeforeCursor.length();
                    if (length >= 2 && textBeforeCursor.charAt(length - 1) == ' ') {
                        int codePointAt;
                        // When the three chars read start with a surrogate pair, the code point at
                        // offset length-3 is taken as the char before the space.
                        if (Character.isSurrogatePair(textBeforeCursor.charAt(0), textBeforeCursor.charAt(1))) {
                            codePointAt = Character.codePointAt(textBeforeCursor, length - 3);
                        } else {
                            codePointAt = textBeforeCursor.charAt(length - 2);
                        }
                        String text = this.connection.getTextBeforeCursorString();
                        boolean insideQuote = codePointAt != 34 && codePointAt != 39 ? false
                                : TextHelper.isDelimiterUnescaped(text, punct, codePointAt);
                        int type = Character.getType(codePointAt);
                        if (type != 12 && type != 24 || insideQuote) {
                            this.lastSpaceTime = 0L;
                            this.connection.deleteSurroundingText(1, 0);
                            // The earlier space is deleted and a period is committed. For Japanese
                            // and Chinese that period is "。". For other languages it is
                            // sentenceSeparatorText when the dictionary reports sentence state 1,
                            // and alternateSeparatorText otherwise.
                            int periodState = dictionary.getSentenceState(text + punct.sentenceSeparatorText);
                            String period = "\u3002";
                            if (periodState == 1) {
                                String language = ((LocaleList2) locales.get()).getPrimaryLocale().getLanguage();
                                if (!language.equals("ja") && !language.equals("zh")) {
                                    period = punct.sentenceSeparatorText;
                                }
                            } else {
                                String language = ((LocaleList2) locales.get()).getPrimaryLocale().getLanguage();
                                if (!language.equals("ja") && !language.equals("zh")) {
                                    period = punct.alternateSeparatorText;
                                }
                            }
                            this.connection.commitText(period, 1);
                            int shiftValue = periodState == 0 ? 1 : 0;
                            transaction.clickCount = Math.max(transaction.clickCount, shiftValue);
                            transaction.textChanged = true;
                            periodInserted = 1;
                        } else {
                            periodInserted = 0;
                        }
                    } else {
                        periodInserted = 0;
                    }
                }
            } else {
                periodInserted = 0;
            }
            if (periodInserted != 0) {
                // The typed space itself is not committed after the period.
                this.spaceState = 1;
                transaction.textChanged = true;
            } else {
                LatinIME state = this.keyboardState;
                if (shouldSwap && trySwapWithSpace(input, transaction)) {
                    this.spaceState = 2;
                    state.refreshKeyboardState();
                } else if (32 == codePoint) {
                    this.lastSpaceTime = timestamp;
                    transaction.textChanged = true;
                    if (!transaction.isHidden || !CommitInfo.usesNoSpaces((LocaleList2) locales.get())) {
                        this.spaceState = 3;
                        this.connection.commitText(StringUtils.codePointToString(codePoint), 1);
                    }
                } else if (((char) codePoint == punct.sentenceSeparator ? 1 : 0) == 0
                        && !punct.isSentenceTerminator(codePoint) && !keyboardContext.swapsWithSpace(codePoint)) {
                    // A closing quote owes a space to the next word.
                    if (4 == spaceStateBefore && keyboardContext.swapsWithSpace(codePoint)
                            || 34 == codePoint && isQuoteAfterText != 0) {
                        this.spaceState = 4;
                    }
                    this.connection.commitText(StringUtils.codePointToString(codePoint), 1);
                    state.refreshKeyboardState();
                } else {
                    // Sentence marks and swapping chars owe a space unless swapping is off or the
                    // dictionary reports sentence state 1.
                    if (!keyboardSettings.noPunctuationSwap
                            && (Boolean) ((Flag) flags.typing.punctuationSwap.getValue()).value()
                            && sentenceState != 1) {
                        this.spaceState = 4;
                    }
                    transaction.textChanged = true;
                    this.connection.commitText(StringUtils.codePointToString(codePoint), 1);
                }
                int shiftValue = sentenceState == 0 ? 1 : 0;
                transaction.clickCount = Math.max(transaction.clickCount, shiftValue);
                // After '=' the expression before it is evaluated and its result shown as a single
                // suggestion (kinds 11 and 9). A null result or a RuntimeException shows nothing.
                // toPlainString avoids exponent form, so a result of 1E+3 shows as "1000".
                if (codePoint == 61) {
                    CharSequence textBeforeCursor = this.connection.getTextBeforeCursor(1024, 0);
                    if (textBeforeCursor != null) {
                        int expressionLength = ExpressionEvaluator.expressionLength(textBeforeCursor);
                        if (expressionLength != 0) {
                            CharSequence expression = textBeforeCursor.subSequence(
                                    textBeforeCursor.length() - expressionLength, textBeforeCursor.length());
                            String resultText = null;
                            try {
                                BigDecimal decimal = ExpressionEvaluator.evaluate(expression);
                                if (decimal == null) {
                                    return;
                                }
                                resultText = decimal.toPlainString();
                            } catch (RuntimeException e) {
                                return;
                            }
                            SuggestedWord suggestion = new SuggestedWord(resultText, 11);
                            SuggestedWords results = new SuggestedWords(ListUtils.asList(new SuggestedWord[]{suggestion}), 9);
                            ImeHandler imeHandler = (ImeHandler) this.handler;
                            imeHandler.removeMessages(2);
                            imeHandler.removeMessages(4);
                            imeHandler.showSuggestions(results);
                        }
                    }
                }
            }
        } else {
            // With a space owed, the composing word is committed, or dropped when the cursor is
            // inside it, before the owed space is inserted.
            if (4 == spaceStateBefore) {
                if (composer.isCursorInMiddle()) {
                    ExtractingInputConnection connection = this.connection;
                    resetEntireInputState(connection.selectionStart, connection.selectionEnd, true);
                } else {
                    commitTyped(keyboardContext, "");
                }
            }
            boolean composing = composer.isComposingWord();
            phantomSpace: {
                // The owed space goes before a word char in space-using locales, but not before a
                // connector. A digit after digit plus ',', '.' or ':' gets none, so "3," plus "5"
                // gives "3,5".
                if (4 == spaceStateBefore && !CommitInfo.usesNoSpaces((LocaleList2) locales.get())
                        && !((PunctuationRules) keyboardContext.punctuation).isWordConnector(codePoint)) {
                    // commitTyped or the reset above has ended any composing word by now.
                    if (composing) {
                        throw new RuntimeException("Should not be composing here");
                    }
                    if (Character.isDigit(codePoint)) {
                        String text = this.connection.getTextBeforeCursorString();
                        int length = text.length();
                        if (length >= 2) {
                            int codePointBefore = Character.codePointBefore(text, length);
                            if (Character.isDigit(Character.codePointBefore(text, length - 1))
                                    && (codePointBefore == 44 || codePointBefore == 46 || codePointBefore == 58)) {
                                break phantomSpace;
                            }
                        }
                    }
                    if (!deletesSpace) {
                        insertAutoSpace(keyboardContext);
                    }
                }
            }
            // Typing with the cursor inside the composing word drops it and starts afresh.
            if (composer.isCursorInMiddle()) {
                ExtractingInputConnection connection = this.connection;
                resetEntireInputState(connection.selectionStart, connection.selectionEnd, true);
                composing = false;
            }
            startWord: {
                // A word starts at a letter, connector, combining spacing mark (type 8) or digit.
                // A word character typed inside an existing word, with no space owed in a
                // space-using locale, is committed as plain text. A connector clears the composer
                // without composing.
                if (!composing) {
                    boolean letter = Character.isLetter(codePoint);
                    PunctuationRules punct = (PunctuationRules) keyboardContext.punctuation;
                    if (letter || punct.isWordConnector(codePoint) || 8 == Character.getType(codePoint)
                            || Character.isDigit(codePoint)) {
                        if (!CommitInfo.usesNoSpaces((LocaleList2) locales.get()) && spaceStateBefore == 0) {
                            ExtractingInputConnection connection = this.connection;
                            if ((connection.touchesWordBefore(punct) && connection.touchesWordAfter(punct) ? 1 : 0) != 0) {
                                break startWord;
                            }
                        }
                        boolean connector = punct.isWordConnector(codePoint);
                        composing = !connector;
                        if (!connector && deletesSpace) {
                            this.connection.deleteSurroundingText(1, 0);
                        }
                        resetComposingState(false);
                    }
                }
            }
            if (composing) {
                composer.add(input);
                // The first char of a word records the transaction's order in composer.state.
                if ((composer.wordCount == 1 ? 1 : 0) != 0) {
                    composer.state = transaction.order;
                }
                // Predictive T9 composing shows the top suggestion instead of the keys typed;
                // either is styled before being set as composing text.
                CharSequence composingText = styleComposing(getComposingDisplayText(keyboardContext));
                composingText.length();
                this.connection.setComposingText(composingText, 1);
            } else if (tryStripSpace(input, transaction) && trySwapWithSpace(input, transaction)) {
                this.spaceState = 3;
            } else {
                int dashInserted;
                // With dash conversion on, "--" becomes an em dash (U+2014), and a space is owed
                // after it.
                if (!(Boolean) ((Flag) flags.typing.dashConversion.getValue()).value() || codePoint != 45
                        || this.connection.codePointBeforeCursor() != 45) {
                    dashInserted = 0;
                } else {
                    this.connection.deleteSurroundingText(1, 0);
                    this.connection.commitText("\u2014", 1);
                    dashInserted = 1;
                }
                if (dashInserted != 0) {
                    this.spaceState = 4;
                } else {
                    // A char picked on the strip deletes the char before the cursor through
                    // handleBackspace first.
                    if (deletesSpace) {
                        handleBackspace(1, transaction);
                    }
                    this.connection.commitText(StringUtils.codePointToString(codePoint), 1);
                }
            }
            // Emoji leave transaction.textChanged unset.
            if (!EmojiUtils.isEmoji(codePoint)) {
                transaction.textChanged = true;
            }
        }
    }

    public final void refreshSpans() {
        // Nothing is done with no pending spans or with a selection.
        if (this.pendingSpans.isEmpty() || this.connection.hasSelection()) {
            return;
        }
        ExtractingInputConnection connection = this.connection;
        int start = connection.selectionStart;
        int end = connection.selectionEnd;
        ExtractedTextRequest extractedTextRequest = new ExtractedTextRequest();
        // The extracted text (or "" when none) is committed again without spans at the same
        // selection through replaceText.
        ExtractedText extractedText = connection.getExtractedText(extractedTextRequest, 0);
        CharSequence text = extractedText == null ? "" : extractedText.text;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.clearSpans();
        replaceText(text, builder, start, end, false);
    }

    public final boolean isPredictiveComposing() {
        LayoutInfo layoutInfo = this.layoutSource.getCurrentLayout();
        // Predictive only for T9 layouts whose mode is below 5; isT9Layout also requires
        // layout.supportsPrediction.
        return layoutInfo != null && layoutInfo.layout.mode < 5 && isT9Layout();
    }

    public final boolean isT9Layout() {
        LayoutInfo layoutInfo = this.layoutSource.getCurrentLayout();
        if (layoutInfo != null) {
            Layout layout = layoutInfo.layout;
            if (layout.supportsPrediction && "t9".equals(layout.type.getName())) {
                return true;
            }
        }
        return false;
    }

    public final boolean isFeatureAvailable() {
        float floatValue = ((Float) this.settings.getFloatSetting(SettingKeys.FEATURE_RATIO).value()).floatValue();
        // A ratio of 0 makes the feature available regardless of the gate.
        if (floatValue == 0.0f) {
            return true;
        }
        if (this.featureForced && ((Boolean) this.settings.get(SettingKeys.FEATURE_OVERRIDE).value()).booleanValue()) {
            return true;
        }
        return !this.featureGate.isActive();
    }

    /**
     * Does nothing while the reporter is disabled. Types 0, 2, 3 and 10 open an event, and only
     * with both a suggestion and a context. Type 9 reports a pending search event. Any other type
     * is a follow-up to lastCorrectionEvent.
     */
    public final void reportCorrection(KeyboardContext keyboardContext, int type, String str, SuggestedWord suggestion) {
        CorrectionReporter reporter = this.correctionReporter;
        if (!reporter.isEnabled()) {
            return;
        }
        if (type != 0 && type != 2 && type != 3 && type != 10) {
            if (type == 9) {
                CorrectionEvent pending = this.pendingSearchEvent;
                this.pendingSearchEvent = null;
                // Only a type 5 event with a query is reported, and only while the field's text is
                // still what it was. The new word takes the typed word's place in the report.
                if (pending != null && pending.type == 5 && !TextUtils.isEmpty(pending.query) && keyboardContext != null) {
                    if (!pending.text.equals(getAllText())) {
                        return;
                    }
                    LocaleList2 locale = (LocaleList2) pending.locale;
                    String text = pending.text;
                    String suggestionText = pending.suggestion;
                    EditorInfo editorInfo = (EditorInfo) pending.editorInfo;
                    String details = pending.details;
                    String query = pending.query;
                    reporter.report(new CorrectionEvent(type, str, suggestionText, editorInfo, locale, text, details, query));
                }
                return;
            }
            CorrectionEvent last = this.lastCorrectionEvent;
            if (last == null) {
                return;
            }
            // The last event is consumed even when the follow-up doesn't match, so a second
            // follow-up finds nothing.
            this.lastCorrectionEvent = null;
            if (!str.equals(last.typedWord)) {
                return;
            }
            int lastType = last.type;
            // Pairs that are reported: 1 after 0, and 4, 5 or 6 after 3, all for the same typed
            // word. A given suggestion overrides the stored suggestion and origin.
            if (type == 1 && lastType == 0 || (type == 4 || type == 5 || type == 6) && lastType == 3) {
                String suggestionText = suggestion != null ? suggestion.word : last.suggestion;
                String details = suggestion != null ? suggestion.origin : last.details;
                LocaleList2 locale = (LocaleList2) last.locale;
                String text = last.text;
                String typedWord = last.typedWord;
                EditorInfo editorInfo = (EditorInfo) last.editorInfo;
                reporter.report(new CorrectionEvent(type, typedWord, suggestionText, editorInfo, locale, text, details, null));
                // A type 5 follow-up made while a search query is present is kept as
                // pendingSearchEvent for the next commitChosenWord.
                if (type == 5) {
                    String query = Components.imeComponent(this.service).searchState().get().currentQuery();
                    if (!TextUtils.isEmpty(query)) {
                        LocaleList2 lastLocale = (LocaleList2) last.locale;
                        String lastText = last.text;
                        String lastTypedWord = last.typedWord;
                        String lastSuggestion = last.suggestion;
                        EditorInfo lastEditorInfo = (EditorInfo) last.editorInfo;
                        String lastDetails = last.details;
                        this.pendingSearchEvent = new CorrectionEvent(type, lastTypedWord, lastSuggestion, lastEditorInfo,
                                lastLocale, lastText, lastDetails, query);
                    }
                }
            }
            return;
        }
        if (suggestion != null && keyboardContext != null) {
            EditorInfo currentInputEditorInfo = this.inputService.getCurrentInputEditorInfo();
            LocaleList2 locale = (LocaleList2) this.localeProvider.get();
            String text = getAllText();
            String word = suggestion.word;
            String details = suggestion.origin;
            reporter.report(this.lastCorrectionEvent = new CorrectionEvent(type, str, word, currentInputEditorInfo, locale,
                    text, details, null));
        }
    }

    public final boolean onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int composingStart, int composingEnd, KeyboardContext keyboardContext) {
        boolean empty = this.pendingSpans.isEmpty();
        MessageSink sink = this.handler;
        // Each update replaces a queued message 10 with one 100 ms later, so it runs only after
        // the cursor has rested.
        if (!empty) {
            Handler imeHandler = (ImeHandler) sink;
            imeHandler.removeMessages(10);
            imeHandler.sendMessageDelayed(imeHandler.obtainMessage(10), 100L);
        }
        InputText composer = this.wordComposer;
        // The editor lost the composing region, so the word is dropped and shift is updated.
        if (composer.isComposingWord() && (composingStart == -1 || composingEnd == -1)) {
            resetEntireInputState(newSelStart, newSelEnd, true);
            ((ImeHandler) sink).updateShiftState(true);
            return true;
        }
        ExtractingInputConnection connection = this.connection;
        int start = connection.selectionStart;
        // Ignores echoes of the session's own edits. An update is ignored when the new selection
        // matches the connection's record. It is also ignored when the cursor is collapsed between
        // the old position and the recorded one, and the record differs from the old selection or
        // nothing moved. Example: old 5, recorded 8, new 7 gives (8-7)*(7-5) = 2, so it is
        // ignored.
        if (start == newSelStart && connection.selectionEnd == newSelEnd
                || (start != oldSelStart || connection.selectionEnd != oldSelEnd
                        || oldSelStart == newSelStart && oldSelEnd == newSelEnd)
                        && newSelStart == newSelEnd
                        && (start - newSelStart) * (newSelStart - oldSelStart) >= 0
                        && (connection.selectionEnd - newSelEnd) * (newSelEnd - oldSelEnd) >= 0) {
            return false;
        }
        if (composer.needsReport) {
            reportCorrection(keyboardContext, 4, composer.typedWord.toString(), null);
        }
        // With shift updates suppressed, a composing region not ending at the cursor only clears
        // the composer.
        if (composingEnd != -1 && composingEnd != newSelEnd && this.suppressShiftUpdates) {
            resetComposingState(true);
            return true;
        }
        this.spaceState = 0;
        int moved = oldSelStart == newSelStart && oldSelEnd == newSelEnd && composer.isComposingWord() ? 0 : 1;
        int delta = newSelStart - oldSelStart;
        // Collapsed cursors with suggestions on try to move inside the composing word, code point
        // by code point from cursorPosition. Example: "hello" at 5, delta -2 gives position 3.
        // Overshooting the word or a split surrogate pair resets the input.
        if ((oldSelStart == oldSelEnd && newSelStart == newSelEnd ? 0 : 1) == 0 && keyboardContext.isSuggestionsEnabled()) {
            if (moved != 0) {
                int position = composer.cursorPosition;
                int[] codePoints = StringUtils.toCodePointArray(composer.typedWord);
                int offset = 0;
                if (delta >= 0) {
                    for (; offset < delta && position < composer.wordCount;
                            offset += Character.charCount(codePoints[position]), position++) {}
                } else {
                    while (offset > delta && position > 0) {
                        position--;
                        if (position < codePoints.length) {
                            offset -= Character.charCount(codePoints[position]);
                        }
                    }
                }
                if (offset != delta) {
                    resetEntireInputState(newSelStart, newSelEnd, false);
                } else {
                    composer.cursorPosition = position;
                    this.connection.onCursorMoved(newSelStart, newSelEnd, false);
                }
            } else {
                this.connection.onCursorMoved(newSelStart, newSelEnd, false);
            }
        } else {
            resetEntireInputState(newSelStart, newSelEnd, false);
        }
        // The caps cycle ends with each handled move, so getCapsCycleMode returns -1 until it is
        // set up again.
        CapitalizationState state = this.capsCycleState;
        state.enabled = true;
        if (!this.suppressShiftUpdates) {
            ((ImeHandler) sink).updateShiftState(true);
        }
        state.initialized = false;
        return true;
    }

    public final boolean performEditorAction(boolean fromEnterKey) {
        EditorInfo currentInputEditorInfo = this.inputService.getCurrentInputEditorInfo();
        int action = InputTypeUtils.resolveImeAction(currentInputEditorInfo, fromEnterKey);
        // 256 performs the editor's own actionId when editor info exists; 1 performs nothing and
        // returns false; any other action is performed as is.
        if (256 == action) {
            if (currentInputEditorInfo != null) {
                this.connection.performEditorAction(currentInputEditorInfo.actionId);
            }
            return true;
        } else if (1 != action) {
            this.connection.performEditorAction(action);
            return true;
        } else {
            return false;
        }
    }

    /** A recognized voice command that ends the input: the editor's action is performed, as the enter key does. */
    public final void setFinished(boolean fromEnterKey) {
        performEditorAction(fromEnterKey);
    }

    public final boolean insertAutoSpace(KeyboardContext keyboardContext) {
        // Nothing is inserted while the autoSpace setting is off; each inserted space is counted.
        if (((KeyboardSettings) keyboardContext.settings).autoSpace) {
            this.connection.commitText(StringUtils.codePointToString(32), 1);
            this.statsTracker.onAutoSpace();
            return true;
        }
        return false;
    }

    /** The field's whole text becomes newText, with the cursor after it; returns the text it had. */
    public final String replaceText(String newText) {
        CharSequence allText = this.connection.getAllText();
        return replaceText(allText == null ? "" : allText, newText, newText.length(), newText.length(), false);
    }

    public final String replaceText(CharSequence oldText, CharSequence newText, int selectionStart, int selectionEnd,
            boolean updateShift) {
        // The old text is marked as the composing region from 0 to its length, so commitText
        // replaces it. Example: "teh cat" replaced by "the cat" with selection (7, 7) leaves the
        // cursor at the end.
        boolean beginBatchEdit = this.connection.beginBatchEdit();
        finishComposing();
        if (oldText != null) {
            this.connection.setComposingRegion(0, oldText.length());
        }
        if (newText != null) {
            this.connection.commitText(newText, 1);
        }
        this.connection.setSelection(selectionStart, selectionEnd);
        if (beginBatchEdit) {
            this.connection.endBatchEdit();
        }
        // updateShift refreshes the caps cycle and shift the same way a cursor move does.
        if (updateShift) {
            CapitalizationState state = this.capsCycleState;
            state.enabled = true;
            if (!this.suppressShiftUpdates) {
                ((ImeHandler) this.handler).updateShiftState(true);
            }
            state.initialized = false;
        }
        return oldText != null ? oldText.toString() : null;
    }

    /** The current input's window state, as the speech session reads it: the service's holder of it (LockedSingleton). */
    public static final class LocaleState {
        public final text.lang.LockedSingleton locale = text.lang.LockedSingleton.INSTANCE;
    }

    public final LocaleState localeState = new LocaleState();

    /** Whether voice input is typing into the editor now (the speech session sets it as it starts and ends). */
    public boolean voiceInputActive;

    /**
     * The capitalization mode the speech session types in (it passes the window state and the
     * keyboard's description): the current keyboard's shift state (3 when shift is locked: the
     * whole text goes upper case), 0 without a keyboard.
     */
    public final int resolveMode(KeyboardWindowState windowState, String keyboardDescription) {
        KeyboardSwitcher switcher = this.keyboardSwitcher;
        Keyboard keyboard = switcher == null ? null : switcher.currentKeyboard();
        return keyboard == null ? 0 : keyboard.params.shiftState;
    }

    /** The speech session's reset before it types: the composing word and the last committed word are dropped. */
    public final void reset() {
        resetComposingState(true);
    }
    // The suggestion pick's names (app.feedback.PickSession), each the member that holds it here.
    public java.util.List<?> getPendingSpans() { return pendingSpans; }
    public CommittedWord getLastComposed() { return lastCommittedWord; }
    public InputText getWordComposer() { return wordComposer; }
    /** Suggestions still wait to be shown for the composing word (ThrottledResultSink clears it). */
    public boolean getHasPendingCommit() { return suggestionsPending; }
    public void setHasPendingCommit(boolean pending) { suggestionsPending = pending; }
    public SessionReporter getStatsLogger() { return reporter; }
    public ExtractingInputConnection getConnection() { return connection; }
    public int getSpaceState() { return spaceState; }
    public void setSpaceState(int state) { spaceState = state; }
    public SuggestedWords getSuggestedWords() { return suggestions; }
    public void setSuggestedWords(SuggestedWords words) { suggestions = words; }
    /** The service shows the strip (requestSuggestions shows through keyboardState too). */
    public LatinIME getSuggestionStrip() { return keyboardState; }
    public LocaleProvider getLocaleProvider() { return localeProvider; }
    public Object getInputHandler() { return handler; }
    public void notifyCommitted(String word) { onWordCommitted(word); }
    public void reportPick(KeyboardWindowState context, int type, String typedWord, SuggestedWord suggestion) {
        reportCorrection(context, type, typedWord, suggestion);
    }
    public void insertAutomaticSpace(KeyboardWindowState context) { insertAutoSpace(context); }
    /** The pick's commit info is an optional value: a present one holds the CommitInfo, an absent one is a plain commit. */
    public void commitChosenWord(KeyboardWindowState context, String text, int type, String separator,
            app.util2.AndroidUtils commitInfo) {
        // An AndroidUtils that isn't ready gives a DefaultCommitInfo.
        commitChosenWord(context, text, type, separator, commitInfo.isReady() ? (CommitInfo) commitInfo.getValue() : new DefaultCommitInfo());
    }
}
