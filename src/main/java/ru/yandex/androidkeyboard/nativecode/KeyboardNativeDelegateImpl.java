/*
 * Keeps the native input model in step with the editor across input sessions and manages the
 * n-gram distribution tracker together with its sending scheduler. onStartInput can first finalize
 * a restarted session, then sends the extracted text, the initial selection and a validation.
 * updateInputModelSelection repeats that pattern on each selection change, with old and new
 * selection plus the composing region, and onFinishInput sends a finalize that carries the tracker
 * handle when there is one. update re-reads three settings and rebuilds the scheduler and tracker
 * only when one of them changed, holding a ReentrantLock while it does so. Suggest events reach
 * the tracker only through a non-null handle.
 */
package ru.yandex.androidkeyboard.nativecode;

import android.content.Context;
import android.view.inputmethod.EditorInfo;

import g.n.c.j_2;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import ru.yandex.androidkeyboard.c0.c0;
import ru.yandex.androidkeyboard.c0.i_2;
import ru.yandex.androidkeyboard.c0.n0.a;
import ru.yandex.androidkeyboard.c0.n0.c;
import ru.yandex.androidkeyboard.c0.q0.g_2;
import ru.yandex.androidkeyboard.c0.r0.d_2;
import ru.yandex.androidkeyboard.c0.r0.e_2;
import ru.yandex.androidkeyboard.nativecode.tracker.NgramDistributionTrackerIntf;
import ru.yandex.androidkeyboard.nativecode.tracker.NgramDistributionTrackerStorage;
import ru.yandex.androidkeyboard.nativecode.tracker.SendScheduler;
import ru.yandex.androidkeyboard.nativecode.tracker.SuggestEventNotifierController;

public final class KeyboardNativeDelegateImpl implements
        a,
        e_2 {
    /**
     * These three fields hold the settings last applied by update and start as false. So if the
     * first update() finds all three settings false, nothing is torn down or scheduled.
     */
    private boolean allowSendingUserData;
    private boolean trackingSendServiceTestModeEnabled;
    private boolean ngramDistributionTrackingEnabled;


    private final g_2 nativeSettings;
    private final Context context;
    private final c0 subtypeManager;
    private final i_2 editorInfoProvider;
    private final ru.yandex.androidkeyboard.c0.l0.a extractedTextProvider;
    /**
     * Created once in the constructor and kept for the object's lifetime; only the tracker it
     * holds is initialized and deinitialized by update and deinitialize.
     */
    private final NgramDistributionTrackerStorage ngramDistributionTrackerStorage;
    /**
     * Makes concurrent update() calls run one at a time, so two threads cannot rebuild the tracker
     * and scheduler at the same time.
     */
    private final ReentrantLock updateNgramDistributionTrackerLock;

    public KeyboardNativeDelegateImpl(
            Context context,
            ru.yandex.androidkeyboard.c0.l0.a extractedTextProvider,
            i_2 editorInfoProvider,
            c0 subtypeManager,
            g_2 nativeSettings) {
        j_2.b(context, "context");
        j_2.b(extractedTextProvider, "extractedTextProvider");
        j_2.b(editorInfoProvider, "editorInfoProvider");
        j_2.b(subtypeManager, "subtypeManager");
        j_2.b(nativeSettings, "nativeSettings");
        this.context = context;
        this.extractedTextProvider = extractedTextProvider;
        this.editorInfoProvider = editorInfoProvider;
        this.subtypeManager = subtypeManager;
        this.nativeSettings = nativeSettings;
        this.ngramDistributionTrackerStorage = new NgramDistributionTrackerStorage();
        this.updateNgramDistributionTrackerLock = new ReentrantLock();
    }

    /**
     * Applies the same editor check as InputModelTrackingInputConnection.canUseInputModel, so both
     * sides skip the same editors.
     */
    private final boolean canUseInputModel() {
        EditorInfo editorInfo = editorInfoProvider.getEditorInfo();
        return !ru.yandex.androidkeyboard.c0.m0.a.b(editorInfo);
    }

    /**
     * Builds the same common fields as InputModelTrackingInputConnection.createDefaultInputModel:
     * app name and field id only with a known package name, and language only with a locale.
     */
    private final Protos.TInputModelUpdate.Builder createDefaultInputModelUpdate() {
        Protos.TInputModelUpdate.Builder builder = Protos.TInputModelUpdate.newBuilder();

        EditorInfo editorInfo = editorInfoProvider.getEditorInfo();
        if ((editorInfo != null ? editorInfo.packageName : null) != null) {
            j_2.a(builder, "builder");
            builder.setAppName(editorInfo.packageName);
            builder.setAppFieldId(editorInfo.fieldId);
        }
        Locale locale = subtypeManager.i();
        if (locale != null) {
            j_2.a(builder, "builder");
            builder.setLanguage(locale.getLanguage());
        }
        j_2.a(builder, "builder");
        return builder;
    }

    /**
     * Returns null when the model cannot be used, and callers take null to mean there is no text
     * to send. The package name falls back to "<undefined>" when the editor info or its package
     * name is null.
     */
    private final String extractText(boolean init) {
        String packageName;
        if (canUseInputModel()) {
            ru.yandex.androidkeyboard.c0.l0.a textProvider = extractedTextProvider;
            EditorInfo editorInfo = editorInfoProvider.getEditorInfo();
            if (editorInfo == null || (packageName = editorInfo.packageName) == null) {
                packageName = "<undefined>";
            }
            return textProvider.a(init, packageName);
        }
        return null;
    }

    /**
     * Extracts the text again with init false and sends it as the expected text. Nothing is sent
     * when extraction yields null.
     */
    private final void validateInputModel() {
        String extractText = extractText(false);
        if (extractText != null && canUseInputModel()) {
            Native.InputModel.update(
                    createDefaultInputModelUpdate()
                            .setValidate(
                                    Protos.TInputModelUpdate.TValidate.newBuilder()
                                            .setExpectedText(extractText)
                                            .build()
                            )
                            .build()
            );
        }
    }

    /**
     * The single-letter overrides in this class pass this, plus the editor info where there is
     * one, straight to a d_2 static method and change no state here.
     */
    @Override
    public void a() {
        d_2.a(this);
    }

    @Override
    public void a(EditorInfo editorInfo) {
        d_2.b(this, editorInfo);
    }

    @Override
    public void b(EditorInfo editorInfo) {
        d_2.g(this, editorInfo);
    }

    @Override
    public void c(EditorInfo editorInfo) {
        d_2.f(this, editorInfo);
    }

    /**
     * True only when the editor passes the same m0.a.b check used by canUseInputModel and the
     * tracker currently has a non-null handle.
     */
    @Override
    public boolean canProcessSuggestEvent() {
        EditorInfo editorInfo = editorInfoProvider.getEditorInfo();
        NgramDistributionTrackerIntf instance = this.ngramDistributionTrackerStorage.getInstance();
        j_2.a(instance, "ngramDistributionTrackerStorage.instance");
        Protos.TNgramDistributionTrackerNativeHandle handle = instance.getHandle();
        return !(ru.yandex.androidkeyboard.c0.m0.a.b(editorInfo) || handle == null);
    }

    @Override
    public void d(EditorInfo editorInfo) {
        d_2.a(this, editorInfo);
    }

    @Override
    public void deinitialize() {
        this.ngramDistributionTrackerStorage.deinitialize();
        SendScheduler.stopExecution();
    }

    @Override
    public void e(EditorInfo editorInfo) {
        d_2.h(this, editorInfo);
    }

    @Override
    public void f(EditorInfo editorInfo) {
        d_2.d(this, editorInfo);
    }

    @Override
    public void g(EditorInfo editorInfo) {
        d_2.i(this, editorInfo);
    }

    @Override
    public void h(EditorInfo editorInfo) {
        d_2.e(this, editorInfo);
    }

    @Override
    public void i(EditorInfo editorInfo) {
        d_2.j(this, editorInfo);
    }

    @Override
    public void notifySuggestEvent(c suggestEvent) {
        j_2.b(suggestEvent, "suggestEvent");
        NgramDistributionTrackerIntf instance = this.ngramDistributionTrackerStorage.getInstance();
        j_2.a(instance, "ngramDistributionTrackerStorage.instance");
        Protos.TNgramDistributionTrackerNativeHandle handle = instance.getHandle();
        // Events that arrive while there is no handle are dropped.
        if (handle != null) {
            SuggestEventNotifierController.notify(handle, suggestEvent);
        }
    }

    @Override
    public void onFinishInput(EditorInfo editorInfo) {
        // The finalize is sent without a canUseInputModel check, and the tracker handle is
        // attached only when it exists.
        Protos.TInputModelUpdate.TFinalize.Builder newBuilder = Protos.TInputModelUpdate.TFinalize.newBuilder();
        NgramDistributionTrackerIntf instance = this.ngramDistributionTrackerStorage.getInstance();
        j_2.a(instance, "ngramDistributionTrackerStorage.instance");
        Protos.TNgramDistributionTrackerNativeHandle handle = instance.getHandle();
        if (handle != null) {
            newBuilder.setNgramTracker(handle);
        }
        Native.InputModel.update(createDefaultInputModelUpdate().setFinalize(newBuilder.build()).build());
    }

    @Override
    public void onStartInput(EditorInfo editorInfo, boolean restarting) {
        // On a restart, the previous session is finalized just as in onFinishInput before the new
        // session's text is set.
        if (restarting) {
            NgramDistributionTrackerIntf instance = this.ngramDistributionTrackerStorage.getInstance();
            j_2.a(instance, "ngramDistributionTrackerStorage.instance");
            Protos.TNgramDistributionTrackerNativeHandle handle = instance.getHandle();
            Protos.TInputModelUpdate.TFinalize.Builder newBuilder = Protos.TInputModelUpdate.TFinalize.newBuilder();
            if (handle != null) {
                newBuilder.setNgramTracker(handle);
            }
            Native.InputModel.update(createDefaultInputModelUpdate().setFinalize(newBuilder.build()).build());
        }
        // Runs before the init extraction below, so it comes first in the start sequence.
        extractedTextProvider.b();
        String extractText = extractText(true);
        // The SetText with init true is sent even when extraction returned null; it then has no
        // text field.
        Protos.TInputModelUpdate.TSetText.Builder newBuilder2 = Protos.TInputModelUpdate.TSetText.newBuilder();
        if (extractText != null) {
            newBuilder2.setText(extractText);
        }
        j_2.a(newBuilder2, "builder");
        newBuilder2.setInit(true);
        Native.InputModel.update(createDefaultInputModelUpdate().setSetText(newBuilder2.build()).build());
        EditorInfo editorInfo2 = editorInfoProvider.getEditorInfo();
        // The initial selection comes from EditorInfo. For example, a cursor after five characters
        // gives 5..5, and a null editor info gives 0..0.
        Protos.TInputModelUpdate.TSetSelection build = Protos.TInputModelUpdate.TSetSelection.newBuilder().setNewSelection(
                Protos.TInputModelUpdate.TSetSelection.TSelection.newBuilder()
                        .setStart(editorInfo2 != null ? editorInfo2.initialSelStart : 0)
                        .setEnd(editorInfo2 != null ? editorInfo2.initialSelEnd : 0).build()).build();
        Native.InputModel.update(createDefaultInputModelUpdate().setSetSelection(build).build());
        // Validation comes last, after both text and selection have been applied.
        validateInputModel();
    }

    @Override
    public void update() {
        try {
            this.updateNgramDistributionTrackerLock.lock();
            final boolean isCollectingEnabled = nativeSettings.F();
            final boolean isTestModeEnabled = nativeSettings.o();
            final boolean isTrackingEnabled = nativeSettings.s();
            // For example, if only tracking switches from off to on, the flow is: stop the
            // scheduler, deinitialize the tracker, apply the sending settings, initialize a new
            // tracker, then schedule again.
            if (isCollectingEnabled != allowSendingUserData
                    || isTestModeEnabled != trackingSendServiceTestModeEnabled
                    || isTrackingEnabled != ngramDistributionTrackingEnabled) {
                allowSendingUserData = isCollectingEnabled;
                trackingSendServiceTestModeEnabled = isTestModeEnabled;
                ngramDistributionTrackingEnabled = isTrackingEnabled;
                // The scheduler is stopped before the tracker is torn down and is scheduled again
                // only after the new settings and tracker are in place.
                SendScheduler.stopExecution();
                ngramDistributionTrackerStorage.deinitialize();
                SendScheduler.setSendingDataSettings(allowSendingUserData, trackingSendServiceTestModeEnabled);
                // The tracker is created only when tracking is on, but the scheduler is
                // rescheduled with the storage in both cases.
                if (ngramDistributionTrackingEnabled) {
                    ngramDistributionTrackerStorage.initialize(context);
                }
                SendScheduler.schedule(context, ngramDistributionTrackerStorage);
            }
        }
        finally {
            updateNgramDistributionTrackerLock.unlock();
        }
    }

    @Override
    public void updateInputModelSelection(final int oldSelStart,
                                          final int oldSelEnd,
                                          final int newSelStart,
                                          final int newSelEnd,
                                          final int newComposingStart,
                                          final int newComposingEnd) {
        String extractText;
        // Extracts with init false, the flag used for updates inside an ongoing session.
        extractText = extractText(false);

        Protos.TInputModelUpdate.TSetText.Builder setText = Protos.TInputModelUpdate.TSetText.newBuilder();
        setText.setInit(false);
        if (extractText != null) {
            setText.setText(extractText);
        }

        Protos.TInputModelUpdate.TSetSelection setSelection = Protos.TInputModelUpdate.TSetSelection.newBuilder()
                .setNewSelection(
                        Protos.TInputModelUpdate.TSetSelection.TSelection.newBuilder()
                                .setStart(newSelStart)
                                .setEnd(newSelEnd)
                                .build()
                )
                .setOldSelection(
                        Protos.TInputModelUpdate.TSetSelection.TSelection.newBuilder()
                                .setStart(oldSelStart)
                                .setEnd(oldSelEnd)
                                .build()
                )
                .build();
        Protos.TInputModelUpdate.TSetComposingRegion composingRegion = Protos.TInputModelUpdate.TSetComposingRegion.newBuilder()
                .setStart(newComposingStart)
                .setEnd(newComposingEnd)
                .build();

        // Text is sent only when it was extracted. The selection and composing-region updates
        // below are sent every time, even when canUseInputModel is false.
        if (extractText != null) {
            Native.InputModel.update(
                    createDefaultInputModelUpdate()
                            .setSetText(setText.build())
                            .build()
            );
        }
        Native.InputModel.update(
                createDefaultInputModelUpdate()
                        .setSetSelection(setSelection)
                        .build()
        );
        // Sent after the selection update, so the composing region reaches the model after the new
        // selection.
        Native.InputModel.update(
                createDefaultInputModelUpdate()
                        .setSetComposingRegion(composingRegion)
                        .build()
        );
        // Validation runs only after fresh text was sent, just as it does at the end of
        // onStartInput.
        if (extractText != null) {
            validateInputModel();
        }
    }
}
