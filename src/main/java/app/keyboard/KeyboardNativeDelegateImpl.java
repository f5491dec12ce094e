// The keyboard's native delegate, built by the DI container (ServiceLocator.getChatController) once the feature gate
// (the engine's library) is ready: it keeps the native n-gram tracker and its encrypted sender (SendScheduler, job 101)
// in line with the tracking settings, and hands the word events (a correction that went in or was taken back, a
// suggestion or a searched emoji picked) to the engine with the tracker's handle, so that the tracker counts them.
// It also keeps the engine's input model in step with the editor (the editor's text and selection as an input starts
// and as the selection moves, a finalize naming the tracker as the input finishes), from which the engine takes the
// context of its next-word predictions, and the keys typed (each key the key handler reports, as a key tap of the
// model, counted into the tracker as the input finishes). Its usage-stats reports (the maker's metrics SDK, not in the tree) report nothing.
package app.keyboard;

import account.flow.ProfileRepository;
import accounts.sync.AccountSyncManager;
import android.app.Application;
import app.di.Context2;
import app.di3.ComponentProvider;
import app.dictionary2.DictionaryUpdater;
import app.input4.ExtractedTextProvider;
import app.metrics.DictionaryErrorReporter;
import app.metrics.EventReporter;
import app.prefs.TrackingSettings;
import app.settings2.SettingsStore;
import report.Reporter;
import report.SearchCommand;
import app.holder.TaskRunnable;
import app.keyboard4.LazyValue;
import app.settings2.FeatureFlags;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;
import app.ngram.NativeNgramTracker;
import ru.yandex.androidkeyboard.nativewrapper.tracker.SendScheduler;

public final class KeyboardNativeDelegateImpl implements Reporter, reporting.CorrectionReporter {
    public KeyboardNativeDelegateImpl(Application application, Context2 networkConfig, DictionaryErrorReporter timeSource,
                                      ExtractedTextProvider sessionProvider, ComponentProvider activityProvider,
                                      AccountSyncManager accountProvider, TrackingSettings chatSettings, SettingsStore remoteConfig,
                                      EventReporter scheduler, DictionaryUpdater preferences, ProfileRepository profileRepository) {
        this.application = application;
        this.scheduler = scheduler;
        this.textProvider = sessionProvider;
        this.ngramDistributionTrackingEnabled = (Boolean) remoteConfig.getBooleanSetting(FeatureFlags.ngramDistributionTracking).getValue();
        SendScheduler.errorReporter = new reporting.Reporter() {
            @Override
            public void reportError(String tag, Throwable throwable) {
                scheduler.reportError(tag, throwable);
            }

            @Override
            public void reportEvent(String event, java.util.Map params) {
                scheduler.reportEvent(event, params);
            }
        };
        // The sender follows the user's consent (allowSendingUserData) and the test mode (short periods, the test server).
        FlowKt.launchIn(FlowKt.onEach(FlowKt.combine(chatSettings.allowSendingUserData, chatSettings.trackingSendServiceTestModeEnabled,
                (allow, testMode, continuation) -> new Pair(((LazyValue) allow).get(), ((LazyValue) testMode).get())),
                (settings, continuation) -> {
                    Pair values = (Pair) settings;
                    update(Boolean.TRUE.equals(values.getFirst()), Boolean.TRUE.equals(values.getSecond()));
                    return Unit.INSTANCE;
                }), chatSettings.coroutineScope);
    }

    private final Application application;
    /** The editor's text, read through the service's input connection (the container's input connection provider). */
    private final ExtractedTextProvider textProvider;
    /** The editor of the input that the input model follows; null before the first input. */
    private volatile android.view.inputmethod.EditorInfo editorInfo;
    private final EventReporter scheduler;
    /** The n-gram tracker whose state batches the sender uploads (the remote flag n23g turns tracking on). */
    public volatile NativeNgramTracker ngramTracker;
    private final boolean ngramDistributionTrackingEnabled;
    private Boolean allowSendingUserData;
    private Boolean trackingSendServiceTestModeEnabled;

    /**
     * On a change of the settings: the sender's jobs are stopped and the tracker closed, the sender configured anew,
     * the tracker opened again (tracking on or off as the flag says), and the upload job (101) scheduled (TaskRunnable 11; it schedules
     * only while sending is allowed).
     */
    public synchronized void update(boolean allowSending, boolean testMode) {
        if (Boolean.valueOf(allowSending).equals(allowSendingUserData)
                && Boolean.valueOf(testMode).equals(trackingSendServiceTestModeEnabled)) {
            return;
        }
        allowSendingUserData = allowSending;
        trackingSendServiceTestModeEnabled = testMode;
        SendScheduler.updateSendService(true);
        if (ngramTracker != null) {
            ngramTracker.close();
        }
        SendScheduler.configure(allowSending, testMode);
        ngramTracker = new NativeNgramTracker(application, scheduler, ngramDistributionTrackingEnabled);
        SendScheduler.distributionTracker = ngramTracker;
        new TaskRunnable(11, application).run();
    }

    /** Word events are reported while the n-gram tracker is open. */
    @Override
    public boolean isEnabled() {
        NativeNgramTracker tracker = ngramTracker;
        return tracker != null && tracker.getTracker() != null;
    }

    /**
     * The typing session's corrections as word events: 0 a correction went in (Autocorrected), 1 it was taken back
     * (AutocorrectCancelled), 2 and 3 a suggestion was picked (SuggestionAccepted); the rest are no word event.
     */
    @Override
    public void report(reporting.CorrectionEvent event) {
        if (event.type > 3) {
            return;
        }
        app.locale.LocaleList2 locale = (app.locale.LocaleList2) event.locale;
        reportEvent(new SearchCommand(Math.min(event.type, 2), event.typedWord, event.suggestion,
                (android.view.inputmethod.EditorInfo) event.editorInfo,
                locale != null && locale.getPrimaryLocale() != null ? locale.getPrimaryLocale().getLanguage() : "",
                event.text, event.details, null));
    }

    @Override
    public void reportStats(int i, int i2, int i3, int i4, int i5, int i6) {
    }

    @Override
    public void reportAuth(String str, String str2, String str3, String str4) {
    }

    @Override
    public void reportDuration(int i, int i2, long j) {
    }

    @Override
    public void reportElapsed(long j) {
    }

    @Override
    public void reportEnd() {
    }

    /**
     * One word event to the engine, naming the tracker's handle: source is its type (ime.proto.InputEventType's number),
     * query the typed word, id the word that went in, extra the field's text, action where the word came from.
     */
    @Override
    public void reportEvent(SearchCommand searchCommand) {
        NativeNgramTracker tracker = ngramTracker;
        ime.proto.NgramDistributionTracker handle = tracker != null ? tracker.getTracker() : null;
        if (handle == null) {
            return;
        }
        try {
            ime.proto.WordEventBuilder builder = ime.proto.WordEvent.newBuilder();
            builder.c();
            ime.proto.WordEvent event = (ime.proto.WordEvent) builder.b;
            ime.proto.WordEvent.setNgramTracker(event, ime.proto.NgramTracker.parseFrom(handle.toByteArray()));
            ime.proto.WordEvent.setType(event, ime.proto.InputEventType.values()[searchCommand.source]);
            ime.proto.WordEvent.setTypedWord(event, searchCommand.query != null ? searchCommand.query : "");
            ime.proto.WordEvent.setSuggestedWord(event, searchCommand.id != null ? searchCommand.id : "");
            ime.proto.WordEvent.setContext(event, searchCommand.extra != null ? searchCommand.extra : "");
            ime.proto.WordEvent.setSource(event, searchCommand.action != null ? searchCommand.action : "");
            if (searchCommand.languageCode != null) {
                ime.proto.WordEvent.setLanguage(event, searchCommand.languageCode);
            }
            if (searchCommand.editorInfo != null && searchCommand.editorInfo.packageName != null) {
                ime.proto.WordEvent.setAppName(event, searchCommand.editorInfo.packageName);
                ime.proto.WordEvent.setAppFieldId(event, searchCommand.editorInfo.fieldId);
            }
            ru.yandex.androidkeyboard.nativecode.Native.SuggestEvent.notify((ime.proto.WordEvent) builder.a());
        } catch (Exception e) {
            scheduler.reportError("NgramDistributionTracker.notify", e);
        }
    }

    @Override
    public void reportStart() {
    }

    /**
     * One key that the key handler handled (where it landed, the code it gave): an input-model update with its tap for the
     * current editor (not for password and no-learning fields). The engine keeps the field's taps and, as the input
     * finishes, counts them into the tracker whose batch the sender uploads.
     */
    @Override
    public void reportKey(int x, int y, int code) {
        if (!canUseInputModel()) {
            return;
        }
        ime.proto.KeyBuilder key = ime.proto.Key.newBuilder();
        key.c();
        ime.proto.Key.setX((ime.proto.Key) key.b, x);
        ime.proto.Key.setY((ime.proto.Key) key.b, y);
        ime.proto.Key.setCode((ime.proto.Key) key.b, code);
        ime.proto.ProtoBuilder builder = ime.proto.EditorEvent.newBuilder();
        builder.c();
        ime.proto.EditorEvent event = (ime.proto.EditorEvent) builder.b;
        android.view.inputmethod.EditorInfo info = editorInfo;
        if (info != null && info.packageName != null) {
            ime.proto.EditorEvent.setAppName(event, info.packageName);
            ime.proto.EditorEvent.setAppFieldId(event, info.fieldId);
        }
        ime.proto.EditorEvent.setKeyTap(event, (ime.proto.Key) key.a());
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update((ime.proto.EditorEvent) builder.a());
    }

    /** The input model is kept for every editor but password and no-learning fields. */
    private boolean canUseInputModel() {
        android.view.inputmethod.EditorInfo info = editorInfo;
        return info == null || !ime.inputtype.InputTypeUtils.isPasswordInput(info) && !ime.inputtype.InputTypeUtils.isNoPersonalizedLearning(info);
    }

    /** An input-model update for the current editor: its app and field, then the given change. */
    private ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.Builder inputModelUpdate() {
        ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.Builder builder =
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.newBuilder();
        android.view.inputmethod.EditorInfo info = editorInfo;
        if (info != null && info.packageName != null) {
            builder.setAppName(info.packageName);
            builder.setAppFieldId(info.fieldId);
        }
        return builder;
    }

    /** The editor's whole text (null when it can't be read or the field is not followed). */
    private String extractText() {
        if (!canUseInputModel() || textProvider == null) {
            return null;
        }
        CharSequence text = textProvider.getSurroundingText();
        return text != null ? text.toString() : null;
    }

    private static ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetSelection.TSelection selection(int start, int end) {
        return ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetSelection.TSelection.newBuilder()
                .setStart(start).setEnd(end).build();
    }

    /** The input finished (or restarts): the engine closes the field's model, counting its text into the tracker. */
    private void finalizeInput() {
        ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TFinalize.Builder finalize =
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TFinalize.newBuilder();
        NativeNgramTracker tracker = ngramTracker;
        ime.proto.NgramDistributionTracker handle = tracker != null ? tracker.getTracker() : null;
        if (handle != null) {
            try {
                finalize.setNgramTracker(ru.yandex.androidkeyboard.nativecode.Protos.TNgramDistributionTrackerNativeHandle.parseFrom(handle.toByteArray()));
            } catch (Exception e) {
                scheduler.reportError("InputModel.finalize", e);
            }
        }
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setFinalize(finalize.build()).build());
    }

    /** An input starts in this editor: the engine's model gets its text and selection (a restart finalizes the previous one first). */
    @Override
    public void onInputStarted(android.view.inputmethod.EditorInfo info, boolean restarting) {
        if (restarting) {
            finalizeInput();
        }
        editorInfo = info;
        String text = extractText();
        ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetText.Builder setText =
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetText.newBuilder().setInit(true);
        if (text != null) {
            setText.setText(text);
        }
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setSetText(setText.build()).build());
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setSetSelection(
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetSelection.newBuilder()
                        .setNewSelection(selection(info != null ? info.initialSelStart : 0, info != null ? info.initialSelEnd : 0)).build()).build());
    }

    @Override
    public void onFinishInput(android.view.inputmethod.EditorInfo info) {
        finalizeInput();
    }

    /** The editor's selection moved (the service's onUpdateSelection): the model gets the text, the selection and the composing region. */
    public void updateInputModelSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                          int composingStart, int composingEnd) {
        String text = extractText();
        if (text != null) {
            ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setSetText(
                    ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetText.newBuilder().setInit(false).setText(text).build()).build());
        }
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setSetSelection(
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetSelection.newBuilder()
                        .setNewSelection(selection(newSelStart, newSelEnd))
                        .setOldSelection(selection(oldSelStart, oldSelEnd)).build()).build());
        ru.yandex.androidkeyboard.nativecode.Native.InputModel.update(inputModelUpdate().setSetComposingRegion(
                ru.yandex.androidkeyboard.nativecode.Protos.TInputModelUpdate.TSetComposingRegion.newBuilder()
                        .setStart(composingStart).setEnd(composingEnd).build()).build());
    }
}
