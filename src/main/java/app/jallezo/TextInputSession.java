/*
 * Carries a session through one of two roles, chosen by the constructor. When built with a key
 * handler, locale config, telemetry and controller, it turns dictated speech into editor input.
 * startInput resets the keyboard session and stores the resolved input mode in sessionId.
 * processText runs each recognized text through the suggestion engine and either commits it or
 * dispatches a recognized command, and endInput clears the voice-input flag. When built from
 * interfaces or a registry, the same fields instead collect provided interfaces, dependencies and
 * a factory, which build turns into a ComponentSpec.
 */
package app.jallezo;

import android.os.Handler;

import ime.InputHandler;
import ime.inputtype.InputTypeUtils;
import ime.keyboard.InputKeyHandler;
import app.input.TextInputController;
import app.input4.HandlerHolder;
import app.keyboard2.InputViewController;
import app.keyboard3.Keyboard;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardWindowState;
import analytics.TelemetrySink;
import components.ComponentCreator;
import components.ComponentDependency;
import components.ComponentSpec;
import components.QualifiedType;
import app.feedback.FormSession;
import keyboard.suggest.SuggestedWords;
import keyboard.suggest.SuggestionInfo;
import keyboard.suggest.WordList;
import preconditions.CollectionUtils;
import registry.Registry;
import service.KeyboardHost;
import suggestions.KeyboardSession;
import text.lang.LockedSingleton;
import text.detect.LanguageDetector;
import tracking.SessionTracker;
import settings.BundleHelper;
import results.Failure;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;

public final class TextInputSession {

    /**
     * Holds the InputKeyHandler in the dictation role and the registry in the registry
     * constructor; build casts it to String.
     */
    public Object host;

    /**
     * Locale config in the dictation role; otherwise the set of provided interfaces that
     * addDependency checks against.
     */
    public final Object config;

    /**
     * Telemetry sink in the dictation role; otherwise the set of dependencies.
     */
    public Object messenger;

    /**
     * Text input controller in the dictation role; otherwise the component factory that build
     * requires.
     */
    public Object listener;

    /**
     * Input mode returned by resolveMode, set by startInput and read by processText; it is -1
     * before that in the dictation role.
     */
    public int sessionId;

    /**
     * Score of a command still waiting in the message queue, or -1 when none is pending.
     */
    public int pendingCommand;

    public Object extras;

    /** The voice input role's throttle of partial results (VoiceInputPresenter). */
    public final Object rateLimiter = new app.ratelimit.RateLimiter();

    /**
     * Both counters start at -1, so no mode and no pending command are assumed before startInput
     * runs.
     */
    public TextInputSession(InputKeyHandler host, LockedSingleton localeConfig, TelemetrySink telemetry, TextInputController callback) {
        sessionId = -1;
        pendingCommand = -1;
        extras = new SessionTracker(0);
        this.host = host;
        this.config = localeConfig;
        this.messenger = telemetry;
        this.listener = callback;
    }

    /**
     * Each optional class is checked for null before it is added, and repeated classes collapse
     * into one entry in the set.
     */
    public TextInputSession(Class<?> primaryClass, Class<?>[] optionalClasses) {

        host = null;

        config = new HashSet<>();

        messenger = new HashSet<>();

        sessionId = 0;

        pendingCommand = 0;

        extras = new HashSet<>();

        ((HashSet<QualifiedType>) config).add(QualifiedType.of(primaryClass));

        int i = 0;

        for (int length = optionalClasses.length; i < length; ++i) {
            Class<?> aClass = optionalClasses[i];

            CollectionUtils.requireNonNull((Object) aClass, "Null interface");

            ((HashSet<QualifiedType>) config).add(QualifiedType.of(aClass));
        }

    }

    public TextInputSession(QualifiedType primaryInterface, QualifiedType[] additionalInterfaces) {

        host = null;

        config = new HashSet<>();

        messenger = new HashSet<>();

        sessionId = 0;

        pendingCommand = 0;

        extras = new HashSet<>();

        ((HashSet<QualifiedType>) config).add(primaryInterface);

        // All additional interfaces are checked for null first; Collections.addAll then adds them
        // in one step.
        for (QualifiedType additionalInterface : additionalInterfaces) {
            CollectionUtils.requireNonNull((Object) additionalInterface, "Null interface");
        }

        Collections.addAll((HashSet<QualifiedType>) config, additionalInterfaces);

    }

    /**
     * Uses insertion-ordered sets; messenger and extras are left null and both counters stay 0
     * here.
     */
    public TextInputSession(Registry registry) {
        this.host = registry;
        config = new LinkedHashSet<>();
        listener = new LinkedHashSet<>();
    }

    public void addDependency(ComponentDependency dependency) {
        // A dependency on an interface in the provided set is rejected, and equal dependencies
        // collapse into one entry in the set.
        if (((HashSet<QualifiedType>) this.config).contains(dependency.target)) {

            throw new IllegalArgumentException("Components are not allowed to depend on " +
                    "interfaces they themselves provide.");
        } else {
            ((HashSet<ComponentDependency>) this.messenger).add(dependency);
        }

    }


    public ComponentSpec build() {
        // The factory is the only property checked; the sets are copied, so later changes to this
        // builder do not reach the spec.
        boolean factoryNonNull = this.listener != null;

        if (!factoryNonNull) {
            throw new IllegalStateException("Missing required property: factory.");
        } else {
            return new ComponentSpec((String) this.host, new HashSet<>((HashSet<QualifiedType>) this.config),
                    new HashSet<>((HashSet<ComponentDependency>) this.messenger), this.sessionId,
                    this.pendingCommand, (ComponentCreator) this.listener, (HashSet) this.extras);
        }

    }

    public void commitText(String text, boolean partial) {
        // Commits dictated text in one of three ways: null finishes composing, partial text
        // replaces the composing text, and final text is passed on through
        // keyHandler.edgeMatrices.
        InputKeyHandler keyHandler = (InputKeyHandler) this.host;
        // No text (VoiceInputPresenter's flush and session end): the dictated composing text stays as it is.
        if (text == null) {
            ((KeyboardHost) keyHandler.host).session().connection.finishComposingText();
            return;
        }
        if (partial) {
            KeyboardSession session = ((KeyboardHost) keyHandler.host).session();

            KeyboardWindowState windowState = ((LockedSingleton) config).settings;

            // A pending automatic space (space state 4) goes in before non-empty text when auto-space
            // is on (insertAutoSpace); the state is then cleared.
            if (4 == session.spaceState && !text.isEmpty() && session.insertAutoSpace(windowState)) {
                session.spaceState = 0;
            }
            text.length();
            session.connection.setComposingText(text, 1);
        } else {
            // Final text first records its length through telemetry's setErrorCode.
            int length = text.length();
            ((TelemetrySink) this.messenger).setErrorCode(length);
            ((com.google.firebase.messaging.r_2) keyHandler.edgeMatrices).f(text, true, false, false);
        }
    }

    /**
     * Unless the input was cancelled, restores the suggestion controller's selection from the key
     * handler, reports a nonzero language detection code for the text and passes 404 to
     * setPageIndex. The voice-input flag is cleared in every case.
     */
    public void endInput(String text, boolean cancelled) {
        if (!cancelled) {
            TextInputController textInputController = (TextInputController) this.listener;
            InputKeyHandler keyHandler = (InputKeyHandler) textInputController.state;

            InputViewController inputView = ((KeyboardSwitcher) keyHandler.inputState).inputViewController;
            inputView.getSuggestionController().suggestSelection = (FormSession) keyHandler.tempPoint;

            int errorCode = LanguageDetector.detect(text);
            TelemetrySink telemetry = (TelemetrySink) this.messenger;
            if (errorCode != 0) {
                telemetry.setErrorCode(errorCode);
            }

            telemetry.setPageIndex(404);
        }
        ((KeyboardHost) ((InputKeyHandler) this.host).host).session().voiceInputActive = false;
    }

    /**
     * Resets the keyboard session, marks voice input active and resolves the input mode from the
     * locale settings and the current keyboard. On a first start it also clears any pending
     * command, passes 401 and 402 to setPageIndex, registers the controller with the speech
     * overlay and offers candidate words.
     */
    public void startInput(boolean firstTime) {
        InputKeyHandler keyHandler = (InputKeyHandler) this.host;

        ((KeyboardHost) keyHandler.host).session().reset();

        KeyboardHost keyboardHost = (KeyboardHost) keyHandler.host;

        keyboardHost.session().voiceInputActive = true;

        KeyboardSession session = keyboardHost.session();

        Keyboard keyboard = session.keyboardSwitcher.currentKeyboard();

        LockedSingleton locale = session.localeState.locale;

        this.sessionId = session.resolveMode(locale.settings, BundleHelper.describe(keyboard));
        if (firstTime) {
            this.pendingCommand = -1;
            TelemetrySink telemetry = (TelemetrySink) this.messenger;

            telemetry.setPageIndex(401);
            telemetry.setPageIndex(402);

            KeyboardSession currentSession = keyboardHost.session();

            // The candidate word list is chosen by the editor's IME action.
            int imeAction = InputTypeUtils.resolveImeAction(currentSession.inputService.getCurrentInputEditorInfo(), true);

            WordList wordList = currentSession.suggestEngine.getCandidate(imeAction);

            TextInputController textInputController = (TextInputController) this.listener;

            textInputController.flag = true;

            InputViewController inputView = ((KeyboardSwitcher) ((InputKeyHandler) textInputController.state).inputState).inputViewController;

            ((SpeechRecognizerPresenter) inputView.getMediaOverlayPresenter()).setListener(textInputController);

            if (wordList != null) {
                SuggestedWords suggestedWords = new SuggestedWords(wordList, "", false, new Failure(), 10, null, false);

                InputHandler inputHandler = (InputHandler) ((HandlerHolder) textInputController.delegate);
                // Queued messages 2 and 4 are dropped first, so they cannot run after these
                // suggestions are posted.
                inputHandler.removeMessages(2);
                inputHandler.removeMessages(4);
                inputHandler.postSuggestions(suggestedWords);
            }

        }

    }

    /**
     * Runs recognized text through the suggestion engine in the current mode and commits the
     * result. It returns true only for a type 1 command that is either still partial or final with
     * an id other than 0 or 1.
     */
    public boolean processText(String text, boolean partial, boolean stripCommand) {
        KeyboardSession session = ((KeyboardHost) ((InputKeyHandler) this.host).host).session();
        int mode = this.sessionId;
        SuggestionInfo info = session.suggestEngine.openSession(mode, text, partial);
        // Without suggestion info, the text is committed unchanged and no command handling
        // follows.
        if (info == null) {
            this.commitText(text, partial);
            return false;
        }

        // With stripCommand set, the spoken command is removed from the raw text; otherwise the
        // engine's text is committed instead.
        if (stripCommand) {
            String source = info.getSource();
            if (!source.isEmpty()) {
                Locale locale = Locale.US;
                // The last occurrence is matched case-insensitively under Locale.US.
                int start = text.toLowerCase(locale).lastIndexOf(source.toLowerCase(locale));

                if (start >= 0) {
                    // Also drop separators that precede the matched command.
                    int end;
                    // Walks back over whitespace, commas and semicolons before the match. For
                    // "hello, send" with source "send", start is 7, the walk stops at 5 and the
                    // result is "hello".
                    for (end = start; end > 0; --end) {
                        int previous = end - 1;
                        if (!Character.isWhitespace(text.charAt(previous)) && text.charAt(previous) != ',' && text.charAt(previous) != ';') {
                            break;
                        }
                    }

                    // When only separators precede the command, the whole text becomes empty,
                    // words after the command included, so "send it" gives "".
                    if (end == 0) {
                        text = "";
                    } else {
                        int after = source.length() + start;
                        text = text.substring(0, end) + text.substring(after);
                    }

                }
            }

            int currentMode = this.sessionId;
            String suggestionText = info.getText();
            // Modes 3 and 7 upper-case the whole text. Other modes take the first character from
            // the engine's text, so "hello" with engine text "Hello" becomes "Hello".
            if (currentMode != 3 && currentMode != 7) {
                if (suggestionText.length() != 0 && text.length() != 0) {
                    String firstLetter = suggestionText.substring(0, 1);
                    text = firstLetter + text.substring(1);
                }
            } else {
                text = text.toUpperCase(Locale.US);
            }

            this.commitText(text, partial);
        } else {
            this.commitText(info.getText(), partial);
        }

        int type = info.getType();
        TextInputController controller = (TextInputController) this.listener;
        // Type 2 stores its score as the pending command and queues message 9 with arg1 10, arg2
        // set to the score and the source as object, replacing any message 9 already queued.
        if (type == 2) {
            int score = this.pendingCommand = info.getScore();
            String source = info.getSource();
            Handler handler = (InputHandler) ((HandlerHolder) controller.delegate);

            handler.removeMessages(9);
            handler.sendMessage(handler.obtainMessage(9, 10, score, source));
            return false;
        }
        // Any type other than 1 or 2 flushes a pending command by queuing message 9 with an empty
        // source, then clears it.
        if (info.getType() != 1) {
            int pending = this.pendingCommand;
            if (pending != -1) {
                Handler handler = (InputHandler) ((HandlerHolder) controller.delegate);

                handler.removeMessages(9);
                handler.sendMessage(handler.obtainMessage(9, 10, pending, ""));
                this.pendingCommand = -1;
            }

            return false;
        }
        // A type 1 command in partial text is reported as found but not run yet.
        if (partial) {
            return true;
        }

        // A final type 1 command records its score and timestamp and clears the pending command
        // before dispatch.
        int score = info.getScore();
        long timestamp = info.getTimestamp();
        ((TelemetrySink) this.messenger).recordDuration(score, timestamp);
        this.pendingCommand = -1;

        int commandId = info.getScore();
        // Ids 0 and 1 do nothing and return false.
        if (commandId != 0 && commandId != 1) {
            switch (commandId) {
                // Id 257 updates the selection with the score and source.
                case 257:
                    controller.updateSelection(info.getScore(), info.getSource());
                    break;
                // Id 258 queues message 9 and hides the speech recognizer view.
                case 258: {
                    int commandScore = info.getScore();
                    String commandSource = info.getSource();
                    Handler handler = (InputHandler) ((HandlerHolder) controller.delegate);

                    handler.removeMessages(9);
                    handler.sendMessage(handler.obtainMessage(9, 10, commandScore, commandSource));
                    InputViewController inputView = ((KeyboardSwitcher) ((InputKeyHandler) controller.state).inputState).inputViewController;
                    inputView.updateSpeechRecognizerVisibility(false);
                    break;
                }
                // Any other id queues message 9 and then performs the editor action.
                default: {
                    int commandScore = info.getScore();
                    String commandSource = info.getSource();
                    Handler handler = (InputHandler) ((HandlerHolder) controller.delegate);

                    handler.removeMessages(9);
                    handler.sendMessage(handler.obtainMessage(9, 10, commandScore, commandSource));
                    ((KeyboardHost) ((InputKeyHandler) controller.state).host).session().performEditorAction(true);
                    break;
                }
            }
            return true;
        }

        return false;
    }
}
