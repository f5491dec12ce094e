/*
 * Receives callbacks from a speech recognition session, streams its text into the text input
 * session and reports speech events for analytics. onStateChanged opens a session: it creates a
 * session id, reports the start and shows the recognizer host. onTextChanged buffers each text in
 * pendingText, throttles partial writes and flushes on end of utterance. onStatusChanged and
 * onProgressChanged report a done or error event and call finishSession.
 * resolveRecognitionLanguage separately builds the request for a language from feature flags and
 * sync settings.
 */
package app.jallezo;

import kotlinx.coroutines.flow.StateFlow;
import accounts.sync.AccountSyncManager;
import app.utils.ArrayUtilsKt;
import app.collections.ListsKt;
import core.CornerTypeException;
import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;
import app.dispatch3.SpeechRecognizerView;
import util.IntHashing;
import app.input.TextInputController;
import keyboard.suggest.SuggestedWords;
import app.keyboard2.StateUpdater;
import app.keyboard4.KeyboardModule;
import app.keyboard4.LazyValue;
import app.locale.LocaleList2;
import app.locale.LocaleSelection;
import app.metrics.EventReporter;
import text.ListHashUtils;
import androidx.collection.ArrayMapKt;
import androidx.collection.ArrayMap;
import app.prefs.ClearStoredUpdatesJob;
import app.prefs.SyncController;
import app.ratelimit.RateLimiter;
import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.LongFlagObserver;
import app.settings2.LongSetting;
import app.settings2.LongSetting2;
import app.settings2.SettingsStore;
import app.speech.RecognitionCallback;
import app.speech.RecognitionRequest;
import app.speech.SyncService;
import app.text.Texts;
import app.toast.ToastPresenter;
import app.lifecycle.Defaults;
import app.lifecycle.Destroyable2;
import app.util.AppUtils;
import app.util.StringUtils;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import android.app.Dialog;
import android.view.Window;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

// Presenter that feeds recognition results into the text input session and reports speech analytics.
public final class VoiceInputPresenter implements Destroyable2, RecognitionCallback {
    public static final List SUPPORTED_LANGUAGES = ArrayUtilsKt.asList(new String[]{"be", "uz", "kk", "tt", "ba", "chv", "uzbcyr", "kazlat", "tg", "mhr", "udm"});
    public ConstraintLayout recognizerView;
    /**
     * True until the first partial text of a session opens input with startInput(false).
     * flushPending sets it back to true after committing, so the next session opens input again.
     */
    public boolean firstRunFlag;
    /**
     * Starts as "ru"; isRuPostprocessorEnabled compares against it.
     */
    public String language;
    public final TextInputSession sessionController;
    public final KeyboardModule speechEngine;
    public final SyncService lifecycle;
    public TextInputController voiceSettings;
    public final AccountSyncManager resources;
    public final StateUpdater networkState;
    /**
     * Opening source code for the start event: 0 reports "unknown", and other values are mapped
     * through OpeningSourceMapping.CASES.
     */
    public int recognizerType;
    public final Environment2 analytics;
    public final SettingsStore settings;
    public SpeechRecognizerPresenter dialog;
    public SuggestedWords recognizerSuggestions;
    public final RecognitionGate gate;
    /**
     * Latest text from onTextChanged that has not yet been applied. It is read and written only
     * inside synchronized (this) blocks, and consumePending takes and clears it in one step.
     */
    public String pendingText;
    /** The voice command side (the key handler's command controller), set with voiceSettings by the voice panel's setListener. */
    public app.voice.VoiceInputController controller;
    /** The same controller under the voice panel buttons' name (its component is the service). */
    public app.voice.VoiceInputController host;

    public VoiceInputPresenter(SyncService svc, TextInputSession session, KeyboardModule engine, SettingsStore settings, AccountSyncManager res, StateUpdater networkState, Environment2 analytics, RecognitionGate gate) {
        this.lifecycle = svc;
        this.sessionController = session;
        this.speechEngine = engine;
        this.settings = settings;
        this.resources = res;
        this.networkState = networkState;
        this.analytics = analytics;
        this.gate = gate;
        this.language = "ru";
        this.firstRunFlag = true;
        // Registers this as a listener of the sync service at construction; destroy unregisters
        // it.
        svc.register(this);
    }

    /**
     * Builds the RecognitionRequest for a language code. It picks an ASR topic from feature flags
     * for the codes handled below and leaves the topic null for any other code, or when that
     * language's voice input flag is off. The rest of the request comes from the sync controller
     * and settings.
     */
    public final RecognitionRequest resolveRecognitionLanguage(String language) {
        String languageCode = language;
        int hashCode = language.hashCode();
        String v4 = null;
        SettingsStore settingsStore = this.settings;
        // Case labels are String.hashCode values, for example "ba" gives 98*31+97 = 3135. Each
        // case re-checks equals because different strings can share a hash.
        switch (hashCode) {
            case 3135:
                if (!language.equals("ba") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.bashkirVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.bashkirAsrTopic).value();
                break;
            case 3241:
                {
                    if (!language.equals("en")) {
                        break;
                    }
                    // For English, the topic depends on whether any account's locale list contains
                    // ru. One true entry selects the ru-keyboard topic; none selects the plain
                    // English topic, which is also the result for an empty account list.
                    Iterable iterable = this.resources.getAccounts();
                    ArrayList arrayList = new ArrayList<>(ListsKt.sizeOrDefault(iterable, 10));
                    for (LocaleSelection selection : (Iterable<LocaleSelection>) iterable) {
                        LocaleList2 localeList2A = selection.localeList;
                        Locale ruLocal = AppUtils.parseLocale("ru");
                        arrayList.add(Boolean.valueOf(localeList2A.locales.contains(ruLocal)));
                    }
                    v4 = arrayList.contains(Boolean.TRUE) ? (String) settingsStore.getStringSetting(FeatureFlags.englishRuKeyboardAsrTopic).value() : (String) settingsStore.getStringSetting(FeatureFlags.englishAsrTopic).value();
                    break;
                }
            case 3246:
                if (!language.equals("es")) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.spanishAsrTopic).value();
                break;
            case 3424:
                if (!language.equals("kk") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.kazakhVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.kazakhAsrTopic).value();
                break;
            case 3588:
                if (!language.equals("pt")) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.portugueseAsrTopic).value();
                break;
            case 3651:
                if (!language.equals("ru")) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.russianAsrTopic).value();
                break;
            case 3710:
                if (!language.equals("tr") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.turkishVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.turkishAsrTopic).value();
                break;
            case 3712:
                if (!language.equals("tt") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.tatarVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.tatarAsrTopic).value();
                break;
            case 98481:
                if (!language.equals("chv") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.chuvashVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.chuvashAsrTopic).value();
                break;
            case 108087:
                if (!language.equals("mhr") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.hillMariVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.mhrAsrTopic).value();
                break;
            case 115646:
                if (!language.equals("udm") || !(Boolean) settingsStore.getBooleanSetting(FeatureFlags.udmurtVoiceInput).value()) {
                    break;
                }
                v4 = (String) settingsStore.getStringSetting(FeatureFlags.udmurtAsrTopic).value();
                break;
            default:
                break;
        }
        KeyboardModule keyboardModule = (KeyboardModule) this.speechEngine;
        SyncController syncController = keyboardModule.syncRepo;
        // The request uses "cv" where the input code is "chv"; every other code is passed
        // unchanged.
        String v5 = language.equals("chv") ? "cv" : languageCode;
        // Taken from RecognitionGate at request time, so its flags are read anew on each call.
        boolean connected = this.gate.isMet();
        // Stored inverted: noPassword is true when blockOffensive is false. testingLmServer below
        // is likewise the negation of its flow.
        boolean noPassword = !(Boolean) ((LazyValue) ((StateFlow) syncController.blockOffensive).getValue()).get();
        // Any nonzero testing package id counts as true.
        boolean testingPackageId = ((Number) ((LazyValue) ((StateFlow) syncController.testingPackageId).getValue()).get()).intValue() != 0;
        boolean testingLmServer = !(Boolean) ((LazyValue) ((StateFlow) syncController.testingLmServer).getValue()).get();
        String str3 = (String) ((LazyValue) ((StateFlow) syncController.serverUrl).getValue()).get();
        LongSetting timeoutSetting = FeatureFlags.speechDetectionTimeout;
        LongFlagObserver observer = LongFlagObserver.INSTANCE;
        long speechDetectionTimeout = ((Number) ((LongSetting2) settingsStore.getLongSetting(timeoutSetting, settingsStore.storage, observer)).value()).longValue();
        boolean preferHybridAsrRecognizer = (Boolean) settingsStore.getBooleanSetting(FeatureFlags.preferHybridAsrRecognizer).value();
        // The argument order differs from the read order: noPassword is passed after
        // testingLmServer.
        return new RecognitionRequest(v5, connected, testingPackageId, testingLmServer, noPassword, str3, v4, speechDetectionTimeout, preferHybridAsrRecognizer);
    }

    /**
     * True only for language ru while the flag that disables the post-processor is off. The flag is read on every call,
     * so a change applies to the next chunk.
     */
    public final boolean isRuPostprocessorEnabled() {
        if (this.language.equals("ru")) {
            BooleanSetting booleanSetting = FeatureFlags.disableRuPostprocessor;
            SettingsStore settingsStore = this.settings;
            if (!(Boolean) settingsStore.getBooleanSetting(booleanSetting).value()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Pending text is applied first, so it reaches processText before the final commitText(null,
     * false).
     */
    public final void finishSession() {
        flushPending();
        this.sessionController.commitText(null, false);
        // The IME dialog and its window can each be absent, so both are null-checked before the
        // flag is cleared.
        Dialog imeWindow = this.networkState.fragment.keyboardService.getWindow();
        Window window = imeWindow == null ? null : imeWindow.getWindow();
        if (window != null) {
            // Stop keeping the screen on once recognition is over.
            window.clearFlags(128);
        }
        SyncController syncController = ((KeyboardModule) this.speechEngine).syncRepo;
        ClearStoredUpdatesJob clearstoredupdatesjob = new ClearStoredUpdatesJob(syncController, null);
        CoroutineContext coroutineContext = (CoroutineContext) syncController.context;
        CoroutineLauncher.launch((CoroutineScope) syncController.scope, coroutineContext, clearstoredupdatesjob, 2);
    }

    /**
     * Applies the buffered text once, as a final chunk. The rate limiter is reset and processText
     * gets false as its second argument, whereas partial chunks in onTextChanged pass true. A true
     * result stops the service and skips the commit; otherwise the text is committed and the next
     * session starts input again.
     */
    public final void flushPending() {
        String v = consumePending();
        if (v != null) {
            boolean preprocess = isRuPostprocessorEnabled();
            TextInputSession textInputSession = this.sessionController;
            ((RateLimiter) textInputSession.rateLimiter).reset();
            if (textInputSession.processText(v, false, preprocess)) {
                stopIfActive();
                return;
            }
            textInputSession.commitText(null, true);
            this.firstRunFlag = true;
        }
    }

    /**
     * Takes and clears pendingText under the instance lock, so one buffered text is applied at
     * most once even if two flushes overlap.
     */
    private String consumePending() {
        String str;
        synchronized (this) {
            str = this.pendingText;
            this.pendingText = null;
        }
        return str;
    }

    public final void stopIfActive() {
        SyncService syncService = this.lifecycle;
        // Stops the service only when it is active, so repeated calls, such as destroy after a
        // flush, do nothing more.
        if (syncService.isActive()) {
            syncService.stop();
        }
    }

    @Override
    public final void destroy() {
        stopIfActive();
        this.lifecycle.unregister(this);
        // Dropping the view makes later volume updates be ignored.
        this.recognizerView = null;
    }

    /**
     * Reports an error event and ends the session. Error codes 0 to 3 map to client, server,
     * network and no speech messages, and any other code maps to "unknown error". Only codes 0 to
     * 3 also show a toast.
     */
    @Override
    public final void onProgressChanged(int i, int error, long j) {
        String str;
        Environment2 environment2 = this.analytics;
        if (error == 0) {
            str = "client error";
        } else if (error == 1) {
            str = "server error";
        } else if (error == 2) {
            str = "network error";
        } else if (error != 3) {
            str = "unknown error";
        } else {
            str = "no speech error";
        }
        Pair[] pair2Arr = new Pair[2];
        Pair[] pair2Arr2 = new Pair[2];
        pair2Arr2[0] = new Pair("message", str);
        pair2Arr2[1] = new Pair("code", Integer.valueOf(error));
        pair2Arr[0] = new Pair("error", ArrayMapKt.arrayMapOf(pair2Arr2));
        // The event nests the message and code under "error", alongside the recording time j in
        // milliseconds.
        pair2Arr[1] = new Pair("recording_time_ms", Long.valueOf(j));
        LinkedHashMap map = environment2.buildEvent(i, ArrayMapKt.arrayMapOf(pair2Arr));
        ((EventReporter) environment2.reporter).report("speech", map);
        // finishSession runs before the view is paused and the toast is shown, so pending text is
        // applied even on error.
        finishSession();
        SpeechRecognizerPresenter speechRecognizerPresenter = this.dialog;
        if (speechRecognizerPresenter == null) {
            speechRecognizerPresenter = null;
        }
        ConstraintLayout constraintLayout = speechRecognizerPresenter.currentLayout;
        if (constraintLayout != null) {
            ((SpeechRecognizerView) constraintLayout).pause();
        }
        SpeechRecognizerPresenter speechRecognizerPresenter2 = this.dialog;
        ToastPresenter toastPresenter = (speechRecognizerPresenter2 != null ? speechRecognizerPresenter2 : null).toastPresenter;
        if (error == 0) {
            toastPresenter.show2(toastPresenter.context.getString(2132018802));
        } else if (error == 1) {
            toastPresenter.show2(toastPresenter.context.getString(2132018803));
        } else if (error == 2) {
            toastPresenter.show2(toastPresenter.context.getString(2132018122));
        } else if (error == 3) {
            toastPresenter.show2(toastPresenter.context.getString(2132018123));
        }
    }

    /**
     * Starts a session event. The new session id is a random UUID with its dashes removed, giving
     * 32 hex characters, and the opening source comes from recognizerType.
     */
    @Override
    public final void onStateChanged(int i) {
        int i2 = this.recognizerType;
        Environment2 environment2 = this.analytics;
        int i3 = Defaults.value;
        environment2.sessionId = Texts.replace(UUID.randomUUID().toString(), "-", "", false);
        Pair recordingPair = new Pair("recording", "begin");
        int iC;
        if (i2 == 0) {
            iC = -1;
        } else {
            // A nonzero recognizerType is turned into an ordinal and mapped through CASES. Any
            // result other than -1 or 1 to 4 throws CornerTypeException.
            iC = OpeningSourceMapping.CASES[IntHashing.ordinal(i2)];
        }
        String str;
        if (iC == -1) {
            str = "unknown";
        } else if (iC == 1) {
            str = "top_panel";
        } else if (iC == 2) {
            str = "space_key";
        } else if (iC == 3) {
            str = "voice_input_key";
        } else {
            if (iC != 4) {
                throw new CornerTypeException(0);
            }
            str = "ai";
        }
        LinkedHashMap map = environment2.buildEvent(i, ArrayMapKt.arrayMapOf(recordingPair, new Pair("opening_source", str)));
        ((EventReporter) environment2.reporter).report("speech", map);
        SpeechRecognizerPresenter speechRecognizerPresenter = this.dialog;
        Window window = null;
        if (speechRecognizerPresenter == null) {
            speechRecognizerPresenter = null;
        }
        // Only types 0 to 4 show the recognizer host and keep the screen on. Any other value
        // throws, after the start event has already been reported.
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            speechRecognizerPresenter.recognizerHost.show();
            Dialog imeWindow = this.networkState.fragment.keyboardService.getWindow();
            if (imeWindow != null) {
                window = imeWindow.getWindow();
            }
            if (window != null) {
                // Keep the screen on while recording.
                window.addFlags(128);
            }
            return;
        }
        throw new IllegalArgumentException(ListHashUtils.append(i, "Unknown voice recognizer type = "));
    }

    /**
     * Reports a done event with the recording time and, when a text was seen, its length, token
     * count and end-of-utterance flag. It then clears the session id and text, so the next session
     * starts fresh.
     */
    @Override
    public final void onStatusChanged(int i, long j) {
        Environment2 environment2 = this.analytics;
        ArrayMap eventParams = ArrayMapKt.arrayMapOf(new Pair("recognition", "done"), new Pair("recording_time_ms", Long.valueOf(j)));
        String str = (String) environment2.lastText;
        if (str != null) {
            Integer numValueOf = Integer.valueOf(str.length());
            String normalized = StringUtils.strip(str);
            // Tokens are the stripped text split by SPACES. For example, " hello world " gives
            // length 13 and 2 tokens, and blank text gives 0 tokens.
            String[] tokens = StringUtils.isBlank(normalized) ? new String[0] : StringUtils.SPACES.split(normalized);
            eventParams.putAll((java.util.Map) ArrayMapKt.arrayMapOf(new Pair("result_length", numValueOf), new Pair("result_tokens", Integer.valueOf(tokens.length)), new Pair("end_of_utterance", environment2.endOfUtterance)));
        }
        LinkedHashMap map = environment2.buildEvent(i, eventParams);
        ((EventReporter) environment2.reporter).report("speech", map);
        environment2.sessionId = null;
        environment2.lastText = null;
        // As in onProgressChanged, finishSession runs before the view is paused.
        finishSession();
        SpeechRecognizerPresenter speechRecognizerPresenter = this.dialog;
        ConstraintLayout constraintLayout = (speechRecognizerPresenter != null ? speechRecognizerPresenter : null).currentLayout;
        if (constraintLayout != null) {
            ((SpeechRecognizerView) constraintLayout).pause();
        }
    }

    /**
     * Handles each text from the recognizer only while the service is active. The text always
     * replaces pendingText. On end of utterance it is flushed at once; otherwise it is written as
     * a partial chunk at most once per 300 ms.
     */
    @Override
    public final void onTextChanged(String text, boolean b) {
        SyncService syncService = this.lifecycle;
        if (syncService.isActive()) {
            Environment2 environment2 = this.analytics;
            environment2.lastText = text;
            environment2.endOfUtterance = b;
            synchronized (this) {
                this.pendingText = text;
            }
            // End of utterance bypasses the throttle and goes through flushPending.
            if (b) {
                flushPending();
                return;
            }
            String strPending;
            synchronized (this) {
                strPending = this.pendingText;
            }
            // Nothing is written if pendingText was already taken by consumePending or the service
            // is no longer active.
            if (syncService.isActive() && strPending != null) {
                TextInputSession textInputSession = this.sessionController;
                boolean z2 = false;
                if (this.firstRunFlag) {
                    textInputSession.startInput(false);
                    this.firstRunFlag = false;
                }
                boolean ruPostprocessorEnabled = isRuPostprocessorEnabled();
                RateLimiter rateLimiter = (RateLimiter) textInputSession.rateLimiter;
                boolean z;
                synchronized (rateLimiter) {
                    z = rateLimiter.started;
                }
                // A partial chunk is written when the limiter has not started or at least 300 ms
                // have passed, and writing restarts the limiter. For example, after a write at 0
                // ms, texts at 120 and 250 ms are only buffered, and one at 310 ms is written.
                if (!z || rateLimiter.elapsedMillis() >= 300L) {
                    rateLimiter.start();
                    z2 = textInputSession.processText(strPending, true, ruPostprocessorEnabled);
                }
                // A true result from processText stops the service, as in flushPending.
                if (z2) {
                    stopIfActive();
                }
            }
        }
    }

    @Override
    public final void onVolumeChanged(float v) {
        // Volume updates are dropped after destroy, or before a view is set, because
        // recognizerView is then null.
        ConstraintLayout constraintLayout = this.recognizerView;
        if (constraintLayout != null) {
            ((SpeechRecognizerView) constraintLayout).setAudioLevel(v);
        }
    }
}
