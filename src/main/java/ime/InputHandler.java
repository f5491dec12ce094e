/*
 * Runs keyboard work as Handler messages on the Looper of the thread that built it, sending each
 * message to a weakly held target whose kind is fixed by mode. Mode 0 shows key previews on a
 * MainKeyboardView, mode 1 drives per-pointer timers (key repeat, long press, gesture timeouts) on
 * a keyboard view, and any other mode drives the LatinIME service. The post methods remove pending
 * messages of the same what before sending, so bursts collapse into one. In service mode, message
 * 4 sets up recorrection of the word at the cursor, 6 commits a picked suggestion, 7 retries a
 * connection restart and 10 repaints tracked ranges. A message whose target has been collected is
 * dropped.
 */
package ime;

import text.SpanTexts;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.SuggestionSpan;
import android.view.KeyEvent;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import app.text4.TextHelper;

import drawing.DrawingProxy;
import drawing.TimerOwner;

import app.settings4.KeyAction;

import app.keyboard4.LazyValue;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;


import app.input4.InputListenerHolder;

import ime.inputtype.InputTypeUtils;

import app.keyboard2.InputViewController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import app.keyboard3.InputCallback;
import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardViewManager;
import app.keyboard3.KeyboardWindowState;
import app.keyboard3.PointerTracker;
import app.keyboard3.SuggestionController;

import locks.StateLock;

import ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView;

import com.android.inputmethod.latin.LatinIME;
import app.state3.InputText;
import app.state3.ExtractingInputConnection;
import app.state3.StateResult;

import session.BusyState;
import suggestions.IntPair;
import suggestions.KeyboardSession;

import text.lang.PunctuationRules;

import app.jallezo.SpeechRecognizerPresenter;

import keyboard.suggest.SuggestedWords;
import keyboard.suggest.SuggestedWord;

import results.Failure;

import app.suggest.SuggestPresenter;

import analytics.TelemetrySink;

import textrange.TextRange;

import webview.WebChromeClientAccessor;

public final class InputHandler extends model.ImeHandler implements InputListenerHolder, events.InputSink {

    /**
     * Held weakly so queued messages don't keep the view or service reachable; handleMessage casts
     * it to the type its mode expects and ignores the message once the reference is cleared.
     */
    public final WeakReference target;
    /**
     * Picks the branch of handleMessage: 0 and 1 as described there, any other value the LatinIME
     * branch. It is fixed at construction, so one instance serves one kind of target.
     */
    public final int mode;

    public InputHandler(KeyEvent.Callback target, int mode) {
        // Passes the calling thread's Looper to the base class, so every message is handled on the
        // thread that constructed this handler.
        super(Looper.myLooper());
        this.mode = mode;
        this.target = new WeakReference(target);
    }

    /**
     * Drops this pointer's pending key-repeat (1) and long-press (2, 3) messages; other pointers'
     * messages stay because removal matches the tracker passed as the message object. Timer ticks
     * (5) are not removed here.
     */
    public void cancelMessages(PointerTracker pointerTracker) {
        removeMessages(1, pointerTracker);
        removeMessages(2, pointerTracker);
        removeMessages(3, pointerTracker);
    }

    public void postRefresh(boolean refreshPreview) {
        // Removing what 2 as well means a pending postSetPosition is superseded by this refresh.
        // With refreshPreview true the refresh runs after 100 ms, otherwise as soon as the queue
        // reaches it.
        removeMessages(2);
        removeMessages(4);
        if (refreshPreview) {
            sendMessageDelayed(obtainMessage(4), 100L);
        } else {
            sendMessage(obtainMessage(4));
        }
    }

    /** The switcher's name for postRefresh (LatinIME.suggestionController.update). */
    public void update(boolean refreshPreview) {
        postRefresh(refreshPreview);
    }

    public void postSuggestions(SuggestedWords suggestedWords) {
        // The cast assumes a service-mode instance; once the service is gone nothing is queued.
        if (((LatinIME) target.get()) == null) {
            return;
        }
        // Only the newest suggestion list stays pending; the service branch hands message 3's obj
        // to setSuggestions.
        removeMessages(3);
        obtainMessage(3, suggestedWords).sendToTarget();
    }

    @Override
    public void showSuggestions(SuggestedWords results) {
        // Goes through postSuggestions, so a list posted here replaces any pending one.
        postSuggestions(results);
    }

    /** Message 0 updates the switcher's shift state from the cursor; a pending one is replaced. */
    @Override
    public void updateShiftState(boolean now) {
        // With now true the update is queued without delay; otherwise it waits 100 ms, and each
        // new call inside that window restarts the wait.
        removeMessages(0);
        if (now) {
            sendMessage(obtainMessage(0));
        } else {
            sendMessageDelayed(obtainMessage(0), 100L);
        }
    }

    public void postDelayedRefresh() {
        // Same as updateShiftState(false): the shift update is pushed 100 ms past the latest call.
        removeMessages(0);
        sendMessageDelayed(obtainMessage(0), 100L);
    }

    public void postSetPosition(int i) {
        // i travels in arg1, and the service branch passes it to updateSuggestionStrip; message
        // 4's recorrection posts 5 through here.
        removeMessages(2);
        sendMessage(obtainMessage(2, i, 0));
    }

    @Override
    public final void handleMessage(Message message) {
        // Dispatch is by mode first and message.what second, so the same what number means
        // different work in each branch.
        switch (mode) {
            case 0: {
                TimerOwner previewTarget = (TimerOwner) target.get();
                // Only what 0 is acted on here; its obj must be the Key to preview, and the target
                // must be a MainKeyboardView as well as a TimerOwner or the cast throws.
                if (previewTarget != null && message.what == 0) {
                    Key key = (Key) message.obj;
                    MainKeyboardView mainKeyboardView = (MainKeyboardView) previewTarget;
                    mainKeyboardView.showKeyPreview(key);
                }
                return;
            }
            case 1: {
                DrawingProxy keyboardView = (DrawingProxy) this.target.get();
                if (keyboardView != null) {
                    // Every what in this branch carries its PointerTracker as obj.
                    PointerTracker pointerTracker = (PointerTracker) message.obj;
                    switch (message.what) {
                        case 1: {
                            // Key repeat: arg1 holds the key code and arg2 how many repeats have
                            // already fired.
                            int code = message.arg1;
                            int repeatCount = message.arg2;
                            Key key = pointerTracker.keyState.key;
                            // The repeat continues only while the pointer still rests on a key
                            // with the same code; otherwise lastCode becomes -1 and nothing is
                            // rescheduled, which ends the chain.
                            if (key != null && key.code == code) {
                                pointerTracker.lastCode = code;
                                pointerTracker.pending = false;
                                int nextCount = repeatCount + 1;
                                // Code -5 gets an accelerating repeat through the suggestion
                                // controller; every other key repeats at fixed intervals.
                                if (code == -5) {
                                    SuggestionController suggestionController = pointerTracker.suggestionController;
                                    suggestionController.state = 2;
                                    boolean allowed = suggestionController.isSuggestionAllowed();
                                    InputCallback inputCallback = suggestionController.listener;
                                    if (allowed) {
                                        // scale only grows: it becomes max(scale, (repeatCount /
                                        // 5)^1.5 + 1) in floating point. For repeatCount 10 that
                                        // is 2^1.5 + 1 ≈ 3.83, so the next delay below is
                                        // (int)(400 / 3.83) + 1 = 105 ms; at repeatCount 0 the
                                        // candidate is 1, giving 401 ms if scale was 1.
                                        suggestionController.scale = Math.max(suggestionController.scale,
                                                Math.pow((double) repeatCount / 5, 1.5) + 1);
                                        inputCallback.onDismiss();
                                    } else {
                                        // When suggestions aren't allowed the callback gets scale
                                        // truncated to an int, and the next repeat is fixed at 50
                                        // ms.
                                        inputCallback.onKeyCode((int) suggestionController.scale);
                                    }
                                    // isSuggestionAllowed is asked again after the callbacks, so
                                    // the delay follows the controller's state as they left it.
                                    pointerTracker.scheduleRepeat(nextCount, !suggestionController.isSuggestionAllowed() ? 50 : (int) (400 / suggestionController.scale) + 1);
                                } else {
                                    KeyboardViewManager viewManager = pointerTracker.viewManager;
                                    // The first repeat waits startTimeout and later ones
                                    // intervalTime; the next message is queued before this
                                    // repeat's key is dispatched.
                                    pointerTracker.scheduleRepeat(nextCount, nextCount == 1 ? viewManager.dimens.startTimeout : viewManager.dimens.intervalTime);
                                    pointerTracker.onKeyPressed(key, repeatCount);
                                    pointerTracker.dispatchKey(key, code, pointerTracker.lastX, pointerTracker.lastY, SystemClock.uptimeMillis(), nextCount, false);
                                }
                            } else {
                                pointerTracker.lastCode = -1;
                            }
                            break;
                        }
                        case 2:
                        case 3:
                            // Long press: removing both whats without a tracker clears every
                            // pending long-press message, not just this pointer's, before the view
                            // handles it.
                            removeMessages(2);
                            removeMessages(3);
                            ((MainKeyboardView) keyboardView).onLongPress(pointerTracker);
                            break;
                        case 5: {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Timer tick: runs the gesture timer now and requeues itself every 50
                            // ms; removing first keeps at most one tick pending per tracker, and
                            // the chain goes on until message 5 for this tracker is removed.
                            pointerTracker.timer.onTimer(uptimeMillis, pointerTracker);
                            removeMessages(5, pointerTracker);
                            sendMessageDelayed(obtainMessage(5, pointerTracker), 50L);
                            break;
                        }
                        case 6: {
                            // Gesture timeout: arg1 carries the time as an int, widened here
                            // before it is stored as lastTime.
                            long time = message.arg1;
                            GestureTimer gestureTimer = pointerTracker.timer;
                            int viewCount = pointerTracker.viewManager.getViewCount();
                            StateLock lock = GestureTimer.lock;
                            released: {
                                // The shared GestureTimer.lock guards the gesture state and the
                                // view manager's reset; the state is updated with its configured
                                // timeout first.
                                synchronized (lock) {
                                    GestureState gestureState = gestureTimer.state;
                                    gestureState.update(lock, gestureState.config.timeoutMs);
                                    // With more than one view only the state update happens: the
                                    // labeled break skips the reset and leaves isDetached
                                    // unchanged, but onGestureTimeout still runs.
                                    if (viewCount > 1) {
                                        break released;
                                    }
                                    KeyboardViewManager keyboardViewManager = pointerTracker.viewManager;
                                    keyboardViewManager.keyboardSet.lastTime = time;
                                    keyboardViewManager.listener.removeMessages(5);
                                    // With repeatDisabled set the keyboard state is kept;
                                    // otherwise it is reset under the lock and isLoaded cleared.
                                    if (!pointerTracker.repeatDisabled) {
                                        keyboardViewManager.state.resetLocked(lock);
                                        keyboardViewManager.isLoaded = false;
                                    }
                                }
                                // Cleared outside the lock, and only on the single-view path.
                                pointerTracker.viewManager.isDetached = false;
                            }
                            pointerTracker.onGestureTimeout();
                            break;
                        }
                        case 7:
                            pointerTracker.viewManager.keyboardHolder.refresh();
                            break;
                        default:
                            break;
                    }
                }
                return;
            }
            default: {
                // Service branch: the target is the LatinIME, and each what works through its
                // keyboard switcher or session.
                LatinIME inputTarget = (LatinIME) target.get();
                if (inputTarget != null) {
                    LatinIME component = (LatinIME) inputTarget;
                    KeyboardSwitcher keyboardSwitcher = component.keyboardSwitcher;
                    switch (message.what) {
                        case 0:
                            // Shift state is read from the service's current auto-caps and
                            // recapitalize modes at handling time, so only the latest of several
                            // coalesced posts matters.
                            keyboardSwitcher.updateShiftState(component.autoCapsState(), component.recapitalizeMode());
                            break;
                        case 2:
                            // arg1 is the value given to postSetPosition.
                            component.getSession().updateSuggestionStrip(component.getWindowState(), message.arg1);
                            break;
                        case 3:
                            component.setSuggestions((SuggestedWords) message.obj);
                            break;
                        case 4: {
                            // Message 4 decides whether the word at the cursor becomes a
                            // recorrection. Most paths that don't start one reset hostController,
                            // but the two early exits of the recorrect block (no word touching a
                            // bare cursor, or a range reaching before the text start) skip that
                            // reset. The preview is dismissed afterwards in all cases.
                            KeyboardSession session = component.getSession();
                            KeyboardWindowState windowState = component.getWindowState();
                            Keyboard keyboard = keyboardSwitcher.currentKeyboard();
                            // The selection is read once up front and decides both the
                            // feature-flag gate and how the range is built.
                            boolean hasSelection = session.connection.hasSelection();
                            update: {
                                if (windowState.isVisible()) {
                                    BusyState busyState = session.busyState;
                                    boolean busy;
                                    // busy is read under its lock; while the session is busy
                                    // nothing is recorrected and the host controller is reset.
                                    synchronized (busyState.lock) {
                                        busy = busyState.busy;
                                    }
                                    if (!busy) {
                                        if (hasSelection) {
                                            BooleanSetting flag = FeatureFlags.suggestForSelectedWord;
                                            // With a selection, recorrection needs the
                                            // suggestForSelectedWord flag on; otherwise the host
                                            // controller is reset.
                                            if (!((Boolean) session.settings.get(flag).value())) {
                                                session.hostController.reset();
                                                break update;
                                            }
                                        }
                                        ExtractingInputConnection connection = session.connection;
                                        int selStart = connection.selectionStart;
                                        // A negative selection start resets the host controller
                                        // instead of building a range.
                                        if (selStart >= 0) {
                                            recorrect: {
                                                if (!hasSelection) {
                                                    PunctuationRules spacing = (PunctuationRules) windowState.handler;
                                                    // A bare cursor with no word on either side has
                                                    // nothing to recorrect; message 2 with 5 is queued
                                                    // and the reset below is skipped.
                                                    if (!connection.touchesWordBefore(spacing) && !connection.touchesWordAfter(spacing)) {
                                                        ((InputHandler) session.handler).postSetPosition(5);
                                                        break recorrect;
                                                    }
                                                }
                                                TextRange range;
                                                if (hasSelection) {
                                                    PunctuationRules spacing = (PunctuationRules) windowState.handler;
                                                    CharSequence selectedText = connection.getSelectedText(0);
                                                    // A selection qualifies only when the connection
                                                    // returns it and the spacing rules count it as a
                                                    // single word; up to 1024 chars on each side supply
                                                    // the surrounding text.
                                                    if (selectedText != null
                                                            && spacing.isSingleWord(selectedText)) {
                                                        CharSequence textBeforeCursor = connection.getTextBeforeCursor(1024, 1);
                                                        if (textBeforeCursor != null) {
                                                            CharSequence textAfterCursor = connection.getTextAfterCursor(1024, 1);
                                                            if (textAfterCursor != null) {
                                                                int wordStart = spacing.wordStartIn(textBeforeCursor);
                                                                int wordEnd = spacing.wordEndIn(textAfterCursor);
                                                                // The selection is used only when wordStartIn gives
                                                                // the full length of the text before it and
                                                                // wordEndIn gives 0 for the text after. The range
                                                                // then covers exactly the selection with its cursor
                                                                // at the start: 7 chars before and a 4-char
                                                                // selection give range [7, 11) with cursor 7.
                                                                if (textBeforeCursor.length() == wordStart && wordEnd == 0) {
                                                                    boolean hasSpans = SpanTexts.hasUrlSpans(textBeforeCursor, wordStart, textBeforeCursor.length())
                                                                            || SpanTexts.hasUrlSpans(selectedText, 0, selectedText.length())
                                                                            || SpanTexts.hasUrlSpans(textAfterCursor, 0, wordEnd);
                                                                    CharSequence text = SpanTexts.concatKeepingSuggestionSpans(textBeforeCursor, selectedText, textAfterCursor);
                                                                    int length = textBeforeCursor.length();
                                                                    int endIndex = selectedText.length() + length;
                                                                    range = new TextRange(text, wordStart, endIndex, wordStart, hasSpans);
                                                                } else {
                                                                    range = null;
                                                                }
                                                            } else {
                                                                range = null;
                                                            }
                                                        } else {
                                                            range = null;
                                                        }
                                                    } else {
                                                        range = null;
                                                    }
                                                } else {
                                                    PunctuationRules spacing = (PunctuationRules) windowState.handler;
                                                    CharSequence textBeforeCursor = connection.getTextBeforeCursor(1024, 1);
                                                    CharSequence textAfterCursor;
                                                    if (textBeforeCursor != null
                                                            && (textAfterCursor = connection.getTextAfterCursor(1024, 1)) != null) {
                                                        // Without a selection the range runs from the word
                                                        // start in the text before to wordEnd chars into the
                                                        // text after, with the cursor at the seam. If
                                                        // wordStartIn gives 4 for 7 chars before and
                                                        // wordEndIn gives 2, the range is [4, 9) with the
                                                        // cursor at 7.
                                                        int wordStart = spacing.wordStartIn(textBeforeCursor);
                                                        int wordEnd = spacing.wordEndIn(textAfterCursor);
                                                        boolean hasSpans = SpanTexts.hasUrlSpans(textBeforeCursor, wordStart, textBeforeCursor.length())
                                                                || SpanTexts.hasUrlSpans(textAfterCursor, 0, wordEnd);
                                                        CharSequence text = SpanTexts.concatKeepingSuggestionSpans(textBeforeCursor, textAfterCursor);
                                                        int endIndex = textBeforeCursor.length() + wordEnd;
                                                        int length = textBeforeCursor.length();
                                                        range = new TextRange(text, wordStart, endIndex, length, hasSpans);
                                                    } else {
                                                        range = null;
                                                    }
                                                }
                                                // A range is used only if it is non-empty, free of
                                                // the spans hasUrlSpans reports, and valid;
                                                // otherwise the host controller is reset.
                                                if (range != null && range.length() > 0 && !range.hasSpans && range.isValid()) {
                                                    int index = 0;
                                                    while (true) {
                                                        // session.ranges holds IntPair bounds; if the cursor
                                                        // lies inside one (both ends inclusive) the loop
                                                        // breaks and the host controller is reset rather
                                                        // than recorrecting.
                                                        if (index >= session.ranges.size()) {
                                                            // The cursor is outside every known range: start recorrecting the word
                                                            int before = range.charsBeforeCursor();
                                                            // The composing region starts selStart - before, so
                                                            // a range reaching past the text start is skipped,
                                                            // and without a reset.
                                                            if (before > selStart) {
                                                                break recorrect;
                                                            }
                                                            String word = range.text.toString();
                                                            ArrayList suggestions = new ArrayList<>();
                                                            // The word's own text is dropped from its
                                                            // suggestions; each remaining one becomes a
                                                            // SuggestedWord with 9 as its second argument.
                                                            for (String suggestion : (ArrayList<String>) range.getSuggestions()) {
                                                                if (!TextUtils.equals(suggestion, word)) {
                                                                    suggestions.add(new SuggestedWord(suggestion, 9));
                                                                }
                                                            }
                                                            boolean capitalized = range.isCapitalized();
                                                            // The word is replayed as key input: each code point
                                                            // is paired with an x,y pair in coordinates, two
                                                            // ints per code point.
                                                            int[] codePoints = TextHelper.toCodePoints(word);
                                                            InputText inputText = session.inputText;
                                                            int[] coordinates;
                                                            // Without a keyboard every code point gets (-1, -1).
                                                            if (keyboard == null) {
                                                                int length = codePoints.length;
                                                                coordinates = new int[length * 2];
                                                                for (int i = 0; i < length; i++) {
                                                                    int pos = i * 2;
                                                                    coordinates[pos] = -1;
                                                                    coordinates[pos + 1] = -1;
                                                                }
                                                            } else {
                                                                int length = codePoints.length;
                                                                coordinates = new int[length * 2];
                                                                for (int i = 0; i < length; i++) {
                                                                    int codePoint = codePoints[i];
                                                                    Key key;
                                                                    lookup: {
                                                                        // Code point -15 is never looked up and gets (-1,
                                                                        // -1).
                                                                        if (codePoint == -15) {
                                                                            key = null;
                                                                        } else {
                                                                            // keyDetectorCache maps a code point to its key and
                                                                            // also stores null for code points with no key, so
                                                                            // each code point costs at most one scan of
                                                                            // keyboard.keys; reads and fills happen under the
                                                                            // cache's own lock.
                                                                            synchronized (keyboard.keyDetectorCache) {
                                                                                int cacheIndex = keyboard.keyDetectorCache.indexOfKey(codePoint);
                                                                                if (cacheIndex < 0) {
                                                                                    Iterator iterator = keyboard.keys.iterator();
                                                                                    do {
                                                                                        if (!iterator.hasNext()) {
                                                                                            keyboard.keyDetectorCache.put(codePoint, null);
                                                                                            key = null;
                                                                                            break lookup;
                                                                                        }
                                                                                        key = (Key) iterator.next();
                                                                                    } while (key.code != codePoint);
                                                                                    keyboard.keyDetectorCache.put(codePoint, key);
                                                                                } else {
                                                                                    key = (Key) keyboard.keyDetectorCache.valueAt(cacheIndex);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                    int pos = i * 2;
                                                                    if (key != null) {
                                                                        // The key's center: a key at left 100 with width 60
                                                                        // gives x 130, and the same for y with top and
                                                                        // height.
                                                                        coordinates[pos] = key.width / 2 + key.left;
                                                                        coordinates[pos + 1] = key.height / 2 + key.top;
                                                                    } else {
                                                                        coordinates[pos] = -1;
                                                                        coordinates[pos + 1] = -1;
                                                                    }
                                                                }
                                                            }
                                                            // inputText is rebuilt from scratch: one KeyAction
                                                            // per code point, each added after beginKey.
                                                            inputText.reset();
                                                            int length = codePoints.length;
                                                            for (int i = 0; i < length; i++) {
                                                                int pos = i * 2;
                                                                KeyAction keyEventData = new KeyAction(0, codePoints[i], 0, coordinates[pos], coordinates[pos + 1], 1, false, false);
                                                                inputText.beginKey();
                                                                inputText.add(keyEventData);
                                                            }
                                                            // before counts UTF-16 chars, so it is converted to
                                                            // a code-point cursor; a surrogate pair before the
                                                            // cursor counts once.
                                                            session.inputText.cursorPosition = word.codePointCount(0, before);
                                                            session.inputText.capitalized = capitalized;
                                                            // Marks the word in the editor from selStart -
                                                            // before to selStart + charsAfterCursor; with
                                                            // selStart 20, 3 before and 2 after that is [17,
                                                            // 22).
                                                            session.connection.setComposingRegion(selStart - before, range.charsAfterCursor() + selStart);
                                                            boolean composing = session.inputText.isComposing();
                                                            // Ready suggestions are posted directly with
                                                            // needsUpdate cleared; otherwise a strip update with
                                                            // 1 is requested. Both paths skip the reset.
                                                            if (!suggestions.isEmpty() && composing) {
                                                                SuggestedWords suggestedWords = new SuggestedWords(suggestions, word, false,
                                                                        new Failure(), 5, null, false);
                                                                session.needsUpdate = false;
                                                                ((InputHandler) session.handler).postSuggestions(suggestedWords);
                                                                break update;
                                                            }
                                                            session.updateSuggestionStrip(windowState, 1);
                                                            break update;
                                                        }
                                                        IntPair pair = (IntPair) session.ranges.get(index);
                                                        if (pair.getFirst() <= selStart && pair.getSecond() >= selStart) {
                                                            break;
                                                        }
                                                        index++;
                                                    }
                                                }
                                                session.hostController.reset();
                                            }
                                        } else {
                                            session.hostController.reset();
                                        }
                                    } else {
                                        session.hostController.reset();
                                    }
                                } else {
                                    session.hostController.reset();
                                }
                            }
                            keyboardSwitcher.dismissPreview();
                            break;
                        }
                        case 5:
                            // Queues message 8 for 2000 ms later, then clears the service's state.
                            sendMessageDelayed(obtainMessage(8), 2000L);
                            component.clearState();
                            break;
                        case 6: {
                            KeyboardSession session = component.getSession();
                            KeyboardWindowState windowState = component.getWindowState();
                            // Message 6 applies the first word of a SuggestedWords; with no words,
                            // wordText and firstWord stay null and the word counts as empty.
                            SuggestedWords suggestedWords = (SuggestedWords) message.obj;
                            KeyboardSwitcher currentSwitcher = component.keyboardSwitcher;
                            String wordText;
                            if (suggestedWords.words.isEmpty()) {
                                wordText = null;
                            } else {
                                wordText = suggestedWords.getWordText(0);
                            }
                            SuggestedWord firstWord = null;
                            if (!suggestedWords.words.isEmpty()) {
                                firstWord = suggestedWords.getWord(0);
                            }
                            boolean empty = TextUtils.isEmpty(wordText);
                            TelemetrySink telemetry = session.telemetry;
                            boolean hasPrediction = suggestedWords.hasPrediction;
                            // Only a non-empty word outside prediction mode is typed in; a
                            // prediction instead releases telemetry and reports code 10, and an
                            // empty non-prediction list does nothing.
                            if (!empty && !hasPrediction) {
                                int length = wordText.length();
                                // Everything up to endBatchEdit forms one batch edit, so the
                                // composing text and the optional finish reach the editor
                                // together.
                                session.connection.beginBatchEdit();
                                // inputState is read here before it is set to 4 below, so this
                                // reflects the state left by earlier input.
                                telemetry.setStatus(length, 4 == session.inputState && session.isSuggestEnabled(windowState));
                                session.reporter.events.suggestionPicked.send();
                                InputText inputText = session.inputText;
                                inputText.active = true;
                                int textLength = wordText.length();
                                // Steps by code point, so a surrogate pair yields one KeyAction,
                                // each with coordinates (-1, -1).
                                for (int i = 0; i < textLength; i = Character.offsetByCodePoints(wordText, i, 1)) {
                                    int codePointAt = Character.codePointAt(wordText, i);
                                    KeyAction keyEventData = new KeyAction(0, codePointAt, 0, -1, -1, 1, false, false);
                                    inputText.beginKey();
                                    inputText.add(keyEventData);
                                }
                                session.connection.setComposingText(wordText, 1);
                                session.reportCorrection(windowState, 3, wordText, firstWord);
                                // Screen-name logging is read from a settings StateFlow on every
                                // pick; an empty name is not sent.
                                if ((Boolean) ((LazyValue) ((StateFlow) session.dependencies.settings.screenNameLogging).getValue()).value()) {
                                    String screenName = WebChromeClientAccessor.contextOf(session.context).holder().get().getScreenName();
                                    if (!TextUtils.isEmpty(screenName)) {
                                        telemetry.setScreenName(screenName);
                                    }
                                }
                                StateResult attributes = (StateResult) windowState.hostState;
                                // Composition is finished at once when isTextClassType is false
                                // for the input type or rawMode is set; otherwise the word stays
                                // composing.
                                if (!InputTypeUtils.isTextClassType(attributes.inputType) || attributes.rawMode) {
                                    session.connection.finishComposingText();
                                }
                                session.connection.endBatchEdit();
                                session.inputState = 4;
                                currentSwitcher.updateShiftState(session.getStartPosition(windowState), session.getEndPosition());
                                break;
                            }
                            if (hasPrediction) {
                                telemetry.release();
                                session.reportCorrection(windowState, 10, wordText, firstWord);
                            }
                            break;
                        }
                        case 7: {
                            KeyboardSession session = component.getSession();
                            // Restart retry: arg1 of 1 asks for a refresh afterwards and arg2 is
                            // the number of retries left.
                            boolean refresh = message.arg1 == 1;
                            int num = message.arg2;
                            InputHandler handler = (InputHandler) session.handler;
                            handler.removeMessages(7);
                            // A failed restart with retries left requeues itself with arg2 - 1, so
                            // num 2 allows three attempts; once retries run out the rest still
                            // runs even though restart failed.
                            if (!session.connection.restart(null, true, 0) && num > 0) {
                                handler.removeMessages(7);
                                handler.sendMessage(handler.obtainMessage(7, refresh ? 1 : 0, num - 1, null));
                                break;
                            }
                            if (refresh) {
                                handler.postRefresh(true);
                            }
                            component.keyboardSwitcher.saveKeyboardState();
                            component.keyboardSwitcher.handleKey(component.autoCapsState(), component.recapitalizeMode());
                            break;
                        }
                        case 9: {
                            // arg1 is an index, arg2 a position and obj the string; index 10 goes
                            // to the speech overlay instead of the suggestion strip.
                            int index = message.arg1;
                            int position = message.arg2;
                            String string = (String) message.obj;
                            InputViewController inputViewController = component.getInputViewController();
                            if (index == 10) {
                                ((SpeechRecognizerPresenter) inputViewController.getMediaOverlayPresenter()).updateAccentedCommand(position, string);
                                break;
                            }
                            SuggestPresenter suggestPresenter = inputViewController.getSuggestionController();
                            SuggestedWords lastRequest = suggestPresenter.lastRequest;
                            // The strip is updated only when a previous request exists and has
                            // words; indexOfWord picks which entry is marked accented.
                            if (lastRequest != null && lastRequest.words.size() != 0) {
                                SuggestedWords request = suggestPresenter.lastRequest;
                                if (request == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                int indexOfWord = request.indexOfWord(string, index, position);
                                suggestPresenter.view.setSuggestAccented(indexOfWord);
                            }
                            break;
                        }
                        case 10: {
                            KeyboardSession session = component.getSession();
                            ExtractingInputConnection connection = session.connection;
                            int selStart = connection.selectionStart;
                            int selEnd = connection.selectionEnd;
                            // Range highlighting runs only when ranges exist and there is no
                            // selection.
                            if (!session.ranges.isEmpty() && selStart == selEnd) {
                                Iterator iterator = session.ranges.iterator();
                                int cursorRange = 0;
                                // cursorRange becomes the index of the first range containing
                                // selEnd, inclusive at both ends, or -1 when none does.
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        cursorRange = -1;
                                        break;
                                    }
                                    IntPair range = (IntPair) iterator.next();
                                    if (range.getFirst() <= selEnd && range.getSecond() >= selEnd) {
                                        break;
                                    }
                                    cursorRange++;
                                }
                                ArrayList previousRanges = session.previousRanges;
                                ArrayList ranges = session.ranges;
                                // Repainting happens only when the list differs by reference from
                                // the last painted one or the cursor moved to another range; edits
                                // made in place to the same list with an unchanged cursor range
                                // are not repainted.
                                if (previousRanges != ranges || cursorRange != session.previousCursor) {
                                    // A full update is requested on the first paint, or when the
                                    // cursor leaves every range after being in one.
                                    boolean fullUpdate = previousRanges == null || session.previousCursor != -1 && cursorRange == -1;
                                    session.previousRanges = ranges;
                                    session.previousCursor = cursorRange;
                                    ExtractedText extractedText = session.connection.getExtractedText(new ExtractedTextRequest(), 0);
                                    CharSequence text;
                                    // A null extraction is painted as empty text, so only an empty
                                    // range at 0 passes the bounds check below.
                                    if (extractedText == null) {
                                        text = "";
                                    } else {
                                        text = extractedText.text;
                                    }
                                    SpannableString spannableString = new SpannableString(text);
                                    int length = text.length();
                                    for (int i = 0; i < session.ranges.size(); i++) {
                                        IntPair range = (IntPair) session.ranges.get(i);
                                        // Ranges outside the text or reversed are skipped, since
                                        // setSpan rejects such bounds.
                                        if (range.getFirst() <= length && range.getSecond() <= length && range.getFirst() >= 0
                                                && range.getSecond() >= range.getFirst()) {
                                            CharacterStyle style;
                                            int flags;
                                            // The range under the cursor gets a background color
                                            // with flags 289; every other range gets an empty
                                            // SuggestionSpan with flags 33.
                                            if (range.getFirst() <= selEnd && range.getSecond() >= selEnd) {
                                                style = new BackgroundColorSpan(-1716662544);
                                                flags = 289;
                                            } else {
                                                style = new SuggestionSpan(session.context, new String[0], 4);
                                                flags = 33;
                                            }
                                            spannableString.setSpan(style, range.getFirst(), range.getSecond(), flags);
                                        }
                                    }
                                    session.applySpans(text, spannableString, selStart, selEnd, fullUpdate);
                                }
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return;
            }
        }
    }
}
