package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.Recognizer;

/**
 * The online recognizer on the native side: it records from the audio source through the
 * AudioSourceJniAdapter, sends the sound to the recognition server at serverUrl and reports to the
 * RecognizerListenerJniAdapter.
 */
public final class RecognizerJniImpl extends NativeHandleHolder implements Recognizer {
    private final AudioSourceJniAdapter audioSourceAdapter;
    private final RecognizerListenerJniAdapter listenerAdapter;

    public RecognizerJniImpl(AudioSourceJniAdapter audioSourceAdapter, RecognizerListenerJniAdapter listenerAdapter,
            Language language, String model, boolean finishAfterFirstUtterance, long recordingTimeoutMs,
            long startingSilenceTimeoutMs, long waitForResultTimeoutMs, String soundFormat, int encodingBitrate,
            int encodingComplexity, boolean disableAntimat, boolean vadEnabled, long silenceBetweenUtterancesMs,
            boolean enablePunctuation, boolean requestBiometry, boolean enableMusicResult, String grammar,
            float newEnergyWeight, long waitAfterFirstUtteranceTimeoutMs, boolean enableCapitalization,
            boolean enableManualPunctuation, boolean resetStartingSilenceTimeoutOnLocalVad,
            String recognitionOptions, String serverUrl, long socketConnectionTimeoutMs, boolean tracing,
            boolean recognizeMusicOnly, String clientInfo) {
        this.audioSourceAdapter = audioSourceAdapter;
        this.listenerAdapter = listenerAdapter;
        setNativeHandle(native_Create(audioSourceAdapter, listenerAdapter, language.getValue(), model,
                finishAfterFirstUtterance, recordingTimeoutMs, startingSilenceTimeoutMs, waitForResultTimeoutMs,
                audioSourceAdapter.getSampleRate(), vadEnabled, newEnergyWeight, serverUrl,
                socketConnectionTimeoutMs));
    }

    @Override
    public synchronized void prepare() {
        if (getNativeHandle() != 0) {
            native_Prepare(getNativeHandle());
        }
    }

    @Override
    public synchronized void startRecording() {
        if (getNativeHandle() != 0) {
            native_StartRecording(getNativeHandle());
        }
    }

    @Override
    public synchronized void stopRecording() {
        if (getNativeHandle() != 0) {
            native_StopRecording(getNativeHandle());
        }
    }

    @Override
    public synchronized void cancel() {
        if (getNativeHandle() != 0) {
            native_Cancel(getNativeHandle());
        }
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
        native_Destroy(nativeHandle);
    }

    private native long native_Create(AudioSourceJniAdapter audioSource, RecognizerListenerJniAdapter listener,
            String language, String model, boolean finishAfterFirstUtterance, long recordingTimeoutMs,
            long startingSilenceTimeoutMs, long waitForResultTimeoutMs, int sampleRate, boolean vadEnabled,
            float newEnergyWeight, String serverUrl, long socketConnectionTimeoutMs);

    private native void native_Prepare(long handle);

    private native void native_StartRecording(long handle);

    private native void native_StopRecording(long handle);

    private native void native_Cancel(long handle);

    private native void native_Destroy(long handle);
}
