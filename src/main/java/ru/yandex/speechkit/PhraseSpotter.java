/*
 * Runs native phrase spotting over microphone audio and reports results to a
 * PhraseSpotterListener. The constructor builds a new BaseAudioSource and wraps it in a JNI
 * adapter. It wraps the listener in an adapter that holds this spotter weakly, then hands both
 * adapters to the JNI implementation along with the model and semantics paths. finalize tears
 * these objects down in order while holding this object's lock.
 */
package ru.yandex.speechkit;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.internal.AudioSourceJniAdapter;
import ru.yandex.speechkit.internal.PhraseSpotterJniImpl;
import ru.yandex.speechkit.internal.PhraseSpotterListenerJniAdapter;
import ru.yandex.speechkit.internal.SKLog;

public final class PhraseSpotter {
    public PhraseSpotterJniImpl impl;
    public PhraseSpotterListenerJniAdapter listenerAdapter;
    public AudioSourceJniAdapter audioSourceAdapter;

    public final String modelPath;
    public final SoundFormat loggingSoundFormat;
    public final int loggingEncodingBitrate;

    public PhraseSpotter(
        final String modelPath,
        final String semanticsPath,
        final PhraseSpotterListener phraseSpotterListener,
        final SoundFormat loggingSoundFormat) {
        SKLog.logMethod();
        this.modelPath = modelPath;
        this.loggingSoundFormat = loggingSoundFormat;
        // Fixed at 24000 and passed to the JNI implementation together with the logging sound
        // format.
        this.loggingEncodingBitrate = 24000;

        listenerAdapter = new PhraseSpotterListenerJniAdapter(
            phraseSpotterListener, new WeakReference(this));

        AudioSource audioSource = new BaseAudioSource(SpeechKit.getInstance().getContext());
        audioSourceAdapter = new AudioSourceJniAdapter(audioSource);
        // semanticsPath is passed through but not stored, so toString does not show it; the
        // trailing zeros and false flags are the constants toString reports.
        impl = new PhraseSpotterJniImpl(audioSourceAdapter, listenerAdapter, modelPath, semanticsPath, null,
            loggingSoundFormat, loggingEncodingBitrate, 0, 0, 0, false, false);
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        // Stops the native spotter only while its handle is nonzero, then destroys it before the
        // listener adapter. The null check makes a second run do nothing.
        synchronized (this) {
            if (impl != null) {
                if (impl.getNativeHandle() != 0) {
                    impl.stop();
                }
                impl.destroy();
                impl = null;
                listenerAdapter.destroy();
                listenerAdapter = null;
                audioSourceAdapter = null;
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PhraseSpotter{");
        sb.append("phraseSpotterImpl=").append(impl);
        sb.append(", phraseSpotterListenerJniAdapter=").append(listenerAdapter);
        sb.append(", audioSourceJniAdapter=").append(audioSourceAdapter);
        sb.append(", modelPath='").append(modelPath).append('\'');
        sb.append(", loggingSoundFormat=").append(loggingSoundFormat);
        sb.append(", loggingEncodingBitrate=").append(loggingEncodingBitrate);
        sb.append(", loggingEncodingComplexity=").append(0);
        sb.append(", loggingSoundLengthBeforeTriggerMs=").append(0);
        sb.append(", loggingSoundLengthAfterTriggerMs=").append(0);
        sb.append(", resetPhraseSpotterStateAfterTrigger=").append(false);
        sb.append(", resetPhraseSpotterStateAfterStop=").append(false);
        sb.append('}');
        return sb.toString();
    }
}
