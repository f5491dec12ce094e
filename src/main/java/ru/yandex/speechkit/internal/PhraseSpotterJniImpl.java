package ru.yandex.speechkit.internal;

import ru.yandex.speechkit.SoundFormat;

/**
 * The phrase spotter on the native side: it listens to the audio source through the
 * AudioSourceJniAdapter for the phrases of the model at modelPath and reports them to the
 * PhraseSpotterListenerJniAdapter.
 */
public final class PhraseSpotterJniImpl extends NativeHandleHolder {
    private final AudioSourceJniAdapter audioSourceAdapter;
    private final PhraseSpotterListenerJniAdapter listenerAdapter;

    public PhraseSpotterJniImpl(AudioSourceJniAdapter audioSourceAdapter, PhraseSpotterListenerJniAdapter listenerAdapter,
            String modelPath, String semanticsPath, String loggingTag, SoundFormat loggingSoundFormat,
            int loggingEncodingBitrate, int loggingEncodingComplexity, long loggingSoundLengthBeforeTriggerMs,
            long loggingSoundLengthAfterTriggerMs, boolean resetStateAfterTrigger, boolean resetStateAfterStop) {
        this.audioSourceAdapter = audioSourceAdapter;
        this.listenerAdapter = listenerAdapter;
        setNativeHandle(native_Create(audioSourceAdapter, listenerAdapter, modelPath, audioSourceAdapter.getSampleRate()));
    }

    public synchronized void prepare() {
        if (getNativeHandle() != 0) {
            native_Prepare(getNativeHandle());
        }
    }

    public synchronized void start() {
        if (getNativeHandle() != 0) {
            native_Start(getNativeHandle());
        }
    }

    public synchronized void stop() {
        if (getNativeHandle() != 0) {
            native_Stop(getNativeHandle());
        }
    }

    @Override
    protected void destroyHandle(long nativeHandle) {
        native_Destroy(nativeHandle);
    }

    private native long native_Create(AudioSourceJniAdapter audioSource, PhraseSpotterListenerJniAdapter listener,
            String modelPath, int sampleRate);

    private native void native_Prepare(long handle);

    private native void native_Start(long handle);

    private native void native_Stop(long handle);

    private native void native_Destroy(long handle);
}
