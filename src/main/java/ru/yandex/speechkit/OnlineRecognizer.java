/*
 * Holds an online speech recognition configuration and forwards the recognizer lifecycle to one of
 * two implementations chosen at construction. With usePlatformRecognizer set, the platform
 * implementation receives only the language value, a listener adapter and the VAD flag. Otherwise
 * the JNI implementation receives the full list of settings and an adapter over the supplied audio
 * source. prepare, startRecording, stopRecording and cancel are synchronized and only log an error
 * once destroy has cleared recognizerImpl. A repeated destroy does nothing, and finalize also
 * calls it.
 */
package ru.yandex.speechkit;

import java.lang.ref.WeakReference;

import ru.yandex.speechkit.internal.AudioSourceJniAdapter;
import ru.yandex.speechkit.internal.GoogleRecognizerImpl;
import ru.yandex.speechkit.internal.RecognizerJniImpl;
import ru.yandex.speechkit.internal.RecognizerListenerAdapter;
import ru.yandex.speechkit.internal.RecognizerListenerJniAdapter;
import ru.yandex.speechkit.internal.SKLog;

public final class OnlineRecognizer implements Recognizer {
    public final Language language;
    public final OnlineModel onlineModel;
    public final boolean finishAfterFirstUtterance;
    public final long recordingTimeoutMs;
    /**
     * Fixed at 12000 ms by the constructor rather than taken from a parameter.
     */
    public final long waitForResultTimeoutMs;
    public final SoundFormat soundFormat;
    public final int encodingBitrate;
    public final boolean vadEnabled;
    public final long silenceBetweenUtterancesMs;
    public final boolean enablePunctuation;
    public final boolean requestBiometry;
    public final boolean enabledMusicRecognition;
    public final boolean enableCapitalization;
    public final boolean enableManualPunctuation;
    /**
     * Set to null by destroy; every forwarding method checks it first, so calls after destroy are
     * logged and ignored.
     */
    public Recognizer recognizerImpl;
    /**
     * Built for every instance, but only the JNI implementation is given it.
     */
    public final AudioSourceJniAdapter audioSourceAdapter;
    /**
     * Fixed at 5000 ms; the JNI implementation is passed the same value as a literal.
     */
    public final long socketConnectionTimeoutMs;
    public final boolean recognizeMusicOnly;
    public final String grammar;
    public final float newEnergyWeight;
    public final long startingSilenceTimeoutMs;
    public final long waitAfterFirstUtteranceTimeoutMs;
    public final boolean usePlatformRecognizer;

    public OnlineRecognizer(
        RecognizerListener recognizerListener,
        AudioSource audioSource,
        Language language,
        OnlineModel onlineModel,
        boolean finishAfterFirstUtterance,
        long recordingTimeoutMs,
        long startingSilenceTimeoutMs,
        SoundFormat soundFormat,
        int encodingBitrate,
        boolean vadEnabled,
        long silenceBetweenUtterancesMs,
        boolean enablePunctuation,
        boolean requestBiometry,
        boolean enableMusicResult,
        String grammar,
        float newEnergyWeight,
        long waitAfterFirstUtteranceTimeoutMs,
        boolean usePlatformRecognizer,
        boolean enableCapitalization,
        boolean enableManualPunctuation,
        boolean resetStartingSilenceTimeoutOnLocalVad,
        String recognitionOptions,
        String serverUrl,
        boolean recognizeMusicOnly,
        String clientInfo
    ) {
        SKLog.logMethod();

        this.language = language;
        this.onlineModel = onlineModel;
        this.finishAfterFirstUtterance = finishAfterFirstUtterance;
        this.recordingTimeoutMs = recordingTimeoutMs;
        this.startingSilenceTimeoutMs = startingSilenceTimeoutMs;
        this.waitForResultTimeoutMs = 12 * 1000;
        this.soundFormat = soundFormat;
        this.encodingBitrate = encodingBitrate;
        this.vadEnabled = vadEnabled;
        this.silenceBetweenUtterancesMs = silenceBetweenUtterancesMs;
        this.enablePunctuation = enablePunctuation;
        this.requestBiometry = requestBiometry;
        this.enabledMusicRecognition = enableMusicResult;
        this.audioSourceAdapter = new AudioSourceJniAdapter(audioSource);
        this.grammar = grammar;
        this.newEnergyWeight = newEnergyWeight;
        this.waitAfterFirstUtteranceTimeoutMs = waitAfterFirstUtteranceTimeoutMs;
        this.usePlatformRecognizer = usePlatformRecognizer;
        this.enableCapitalization = enableCapitalization;
        this.enableManualPunctuation = enableManualPunctuation;
        this.socketConnectionTimeoutMs = 5 * 1000;
        this.recognizeMusicOnly = recognizeMusicOnly;

        // The listener adapters hold this recognizer only weakly, so they do not keep it
        // reachable, and it can still be finalized and destroyed.
        WeakReference recognizerRef = new WeakReference(this);

        if (usePlatformRecognizer) {
            this.recognizerImpl = new GoogleRecognizerImpl(language.getValue(),
                new RecognizerListenerAdapter(recognizerListener, recognizerRef), vadEnabled);
        } else {
            RecognizerListenerJniAdapter recognizerListenerAdapter = new RecognizerListenerJniAdapter(
                recognizerListener, recognizerRef);
            // A null onlineModel is passed as an empty model name. The literal 0, false and false
            // arguments are fixed here and have no matching constructor parameter.
            this.recognizerImpl = new RecognizerJniImpl(this.audioSourceAdapter, recognizerListenerAdapter,
                language, onlineModel != null ? onlineModel.getName() : "", finishAfterFirstUtterance,
                recordingTimeoutMs, startingSilenceTimeoutMs, waitForResultTimeoutMs,
                soundFormat.getValue(), encodingBitrate, 0, false,
                vadEnabled, silenceBetweenUtterancesMs, enablePunctuation, requestBiometry,
                enableMusicResult, grammar, newEnergyWeight, waitAfterFirstUtteranceTimeoutMs,
                enableCapitalization, enableManualPunctuation, resetStartingSilenceTimeoutOnLocalVad,
                recognitionOptions, serverUrl, 5 * 1000, false, recognizeMusicOnly, clientInfo);
        }
    }

    @Override
    public synchronized void cancel() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.cancel();
    }

    @Override
    public synchronized void destroy() {
        if (recognizerImpl != null) {
            recognizerImpl.destroy();
            recognizerImpl = null;
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Releases the implementation when the owner never called destroy.
        super.finalize();
        destroy();
    }

    @Override
    public synchronized void prepare() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.prepare();
    }

    @Override
    public synchronized void startRecording() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.startRecording();
    }

    @Override
    public synchronized void stopRecording() {
        if (recognizerImpl == null) {
            SKLog.e("Illegal usage: OnlineRecognizer has been destoyed");
            return;
        }
        recognizerImpl.stopRecording();
    }

    @Override
    public String toString() {
        // Reports settings for logging, with encodingComplexity 0 and disableAntimat false as
        // constants. resetStartingSilenceTimeoutOnLocalVad, recognitionOptions, serverUrl and
        // clientInfo are not stored, so they do not appear.
        StringBuilder sb = new StringBuilder();
        sb.append("OnlineRecognizer{");
        sb.append(", language=").append(language);
        sb.append(", onlineModel=").append(onlineModel);
        sb.append(", finishAfterFirstUtterance=").append(finishAfterFirstUtterance);
        sb.append(", recordingTimeoutMs=").append(recordingTimeoutMs);
        sb.append(", startingSilence_TimeoutMs=").append(startingSilenceTimeoutMs);
        sb.append(", waitForResultTimeoutMs=").append(waitForResultTimeoutMs);
        sb.append(", soundFormat=").append(soundFormat);
        sb.append(", encodingBitrate=").append(encodingBitrate);
        sb.append(", encodingComplexity=").append(0);
        sb.append(", disableAntimat=").append(false);
        sb.append(", vadEnabled=").append(vadEnabled);
        sb.append(", silenceBetweenUtterancesMs=").append(silenceBetweenUtterancesMs);
        sb.append(", enablePunctuation=").append(enablePunctuation);
        sb.append(", requestBiometry=").append(requestBiometry);
        sb.append(", enabledMusicRecognition=").append(enabledMusicRecognition);
        sb.append(", recognizeMusicOnly=").append(recognizeMusicOnly);
        sb.append(", grammar=").append(grammar);
        sb.append(", enableCapitalization=").append(enableCapitalization);
        sb.append(", enableManualPunctuation=").append(enableManualPunctuation);
        sb.append(", newEnergyWeight=").append(newEnergyWeight);
        sb.append(", waitAfterFirstUtteranceTimeoutMs=").append(waitAfterFirstUtteranceTimeoutMs);
        sb.append(", usePlatformRecognizer=").append(usePlatformRecognizer);
        sb.append(", socketConnectionTimeoutMs=").append(socketConnectionTimeoutMs);
        sb.append('}');
        return sb.toString();
    }
}
