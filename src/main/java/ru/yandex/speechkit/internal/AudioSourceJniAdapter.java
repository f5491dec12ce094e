package ru.yandex.speechkit.internal;

import java.nio.ByteBuffer;

import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.AudioSourceListener;
import ru.yandex.speechkit.Error;

/**
 * Joins an AudioSource to a native recognizer: the native side subscribes and unsubscribes through
 * it, and every event of the source is passed on to the native object it is bound to.
 */
public final class AudioSourceJniAdapter implements AudioSourceListener {
    private final AudioSource audioSource;
    private long nativeRecognizer;

    public AudioSourceJniAdapter(AudioSource audioSource) {
        this.audioSource = audioSource;
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    /** Called from native code when recording begins. */
    synchronized void subscribe(long nativeRecognizer) {
        this.nativeRecognizer = nativeRecognizer;
        audioSource.addListener(this);
    }

    /** Called from native code when recording ends. */
    void unsubscribe() {
        synchronized (this) {
            nativeRecognizer = 0;
        }
        audioSource.removeListener(this);
    }

    int getSampleRate() {
        return audioSource.getSoundInfo().getSampleRate();
    }

    @Override
    public synchronized void onAudioSourceStarted(AudioSource source) {
        if (nativeRecognizer != 0) {
            native_onStarted(nativeRecognizer);
        }
    }

    @Override
    public synchronized void onAudioSourceData(AudioSource source, ByteBuffer data) {
        if (nativeRecognizer == 0) {
            return;
        }
        ByteBuffer chunk = data.duplicate();
        byte[] bytes = new byte[chunk.remaining()];
        chunk.get(bytes);
        native_onData(nativeRecognizer, bytes);
    }

    @Override
    public synchronized void onAudioSourceStopped(AudioSource source) {
        if (nativeRecognizer != 0) {
            native_onStopped(nativeRecognizer);
        }
    }

    @Override
    public synchronized void onAudioSourceError(AudioSource source, Error error) {
        if (nativeRecognizer != 0) {
            native_onError(nativeRecognizer, error.getCode(), error.getMessage());
        }
    }

    private static native void native_onStarted(long recognizer);

    private static native void native_onData(long recognizer, byte[] data);

    private static native void native_onStopped(long recognizer);

    private static native void native_onError(long recognizer, int code, String message);
}
