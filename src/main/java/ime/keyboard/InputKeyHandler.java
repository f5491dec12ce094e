/*
 * Turns key presses into editor actions for an input method service, and separately supplies
 * corner geometry for shape outlines; which job an instance does depends on the constructor. The
 * no-argument constructor fills the Object fields with paths, matrices and corner treatments used
 * by intersectsCorner, while the five-argument constructor fills the same fields with the service,
 * keyboard switcher, listener, reporter and the session helpers built from them. onKeyInput maps a
 * raw code to a KeyAction and hands it to handleKeyAction. handleKeyAction either consumes a
 * function key outright, sends plain keys or text to editors that are not ordinary text fields, or
 * runs the full typing-session path inside one batch edit before updating shift state and
 * notifying the switcher. Each method casts the fields to the kinds stored by one constructor
 * only.
 */
package ime.keyboard;

import text.SpanTexts;
import accounts.sync.AccountSyncManager;
import accounts.sync.SubtypeManager;
import analytics.TelemetrySink;
import androidx.compose.foundation.lazy.layout.G_2;
import app.feedback.FormSession;
import app.holder.ObjectWrapper;
import app.holder.TaggedHolder;
import app.input.TextInputController;
import app.input4.EditorSessionState;
import app.input4.InputListenerHolder;
import app.keyboard3.Key;
import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardWindowState;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.locale.LocaleList2;
import app.locale.LocaleSelection;
import app.metrics.EventReporter;
import app.jallezo.TextInputSession;
import app.prefs.ImageDefaults;
import app.prefs.KeyboardConfigRepository;
import app.settings.ui.SettingsUiUtils;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings4.KeyAction;
import app.settings4.SettingsEntry;
import com.android.inputmethod.latin.LatinIME;
import app.state3.ExtractingInputConnection;
import app.state3.InputText;
import app.state3.StateResult;
import app.state3.SuggestionState;
import app.version2.Holder;
import text.StringUtils;
import kotlin.Pair;
import coroutines2.CoroutineLauncher;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import feature.toggle.FeatureToggleChecker;
import ime.InputHandler;
import ime.inputtype.InputTypeUtils;
import kotlinx.coroutines.CoroutineScope;
import keyboard.suggest.SuggestedWord;
import app.ui.main.UiUtils;
import panel.PanelHost;
import report.Reporter;
import services.AppServices;
import stats.timing.StatsBucket;
import stats.timing.TimingStats;
import app.ime.PrevWords;
import suggestion.CapitalizationState;
import suggestion.SuggestionRange;
import suggestions.KeyboardSession;
import kotlin.coroutines.CoroutineContext;
import text.lang.LockedSingleton;
import text.lang.PunctuationRules;
import util.BundleHelper;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.SuggestionSpan;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Instances are built for one role, and the casts in each method assume the field kinds that one
 * constructor stored, so the fields' declared type Object says nothing about what they hold.
 */
public final class InputKeyHandler {
    /**
     * Set true by the geometry constructor; the input constructor leaves it at Java's default
     * false. onKeyInput reads it on every key and passes it to createKeyAction with the other key
     * data.
     */
    public boolean checkEdgeIntersection;
    /**
     * Input role: the LatinIME service whose session, auto-caps state and recapitalize mode
     * handleKeyAction reads; geometry role: a Path.
     */
    public final Object host;
    /**
     * Input role: the InputListenerHolder, cast to InputHandler to post refreshes and positions;
     * geometry role: the scratch Path that intersectsCorner rebuilds for each corner test.
     */
    public final Object listener;
    /**
     * Input role: the LockedSingleton whose settings field onKeyInput passes to handleKeyAction as
     * the window state; geometry role: a CornerTreatment.
     */
    public final Object config;
    /**
     * Input role: the KeyboardSwitcher that builds key actions and receives shift updates and
     * onCodeInput; geometry role: a float[2].
     */
    public final Object inputState;
    /**
     * Input role: an ObjectWrapper around Holder(25, service), used to send key events, text and
     * editor actions to editors that take the direct path in handleKeyAction; geometry role: a
     * float[2].
     */
    public final Object inputHelper;
    /**
     * Input role: the Reporter told of every key's position and effective code; geometry role:
     * four CornerTreatments indexed 0 to 3, one per corner.
     */
    public final Object cornerTreatments;
    /**
     * Input role: the EditorSessionState whose switcher and service serve the function keys;
     * geometry role: the per-corner matrices that intersectsCorner applies.
     */
    public final Object cornerMatrices;
    /**
     * Input role: the r_2 instance shared by FormSession, TextInputHandler and TaggedHolder;
     * geometry role: four more Matrix objects, one per corner.
     */
    public final Object edgeMatrices;
    /** Input role: the text input that commits text to the editor (its committer is edgeMatrices); null in the other roles. */
    public textinput.TextInputHandler textInput;
    /**
     * Input role: a FormSession built on the committer; geometry role: a PointF.
     */
    public final Object tempPoint;
    /**
     * Input role: the TextInputSession; geometry role: a Path.
     */
    public final Object cornerPath;
    /**
     * Input role: the TaggedHolder built on edgeMatrices; geometry role: a Path.
     */
    public final Object clipPath;
    /** Input role: the service whose typing session the cursor panel edits (the same as host); null in the geometry role. */
    public final Object session;
    /**
     * Input role: told when the key repeat acted without a selection (app.holder.TaggedHolder's
     * onRepeat): the suggestion strip and, with refreshPreview, the key preview are refreshed through
     * the input handler; nothing in the geometry role.
     */
    public final actionsupport.KeyActionHandler actionListener = refreshPreview -> {
        // The instanceof test is what turns this callback into a no-op whenever listener is not an
        // InputHandler.
        if (InputKeyHandler.this.listener instanceof ime.InputHandler) {
            ((ime.InputHandler) InputKeyHandler.this.listener).postRefresh(refreshPreview);
        }
    };

    /**
     * Geometry-role constructor: every array has exactly four slots, and the loop gives each slot
     * its own CornerTreatment and two distinct Matrix objects, so no corner shares mutable state
     * with another; textInput is not created and session stays null.
     */
    public InputKeyHandler() {
        this.checkEdgeIntersection = true;
        this.cornerTreatments = new CornerTreatment[4];
        this.cornerMatrices = new Matrix[4];
        this.edgeMatrices = new Matrix[4];
        this.tempPoint = new PointF();
        this.cornerPath = new Path();
        this.clipPath = new Path();
        this.session = null;
        this.config = new CornerTreatment();
        this.inputState = new float[2];
        this.inputHelper = new float[2];
        this.host = new Path();
        this.listener = new Path();
        for (int index = 0; index < 4; ++index) {
            ((CornerTreatment[])this.cornerTreatments)[index] = new CornerTreatment();
            ((Matrix[])this.cornerMatrices)[index] = new Matrix();
            ((Matrix[])this.edgeMatrices)[index] = new Matrix();
        }
    }

    /**
     * Input-role constructor. Order matters: EditorSessionState and the r_2 committer are built
     * first because FormSession, TextInputHandler and TaggedHolder each take edgeMatrices as an
     * argument.
     */
    public InputKeyHandler(final LatinIME hostListener, final KeyboardSwitcher inputState, final InputListenerHolder listener, final LockedSingleton config, final Reporter cornerTreatments) {
        this.host = hostListener;
        this.listener = listener;
        this.config = config;
        this.inputState = inputState;
        final EditorSessionState cornerMatrices = new EditorSessionState(hostListener, inputState);
        this.cornerMatrices = cornerMatrices;
        // this is handed to r_2, FormSession, TextInputSession and TaggedHolder while the fields
        // assigned after each call are still null; inputHelper and cornerTreatments, for example,
        // stay null until the last two assignments run.
        final com.google.firebase.messaging.r_2 edgeMatrices = new com.google.firebase.messaging.r_2(this, hostListener, config, inputState);
        this.edgeMatrices = edgeMatrices;
        this.tempPoint = new FormSession(this, config, inputState, edgeMatrices);
        this.textInput = new textinput.TextInputHandler(edgeMatrices);
        // The controller handed to TextInputSession points back at this handler as its state and
        // at listener as its delegate, with flag set before it is passed on.
        final TextInputController delegate = new TextInputController(1);
        delegate.flag = true;
        delegate.state = this;
        delegate.delegate = listener;
        // The telemetry sink is looked up in the application's AppServices through the service's
        // application context and read with getValue before the session is built.
        this.cornerPath = new TextInputSession(this, config, (TelemetrySink)AppServices.from(hostListener.getApplicationContext()).telemetrySink.getValue(), delegate);
        this.session = hostListener;
        this.clipPath = new TaggedHolder(this, edgeMatrices);
        this.inputHelper = new ObjectWrapper(new Holder(25, hostListener));
        this.cornerTreatments = cornerTreatments;
    }

    /**
     * Writes the outline of the shape model, fitted to rectF with the given interpolation, into
     * path through material's shared ShapeAppearancePathProvider; path is the method's only
     * output.
     */
    public void computeShapePath(final com.google.android.material.shape.ShapeAppearanceModel elementType, final float interpolation, final RectF rectF, final Holder holder, final Path path) {
        // The outline is material's own path builder's (its public form); holder took copies of the shadow operations, which are the drawable's private state and have no public form.
        com.google.android.material.shape.ShapeAppearancePathProvider.getInstance().calculatePath(elementType, interpolation, rectF, path);
    }

    /**
     * Handles one key in up to four stages. The reporter first gets the position and effective
     * code. Function keys that act on panels, layouts, toggles or the whole text are consumed by
     * the first switch and return at once, skipping every later stage including onCodeInput.
     * Otherwise the key is sent directly (non-text editors or raw mode) or run through the typing
     * session inside a batch edit. Finally the switcher gets the raw code n, the caps mode and
     * whether the key counts as printable; n is the value onKeyInput received before any mapping.
     */
    public void handleKeyAction(final int n, final KeyAction keyAction, final KeyboardWindowState windowState) {
        int n2;
        // Function keys carry code -1 and their identity in keyCode, so the reported code falls
        // back to keyCode. Example: raw -5 from onKeyInput gives code -1 and keyCode -5, reported
        // as -5; raw 97 gives code 97 and keyCode 0, reported as 97.
        if (keyAction.code == -1) {
            n2 = keyAction.keyCode;
        }
        else {
            n2 = keyAction.code;
        }
        ((Reporter)this.cornerTreatments).reportKey(keyAction.x, keyAction.y, n2);
        final EditorSessionState editorState = (EditorSessionState)this.cornerMatrices;
        final KeyboardSwitcher settingsRef = editorState.settingsRef;
        final boolean handled;
        // Cases that set handled true are consumed here; every other key, and -5 whenever
        // editorState is not active, falls through to the editing stages.
        switch (keyAction.keyCode) {
            case -26: {
                final Pair[] array = new Pair[1];
                final Pair[] array2 = new Pair[2];
                // -26 flips the toggle for the current language: enabled is the negation of the
                // current state and is used alike for the event, the per-language override and the
                // background task.
                final FeatureToggleChecker feedbackState = settingsRef.feedbackController;
                final boolean enabled = !feedbackState.isEnabled();
                final G_2 listState = feedbackState.listState;
                // The event's language comes from the subtype of the account sync manager in
                // listState, while the override key below comes from feedbackState.item; the event
                // map has the shape {switch: {lang, enabled}}.
                final String language = ((AccountSyncManager)listState.secondary).getCurrentSubtype().getLanguage2();
                array2[0] = new Pair("lang", language);
                final Boolean value = enabled;
                array2[1] = new Pair("enabled", value);
                final ArrayMap b4 = ArrayMapKt.arrayMapOf(array2);
                array[0] = new Pair("switch", b4);
                final ArrayMap b5 = ArrayMapKt.arrayMapOf(array);
                ((EventReporter)listState.primary).reportEventMap("t9", b5);
                // Overrides are keyed by language, so toggling while another language is current
                // leaves this entry alone.
                feedbackState.overrides.put(feedbackState.item.getCurrentSubtype().getLanguage2(), enabled);
                final String b6 = feedbackState.item.getCurrentSubtype().getLanguage2();
                final FormSession settings = feedbackState.settings;
                final ImageDefaults task = new ImageDefaults(settings, enabled, b6, null);
                final CoroutineContext context = (CoroutineContext)settings.settings;
                CoroutineLauncher.launch((CoroutineScope)settings.state, context, task, 2);
                settingsRef.updateKeyboard();
                handled = true;
                break;
            }
            case -16: {
                // -16 flips the boolean in calendarRepo: it reads the LazyValue now in primaryFlow
                // and refreshes with the opposite, so a current true becomes refresh(false).
                final KeyboardConfigRepository x = ((KeyboardModule)settingsRef.settingsProvider).calendarRepo;
                x.refresh(!(Boolean)((LazyValue)x.primaryFlow.getValue()).value());
                handled = true;
                break;
            }
            case -14: {
                // -14 closes every panel of the host; -6, -30 and -29 below open the side panel,
                // panel 4 and the overlay panel instead.
                PanelHost.closeAll(settingsRef.panelHost);
                handled = true;
                break;
            }
            case -10: {
                // -10 and -22 both go through switchLayout and differ only in the source string
                // passed with it.
                editorState.state.switchLayout("button");
                handled = true;
                break;
            }
            case -23: {
                // -23 steps back one enabled subtype, wrapping from the first to the last; when
                // the current subtype has members, the first member's position is the starting
                // point. Example: with three enabled subtypes, index 0 selects index 2 and index 2
                // selects 1; a negative index also selects the last.
                final LatinIME state = editorState.state;
                final SubtypeManager subtypeManager = (SubtypeManager)state.languageManager.switcher;
                final LocaleSelection currentSubtype = subtypeManager.currentSubtype;
                final ArrayList c = currentSubtype.members;
                final int indexOfSubtype = subtypeManager.indexOfSubtype((c != null) ? (LocaleSelection)c.get(0) : currentSubtype);
                final int size = subtypeManager.enabledSubtypes.size();
                final LocaleSelection subtypeAt = subtypeManager.getSubtypeAt(indexOfSubtype > 0 ? indexOfSubtype - 1 : size - 1);
                // When no subtype exists at that index the current one stays, but the event,
                // telemetry range and layout-switch callback still run.
                if (subtypeAt != null) {
                    subtypeManager.currentSubtype = subtypeAt;
                }
                final String name = state.languageManager.getCurrentSubtype().layoutName;
                state.eventReporter.reportEventMap("layout_change", SettingsUiUtils.eventParams("swipe", name));
                state.telemetry.setRange(-23, -23);
                state.onLayoutSwitched();
                handled = true;
                break;
            }
            case -22: {
                editorState.state.switchLayout("swipe");
                handled = true;
                break;
            }
            case -6: {
                settingsRef.panelHost.sidePanel.show();
                handled = true;
                break;
            }
            case -5: {
                // Delete is consumed without any editing while editorState is active; otherwise it
                // continues to the deletion logic below.
                handled = editorState.active;
                break;
            }
            case -30: {
                settingsRef.panelHost.openPanel(4);
                handled = true;
                break;
            }
            case -29: {
                settingsRef.panelHost.overlayPanel.show();
                handled = true;
                break;
            }
            case -28: {
                // -28 rewrites the whole field: it reads all extracted text, passes it through
                // processText, and replaces it only when the result is non-null. Missing or empty
                // text leaves the editor untouched.
                final KeyboardSession l = editorState.state.getSession();
                final ExtractingInputConnection o = l.connection;
                final ExtractedText extractedText = o.getExtractedText(new ExtractedTextRequest(), 0);
                final CharSequence text;
                final String current;
                String a;
                if (extractedText != null && (text = extractedText.text) != null && !(current = text.toString()).isEmpty()) {
                    a = l.processText(current, null);
                }
                else {
                    a = null;
                }
                if (a != null) {
                    l.replaceText(a);
                }
                handled = true;
                break;
            }
            default: {
                handled = false;
                break;
            }
        }
        if (handled) {
            return;
        }
        // Editors whose input type is a text class and that are not in raw mode go to the session
        // path in the else branch; every other editor gets keys, text and editor actions directly
        // through the Holder, with no suggestion or composing state.
        final StateResult result = (StateResult)windowState.hostState;
        if (!(InputTypeUtils.isTextClassType(result.inputType) && !result.rawMode)) {
            // The low four bits are the input type's class (InputType.TYPE_MASK_CLASS); the key
            // counts as numeric when the class equals one of the three entries of numericClasses.
            final int n5 = result.inputType & 0xF;
            final int[] numericClasses = InputTypeUtils.numericClasses;
            boolean numeric = false;
            for (int i = 0; i < 3; ++i) {
                if (n5 == numericClasses[i]) {
                    numeric = true;
                    break;
                }
            }
            // Only keys with a platform key code go out as key events: in a numeric editor the
            // digit '5' (53) has keyCode 12 and is sent as a key press, while any key with keyCode
            // 0 is committed as text.
            final boolean sendAsKey = numeric && keyAction.keyCode != 0;
            final ObjectWrapper wrapper = (ObjectWrapper)this.inputHelper;
            final EditorInfo editorInfo = result.editorInfo;
            final int code = keyAction.code;
            final Holder actions = (Holder)wrapper.value;
            final int keyCode = keyAction.keyCode;
            // Function keys: -9 and -8 request editor actions 7 and 5
            // (EditorInfo.IME_ACTION_PREVIOUS and IME_ACTION_NEXT) and -5 sends platform key code
            // 67 (KeyEvent.KEYCODE_DEL); other function keys do nothing on this path.
            if (-1 == code) {
                if (keyCode == -9) {
                    actions.performEditorAction(7);
                }
                else if (keyCode == -8) {
                    actions.performEditorAction(5);
                }
                else if (keyCode == -5) {
                    final ExtractingInputConnection o = ((LatinIME)actions.delegate).getSession().connection;
                    // Each send here first checks the session connection; without one the key is
                    // dropped with no error.
                    if (o != null) {
                        UiUtils.sendKeyPressWithFlags(o, 67, 0);
                    }
                }
            }
            else if (code == 10) {
                if (editorInfo != null) {
                    final int imeAction = InputTypeUtils.resolveImeAction(editorInfo, false);
                    if (256 == imeAction) {
                        actions.performEditorAction(editorInfo.actionId);
                    }
                    else if (1 != imeAction) {
                        actions.performEditorAction(imeAction);
                    }
                    else {
                        actions.performEditorAction(imeAction);
                    }
                }
            }
            else if (code != -1) {
                if (sendAsKey) {
                    final ExtractingInputConnection o = ((LatinIME)actions.delegate).getSession().connection;
                    if (o != null) {
                        UiUtils.sendKeyPressWithFlags(o, keyCode, 0);
                    }
                }
                else {
                    final ExtractingInputConnection o = ((LatinIME)actions.delegate).getSession().connection;
                    if (o != null) {
                        o.commitText(StringUtils.codePointToString(code), 1);
                    }
                }
            }
        }
        else {
            // Session path. Everything from prepare to endBatchEdit runs inside one batch edit on
            // the session's connection, and the time elapsed since nanoTime feeds the timing
            // buckets afterwards.
            final KeyboardSession l2 = ((LatinIME)this.host).getSession();
            // i2 is the mode of the current keyboard, used only to work out the shift mode stored
            // in the SettingsEntry.
            final int i2 = BundleHelper.modeOf(((KeyboardSwitcher)this.inputState).currentKeyboard());
            l2.telemetry.setRange(keyAction.code, keyAction.keyCode);
            final long nanoTime = System.nanoTime();
            // A touched key sets the telemetry priority and marks deletePressed only for delete;
            // an untouched key clears deletePressed, while a touched non-delete key leaves it as
            // it was.
            if (keyAction.touched) {
                l2.telemetry.setPriority(keyAction.keyCode);
                if (keyAction.keyCode == -5) {
                    l2.deletePressed = true;
                }
            }
            else {
                l2.deletePressed = false;
            }
            int b7 = keyAction.code;
            final int keyCode = keyAction.keyCode;
            if (b7 == -1) {
                b7 = keyCode;
            }
            final boolean touched = keyAction.touched;
            // By operator precedence this reads: (touched and '.') or space or (touched and one of
            // three other code points) or a function key. For those keys the key found under the
            // touch point decides a telemetry level.
            if (touched && b7 == 46 || b7 == 32 || touched && (b7 == 1092 || b7 == 1099 || b7 == 1103) || b7 == -1) {
                final Keyboard m = l2.keyboardProvider.getKeyboard();
                if (m != null) {
                    final Key a2 = m.findKey(keyAction.x, keyAction.y).key;
                    if (a2 != null) {
                        final Rect rect = a2.hitBox;
                        // A touch on the space key within keyHeight times 0.1 of its right edge
                        // sets level 46. Example: right edge 200 and keyHeight 50 give a band
                        // starting at 195, so x 196 qualifies.
                        if (a2.code == 32 && keyAction.x >= rect.right - m.keyHeight * 0.1) {
                            l2.telemetry.setLevel(46);
                        }
                        // A function key (code -1) sets level -1 when touched inside that right
                        // band or within keyWidth times 0.1 of its top edge.
                        if (a2.code == -1) {
                            if (!(keyAction.x >= rect.right - m.keyHeight * 0.1)) {
                                final double e2 = keyAction.y;
                                final double top = rect.top;
                                if (e2 <= m.keyWidth * 0.1 + top) {
                                    l2.telemetry.setLevel(-1);
                                }
                            }
                            else {
                                l2.telemetry.setLevel(-1);
                            }
                        }
                    }
                }
            }
            // revertState 1 means an autocorrection was just reverted (set at the end of the
            // revert block) and 2 means a delete followed it. Any non-delete key after a revert
            // learns the restored word and reports it as committed before the state returns to 0.
            final SuggestionState k = l2.suggestionState;
            if (k.revertState == 1) {
                if (keyAction.keyCode != -5) {
                    l2.learnWord(k.replacement);
                    l2.onWordCommitted(l2.suggestionState.replacement);
                    l2.suggestionState.revertState = 0;
                }
                else {
                    k.revertState = 2;
                }
            }
            l2.inputText.prepare();
            // SettingsEntry is this key's result record; its clickCount, isPinned, isHidden and
            // textChanged are read after the loop to choose the shift update and the position
            // post.
            final SettingsEntry settingsEntry = new SettingsEntry(windowState, keyAction, SystemClock.uptimeMillis(), l2.pendingCount, l2.resolveShiftMode(windowState, i2));
            l2.connection.beginBatchEdit();
            // composingStarted is cleared whenever no composition is active as a key begins.
            if (!l2.inputText.isComposing()) {
                l2.composingStarted = false;
            }
            // lastSpaceTime survives only a run of spaces; any other code resets it to 0.
            if (keyAction.code != 32) {
                l2.lastSpaceTime = 0L;
            }
            // Runs once; "continue" skips the remaining handling for the current key.
            for (KeyAction keyAction2 = keyAction; keyAction2 != null; keyAction2 = null) {
                if (-1 == keyAction2.code) {
                    final int c3 = keyAction2.keyCode;
                    // Delete: the undo history is cleared first, and f is the repeat count that
                    // caps deletion and the telemetry count.
                    if (c3 == -5) {
                        l2.undoTracker.history.entries.clear();
                        final int f = keyAction2.repeatCount;
                        final int g = l2.suggestionState.revertState;
                        final InputText m2 = l2.inputText;
                        // A delete that finds revertState 2 and a one-character composing buffer
                        // drops the state back to 0.
                        if (g == 2 && m2.buffer.toString().length() == 1) {
                            l2.suggestionState.revertState = 0;
                        }
                        l2.pendingCount = 0;
                        final int repeats = keyAction2.repeatCount;
                        // A held delete (more than one repeat) with text before the cursor asks
                        // for clickCount 2, which posts a delayed refresh after the loop;
                        // otherwise 1, which updates shift state. Example: repeatCount 3 at
                        // selection start 10 gives 2, the same at position 0 gives 1.
                        final int n9 = repeats > 1 && l2.connection.selectionStart > 0 ? 2 : 1;
                        settingsEntry.clickCount = Math.max(settingsEntry.clickCount, n9);
                        // A pending selection is first synchronized with the connection's current
                        // bounds so that hasSelection reflects the editor.
                        if (m2.hasPendingSelection()) {
                            final ExtractingInputConnection o2 = l2.connection;
                            l2.updateSelection(o2.selectionStart, o2.selectionEnd, true);
                        }
                        final boolean hasSelection = l2.connection.hasSelection();
                        final InputListenerHolder b8 = l2.listenerHolder;
                        final TelemetrySink t = l2.telemetry;
                        final KeyboardWindowState owner = settingsEntry.owner;
                        String replacementText = "";
                        // Revert block, reached only without a selection. When the session already
                        // holds a revertible correction whose committed text differs from its
                        // replacement, that correction is undone; otherwise, unless the
                        // disableAutocorrectionReversion flag is on, a correction is rebuilt from
                        // the SuggestionSpan on the word before the cursor. Every break revert
                        // falls through to ordinary deletion.
                        revert: {
                            if (!hasSelection) {
                                final SuggestionState k2 = l2.suggestionState;
                                CharSequence committedWord;
                                if (!k2.revertible || TextUtils.isEmpty(committedWord = k2.committed) || TextUtils.equals(k2.replacement, committedWord)) {
                                    final BooleanSetting flag = FeatureFlags.disableAutocorrectionReversion;
                                    if ((Boolean)l2.settings.get(flag).value()) {
                                        break revert;
                                    }
                                    final ExtractingInputConnection o3 = l2.connection;
                                    final int cursor = o3.selectionStart;
                                    // Only a cursor that sits right after a word separator can
                                    // revert, and this is checked before any text is fetched.
                                    if (!o3.endsWithSeparator((PunctuationRules)owner.rules)) {
                                        break revert;
                                    }
                                    final ExtractingInputConnection o4 = l2.connection;
                                    final PunctuationRules rules = (PunctuationRules)owner.rules;
                                    // Up to 1024 characters are read with flag 1
                                    // (InputConnection.GET_TEXT_WITH_STYLES), keeping spans so the
                                    // range can see SuggestionSpans and URL spans.
                                    final CharSequence before = o4.getTextBeforeCursor(1024, 1);
                                    final SuggestionRange range;
                                    if (before != null) {
                                        // The scan drops one trailing separator, then walks back
                                        // over code points accepted by b_2.I, stepping two chars
                                        // for supplementary code points. Example: "helo " with
                                        // space as a separator gives end 4 and, if all four
                                        // letters are accepted, start 0, so the word is "helo".
                                        int end = before.length();
                                        if (end > 0 && rules.isWordSeparator(Character.codePointBefore(before, end))) {
                                            end--;
                                        }
                                        int start = end;
                                        while (start > 0) {
                                            final int codePoint = Character.codePointBefore(before, start);
                                            if (!com.yandex.passport.internal.badges.b_2.I(codePoint, rules)) {
                                                break;
                                            }
                                            final int previous = start - 1;
                                            if (Character.isSupplementaryCodePoint(codePoint)) {
                                                start -= 2;
                                                continue;
                                            }
                                            start = previous;
                                        }
                                        final boolean flagged = SpanTexts.hasUrlSpans(before, start, before.length());
                                        range = new SuggestionRange(before, start, end, end, flagged);
                                    }
                                    else {
                                        range = null;
                                    }
                                    // Gives up on a missing, empty or excluded range, on text that
                                    // is not a correctable word, and on a range starting after the
                                    // cursor.
                                    if (range == null || range.wordLength() <= 0 || range.excluded || !range.isWord() || range.start() > cursor || !range.isCorrectable()) {
                                        break revert;
                                    }
                                    // Reverting needs at least one suggestion, and the first must
                                    // differ from the word itself, since otherwise the replacement
                                    // would change nothing.
                                    final ArrayList suggestions = range.suggestions();
                                    if (suggestions.isEmpty()) {
                                        break revert;
                                    }
                                    final CharSequence firstSuggestion = (CharSequence)suggestions.get(0);
                                    final CharSequence word = range.word;
                                    if (TextUtils.equals(firstSuggestion, word)) {
                                        break revert;
                                    }
                                    final String suggestion = (String)suggestions.get(0);
                                    final CharSequence textBeforeCursor = l2.connection.getTextBeforeCursor(1, 0);
                                    // The new state is built from the first suggestion, the word
                                    // and the single character before the cursor, which the
                                    // separator check above found to be a separator.
                                    l2.suggestionState = new SuggestionState(suggestion, word, textBeforeCursor == null ? "" : textBeforeCursor.toString(), new PrevWords(), null);
                                }
                                final String a4 = l2.suggestionState.replacement;
                                if (a4 != null) {
                                    replacementText = a4.toString();
                                }
                                // The text removed is the committed word plus its separator, and
                                // the replacement is committed with that same separator after it.
                                // Example: committed "hello" with separator " " deletes 6 chars
                                // before the cursor and commits the replacement followed by a
                                // space.
                                final CharSequence committed = l2.suggestionState.committed;
                                final String s2 = committed.toString();
                                final String c4 = l2.suggestionState.separator;
                                final int length = committed.length();
                                final int length2 = c4.length();
                                final int n10 = length + length2;
                                com.yandex.passport.common.util.l_2.y(replacementText, s2, l2.suggestionState.context);
                                t.reportCorrection(s2, replacementText, l2.suggestionState.context, (Boolean)((LazyValue)l2.preferences.correctionConfig.enabledState.getValue()).value());
                                // Without a recorded suggestion, the correction is reported with a
                                // new SuggestedWord built from the committed word and 0.
                                SuggestedWord suggestedWord = l2.suggestionState.suggestedWord;
                                if (suggestedWord == null) {
                                    suggestedWord = new SuggestedWord(s2, 0);
                                }
                                l2.reportCorrection(owner, 1, replacementText, suggestedWord);
                                l2.connection.deleteSurroundingText(n10, 0);
                                final SpannableString spannableString = new SpannableString(a4 + c4);
                                // Spans carry over only from a spanned committed word. Other span
                                // types are copied onto all but the last character of the new text
                                // with their point/mark bits (0x33, Spanned.SPAN_POINT_MARK_MASK)
                                // cleared. SuggestionSpans in the owner's locale donate their
                                // suggestions after the replaced word itself, so the new span
                                // offers that word back first; SuggestionSpans in other locales
                                // are dropped.
                                if (committed instanceof SpannableString) {
                                    final SpannableString spannableString2 = (SpannableString)committed;
                                    final Object[] spans = spannableString2.getSpans(0, committed.length(), Object.class);
                                    final int n11 = spannableString.length() - 1;
                                    final ArrayList<String> list = new ArrayList<>();
                                    list.add(s2);
                                    for (final Object o5 : spans) {
                                        if (o5 instanceof SuggestionSpan) {
                                            final SuggestionSpan suggestionSpan = (SuggestionSpan)o5;
                                            if (suggestionSpan.getLocale().equals(((LocaleList2)owner.locale).toString())) {
                                                for (final String s3 : suggestionSpan.getSuggestions()) {
                                                    if (!s3.equals(s2)) {
                                                        list.add(s3);
                                                    }
                                                }
                                            }
                                        }
                                        else {
                                            spannableString.setSpan(o5, 0, n11, spannableString2.getSpanFlags(o5) & ~0x33);
                                        }
                                    }
                                    // The new span uses the primary locale and flag 512 and covers
                                    // the same range as the copied spans.
                                    spannableString.setSpan(new SuggestionSpan(((LocaleList2)owner.locale).getPrimaryLocale(), list.toArray(new String[0]), 512), 0, n11, 0);
                                }
                                l2.connection.commitText(spannableString, 1);
                                // With a separator the correction cannot be reverted again; with
                                // no separator, auto-capitalization gets a refresh when the cursor
                                // is not inside a word.
                                if (length2 != 0) {
                                    l2.suggestionState.revertible = false;
                                }
                                else if (owner.autoCapitalize && !l2.connection.isInsideWord((PunctuationRules)owner.rules)) {
                                    ((InputHandler)b8).postRefresh(true);
                                }
                                // revertState 1 lets the next key learn the restored word, and
                                // continue ends this key's pass without the ordinary deletion
                                // below.
                                l2.suggestionState.revertState = 1;
                                continue;
                            }
                        }
                        // Ordinary delete. Without a selection and outside whole-word mode,
                        // telemetry is told how many chars go, capped by the repeat count: a
                        // composing buffer "ab" with f 5 reports 2, and empty text reports
                        // nothing. With a selection, the selection is deleted instead.
                        if (!l2.connection.hasSelection()) {
                            if (!m2.wholeWord) {
                                CharSequence sequence;
                                if (m2.isComposing()) {
                                    sequence = m2.buffer.toString();
                                }
                                else {
                                    sequence = l2.connection.getTextBeforeCursor(1024, 0);
                                }
                                if (sequence != null) {
                                    int length = sequence.length();
                                    if (length > 0) {
                                        if (length >= f) {
                                            length = f;
                                        }
                                        t.onDelete(length);
                                    }
                                }
                            }
                        }
                        else {
                            l2.deleteSelection();
                        }
                        // After deleting, shift off plus auto-capitalize plus a cursor outside a
                        // word posts a refresh so capitalization is reconsidered.
                        if (!l2.isShiftActive() && owner.autoCapitalize && !l2.connection.isInsideWord((PunctuationRules)owner.rules)) {
                            ((InputHandler)b8).postRefresh(true);
                        }
                        // A composing word is edited in its buffer: whole-word mode drops the
                        // entire word at once, marking the undo entries reverted and keeping it as
                        // lastWord, while otherwise one delete is applied per repeat. The editor
                        // then gets the restyled composing text, or an empty commit that ends the
                        // composition when nothing is left.
                        if (m2.isComposing()) {
                            if (m2.wholeWord) {
                                final String string4 = m2.buffer.toString();
                                l2.undoTracker.history.entries.markReverted();
                                t.onTouch(string4.length());
                                m2.clear();
                                m2.lastWord = string4;
                                l2.reportCorrection(owner, 5, string4, null);
                            }
                            else {
                                for (int n16 = 0; n16 < repeats; n16++) {
                                    m2.applyDelete(keyAction2);
                                }
                            }
                            if (m2.isComposing()) {
                                final CharSequence n17 = l2.styleComposing(l2.getComposingDisplayText(owner));
                                l2.connection.setComposingText(n17, 1);
                            }
                            else {
                                l2.connection.commitText("", 1);
                            }
                            // isPinned makes the step after the loop post a position update.
                            settingsEntry.isPinned = true;
                        }
                        else {
                            // Without a composition, deletion is left to deleteBackward with the
                            // repeat count and the entry to record into.
                            l2.deleteBackward(f, settingsEntry);
                        }
                    }
                    else if (c3 == -12) {
                        // -12 re-enters handleCharacter with a KeyAction built from 0, 10 and this
                        // key code, carrying over position, repeat count, long-press and touch
                        // flags.
                        l2.handleCharacter(new KeyAction(0, 10, c3, keyAction2.x, keyAction2.y, keyAction2.repeatCount, keyAction2.longPress, keyAction2.touched), settingsEntry);
                    }
                    else if (c3 == -1) {
                        final KeyboardWindowState owner2 = settingsEntry.owner;
                        // Cycles the case of the selected text.
                        caseToggle: {
                            // Case cycling needs a selection, an enabled caseState and a selection
                            // of at most 102400 chars; otherwise the key only sets clickCount
                            // below.
                            if (l2.connection.hasSelection()) {
                                final CapitalizationState p8 = l2.caseState;
                                if (p8.enabled) {
                                    final ExtractingInputConnection o6 = l2.connection;
                                    final int b9 = o6.selectionStart;
                                    final int n18 = o6.selectionEnd;
                                    final int n19 = n18 - b9;
                                    if (n19 <= 102400) {
                                        // The stored text is reused when the selection is exactly
                                        // the one the previous cycle left (sequenceNumber to
                                        // cursorPosition), so repeated presses keep stepping
                                        // through modes; any other selection is read afresh.
                                        if (!p8.initialized || !(b9 == p8.sequenceNumber && n18 == p8.cursorPosition)) {
                                            final CharSequence s4 = o6.getSelectedText(0);
                                            if (TextUtils.isEmpty(s4)) {
                                                break caseToggle;
                                            }
                                            final String string5 = s4.toString();
                                            final LocaleList2 locale = (LocaleList2)owner2.locale;
                                            final int[] separators = ((PunctuationRules)owner2.rules).wordSeparators;
                                            l2.caseState.updateState(b9, n18, string5, locale, separators);
                                            // Leading and trailing whitespace are trimmed by code
                                            // point, and the stored bounds move by the same
                                            // amounts from lastSequenceNumber. Example: with
                                            // lastSequenceNumber 10 and text "  Hi ", n21 is 2 and
                                            // n23 is 4, giving bounds 12 to 14 and text "Hi". Text
                                            // that is all whitespace or has none is kept whole.
                                            final int length3 = p8.text.length();
                                            int n21;
                                            for (n21 = 0; n21 < length3 && Character.isWhitespace(p8.text.codePointAt(n21)); n21 = p8.text.offsetByCodePoints(n21, 1)) {}
                                            int n23;
                                            for (n23 = length3; n23 > 0 && Character.isWhitespace(p8.text.codePointBefore(n23)); n23 = p8.text.offsetByCodePoints(n23, -1)) {}
                                            if ((n21 != 0 || length3 != n23) && n21 < n23) {
                                                final int offset = p8.lastSequenceNumber;
                                                p8.cursorPosition = offset + n23;
                                                p8.lastSequenceNumber = p8.sequenceNumber = offset + n21;
                                                p8.lastText = p8.text = p8.text.substring(n21, n23);
                                            }
                                        }
                                        // Composition is finished first, so the delete and commit
                                        // below act on committed text.
                                        l2.connection.finishComposingText();
                                        final String charSequence2 = p8.lastText;
                                        int attempts = 0;
                                        // Each pass advances capitalizationMode by one modulo 4
                                        // and skips a mode whose CAPS_MODES value is 0 when
                                        // hasCapitalization is set. The loop stops at the first
                                        // result that differs from the previous text, or after 5
                                        // tries, so text that no mode changes, such as digits,
                                        // ends with the last mode's output.
                                        do {
                                            int modeIndex = (p8.capitalizationMode + 1) % 4;
                                            p8.capitalizationMode = modeIndex;
                                            final int[] caseModes = CapitalizationState.CAPS_MODES;
                                            if (caseModes[modeIndex] == 0 && p8.hasCapitalization) {
                                                modeIndex++;
                                                p8.capitalizationMode = modeIndex % 4;
                                            }
                                            attempts++;
                                            // Mode values: 0 keeps the text, 1 lower-cases, 3
                                            // upper-cases, and 2 upper-cases the first code point
                                            // and each one after a separator while lower-casing
                                            // the rest, all in the tokenizer's primary locale.
                                            final int n29 = caseModes[p8.capitalizationMode];
                                            if (n29 != 0) {
                                                if (n29 != 1) {
                                                    if (n29 != 2) {
                                                        if (n29 != 3) {
                                                            p8.lastText = p8.text;
                                                        }
                                                        else {
                                                            p8.lastText = p8.text.toUpperCase(p8.tokenizer.getPrimaryLocale());
                                                        }
                                                    }
                                                    else {
                                                        final String a6 = p8.text;
                                                        final int[] separatorCodePoints = p8.separatorCodePoints;
                                                        final LocaleList2 d = p8.tokenizer;
                                                        final StringBuilder sb = new StringBuilder();
                                                        final int length4 = a6.length();
                                                        boolean capitalizeNext = true;
                                                        for (int n30 = 0; n30 < length4; n30 = a6.offsetByCodePoints(n30, 1)) {
                                                            final String substring = a6.substring(n30, a6.offsetByCodePoints(n30, 1));
                                                            if (capitalizeNext) {
                                                                sb.append(substring.toUpperCase(d.getPrimaryLocale()));
                                                            }
                                                            else {
                                                                sb.append(substring.toLowerCase(d.getPrimaryLocale()));
                                                            }
                                                            // Arrays.binarySearch needs separatorCodePoints
                                                            // sorted ascending. Example: with space as a
                                                            // separator, "hELLO wORLD" becomes "Hello World".
                                                            capitalizeNext = Arrays.binarySearch(separatorCodePoints, substring.codePointAt(0)) >= 0;
                                                        }
                                                        p8.lastText = sb.toString();
                                                    }
                                                }
                                                else {
                                                    p8.lastText = p8.text.toLowerCase(p8.tokenizer.getPrimaryLocale());
                                                }
                                            }
                                            else {
                                                p8.lastText = p8.text;
                                            }
                                        } while (p8.lastText.equals(charSequence2) && attempts < 5);
                                        // The rewrite collapses the cursor to the old selection
                                        // end, deletes the old selection length before it, commits
                                        // the new text with newCursorPosition 0, then reselects
                                        // from sequenceNumber to the new end, so the next press
                                        // matches the check above and continues the cycle.
                                        final int selectionStart = p8.sequenceNumber;
                                        p8.cursorPosition = p8.lastText.length() + selectionStart;
                                        l2.connection.setSelection(n18, n18);
                                        l2.connection.deleteSurroundingText(n19, 0);
                                        l2.connection.commitText(p8.lastText, 0);
                                        l2.connection.setSelection(p8.sequenceNumber, p8.cursorPosition);
                                    }
                                }
                            }
                        }
                        // keyCode -1 always requests at least clickCount 1, so shift state is
                        // updated after the loop; input styles 6 and 7 also pin the entry.
                        settingsEntry.clickCount = Math.max(settingsEntry.clickCount, 1);
                        final int d2 = l2.suggestions.inputStyle;
                        if (d2 == 7 || d2 == 6) {
                            settingsEntry.isPinned = true;
                        }
                    }
                    else if (c3 != -18 && c3 != -13 && c3 != -3 && c3 != -2) {
                        switch (c3) {
                            // These codes end the single pass without action, as do -10 and -7
                            // through continue. -9 and -8 request editor actions 7 and 5 on the
                            // session connection, and any other function code throws a
                            // RuntimeException naming it.
                            case -27:
                            case -25:
                            case -24:
                            case -23:
                            case -22: {
                                break;
                            }
                            case -10:
                            case -7: {
                                continue;
                            }
                            case -9: {
                                l2.connection.performEditorAction(7);
                                continue;
                            }
                            case -8: {
                                l2.connection.performEditorAction(5);
                                continue;
                            }
                            default: {
                                throw new RuntimeException("Unknown key code : " + keyAction2.keyCode);
                            }
                        }
                    }
                }
                else {
                    // Character keys clear the undo history; in whole-word mode the composing word
                    // is reported with type 4 before the character is handled.
                    l2.undoTracker.history.entries.clear();
                    final InputText m6 = l2.inputText;
                    if (m6.wholeWord) {
                        l2.reportCorrection(settingsEntry.owner, 4, m6.buffer.toString(), null);
                    }
                    // Enter first tries the editor action; only when performEditorAction(false)
                    // returns false is the newline handled as a character.
                    if (keyAction2.code == 10) {
                        if (!l2.performEditorAction(false)) {
                            l2.handleCharacter(keyAction2, settingsEntry);
                        }
                    }
                    else {
                        l2.handleCharacter(keyAction2, settingsEntry);
                    }
                }
            }
            // Unless the entry was marked hidden, every key other than keyCode -1, -2 and -3
            // clears revertible, including the delete that just read it, so a revert is offered
            // only up to the next such key.
            if (!settingsEntry.isHidden) {
                final int c5 = keyAction.keyCode;
                if (-1 != c5 && -2 != c5 && -3 != c5) {
                    l2.suggestionState.revertible = false;
                }
            }
            // pendingRevertText survives only consecutive deletes.
            if (-5 != keyAction.keyCode) {
                l2.pendingRevertText = null;
            }
            // Closes the batch opened before the loop; each timing bucket then gets the elapsed
            // milliseconds added and its count raised by one.
            l2.connection.endBatchEdit();
            final TimingStats u = l2.timingStats;
            final long millis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
            for (final StatsBucket statsBucket : (List<StatsBucket>)u.buckets) {
                statsBucket.totalMillis += millis;
                ++statsBucket.count;
            }
            final int clickCount = settingsEntry.clickCount;
            final KeyboardSwitcher inputState = (KeyboardSwitcher)this.inputState;
            final InputListenerHolder listenerHolder = (InputListenerHolder)this.listener;
            // clickCount 1 recomputes shift from the auto-caps state and recapitalize mode, 2
            // posts a delayed refresh, and any other value does neither.
            if (clickCount != 1) {
                if (clickCount == 2) {
                    ((InputHandler)listenerHolder).postDelayedRefresh();
                }
            }
            else {
                final LatinIME component = (LatinIME)this.host;
                inputState.updateShiftState(component.autoCapsState(), component.recapitalizeMode());
            }
            // Position 0 is posted when the callback's source is 1 and position 1 otherwise.
            if (settingsEntry.isPinned || settingsEntry.textChanged) {
                final int position = (1 == settingsEntry.callback.source ? 1 : 0) ^ 1;
                ((InputHandler)listenerHolder).postSetPosition(position);
            }
            // refreshShiftState runs for every key that takes the session path.
            inputState.refreshShiftState();
        }
        n2 = ((LatinIME)this.host).autoCapsState();
        // n2 now holds the caps mode at the cursor (the switcher's shift update takes it with the caps cycle's mode). Control characters are never printable, and key -27
        // counts as printable only while shift is active.
        final boolean printable = !Character.isISOControl(n) && (keyAction.keyCode != -27 || ((LatinIME)this.host).getSession().isShiftActive());
        ((KeyboardSwitcher)this.inputState).onCodeInput(n, n2, ((LatinIME)this.host).recapitalizeMode(), printable);
    }

    /**
     * Builds a KeyAction from a raw code n and hands it, with the window state in config's
     * settings, to handleKeyAction together with n itself. n2, n3 and n4 go to createKeyAction
     * unchanged, along with checkEdgeIntersection and touched.
     */
    public void onKeyInput(final boolean touched, final int n, final int n2, final int n3, final int n4) {
        final boolean checkEdgeIntersection = this.checkEdgeIntersection;
        final KeyboardSwitcher inputState = (KeyboardSwitcher)this.inputState;
        int code;
        // -1 becomes -13 when there is no current keyboard or its params.mode is 5 or more, which
        // turns it into a key the editing loop ignores.
        if (-1 == n) {
            final Keyboard keyboard = inputState.currentKeyboard();
            if (keyboard == null || keyboard.params.mode >= 5) {
                code = -13;
            }
            else {
                code = n;
            }
        }
        else {
            code = n;
        }
        int keyCode;
        // Non-positive codes are function keys: their value moves to keyCode and code becomes -1.
        // Example: -5 gives keyCode -5 with code -1, 97 keeps code 97 with keyCode 0, and 53 gives
        // keyCode 12 with code 53.
        if (code <= 0) {
            keyCode = code;
            code = -1;
        }
        else {
            // Digits map to the platform key codes 7..16.
            switch (code) {
                case 48: {
                    keyCode = 7;
                    break;
                }
                case 49: {
                    keyCode = 8;
                    break;
                }
                case 50: {
                    keyCode = 9;
                    break;
                }
                case 51: {
                    keyCode = 10;
                    break;
                }
                case 52: {
                    keyCode = 11;
                    break;
                }
                case 53: {
                    keyCode = 12;
                    break;
                }
                case 54: {
                    keyCode = 13;
                    break;
                }
                case 55: {
                    keyCode = 14;
                    break;
                }
                case 56: {
                    keyCode = 15;
                    break;
                }
                case 57: {
                    keyCode = 16;
                    break;
                }
                default: {
                    keyCode = 0;
                    break;
                }
            }
        }
        // The raw n, not the mapped code, is what handleKeyAction finally passes to onCodeInput,
        // so a -1 mapped to -13 still reaches the switcher as -1.
        this.handleKeyAction(n, inputState.createKeyAction(keyCode, code, n2, n3, n4, checkEdgeIntersection, touched), ((LockedSingleton)this.config).settings);
    }

    /**
     * Geometry role. Rebuilds the scratch path from the corner treatment and matrix at index,
     * intersects the given path with it in place, and tests the result's bounds; index must be 0
     * to 3. The caller's path is left holding the intersection.
     */
    public boolean intersectsCorner(final Path path, final int index) {
        final Path cornerPath = (Path)this.listener;
        cornerPath.reset();
        ((CornerTreatment[])this.cornerTreatments)[index].applyToPath(((Matrix[])this.cornerMatrices)[index], cornerPath);
        final RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        cornerPath.computeBounds(bounds, true);
        // Path.op replaces path with the intersection, so the bounds computed next are those of
        // the overlap.
        path.op(cornerPath, Path.Op.INTERSECT);
        path.computeBounds(bounds, true);
        // True when the overlap's bounds are not empty.
        return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
    }

    /**
     * Posts position 3 to the listener when the host session's composing text is in whole-word
     * mode and 0 otherwise.
     */
    public void refreshComposingState() {
        int n;
        if (((LatinIME)this.host).getSession().inputText.wholeWord) {
            n = 3;
        }
        else {
            n = 0;
        }
        ((InputHandler)(InputListenerHolder)this.listener).postSetPosition(n);
    }
}
