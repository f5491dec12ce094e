/*
 * Fans every Recognizer call out to two recognizers that share one BaseAudioSource: the offline
 * recognizer and an online recognizer built here. Calls always reach the offline side before the
 * online one. The released flag is set by cancel and destroy and cleared by startRecording.
 */
package app.jallezo;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.bridge.MultiAdapter;
import accessibility.callbacks.GuardedCallback;
import app.speech.RecognitionRequest;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;
import ru.yandex.speechkit.BaseAudioSource;
import ru.yandex.speechkit.OnlineRecognizer;
import ru.yandex.speechkit.OnlineRecognizerBuilder;

// Runs the offline recognizer and the SpeechKit online recognizer side by side behind one recognizer interface.
public final class SpeechRecognizerWrapper implements ru.yandex.speechkit.Recognizer {
    public boolean released;
    public final MultiAdapter listener;
    public final BaseAudioSource audioSource;
    public final OfflineRecognizer delegate;
    public final OnlineRecognizer onlineRecognizer;

    public SpeechRecognizerWrapper(Context appContext, ConfigHolder configHolder, RecognitionRequest request, boolean topicEnabled, Language language, OnlineModel model, String version, MultiAdapter callbacks) {
        BaseAudioSource baseAudioSource = new BaseAudioSource(appContext);
        this.listener = callbacks;
        this.audioSource = baseAudioSource;
        // Both callbacks point back at this wrapper, and the boolean marks which recognizer a
        // callback came from: true for offline, false for online.
        GuardedCallback offlineCallback = new GuardedCallback(this, true);
        GuardedCallback onlineCallback = new GuardedCallback(this, false);
        this.delegate = new OfflineRecognizer(configHolder, request, topicEnabled, offlineCallback, baseAudioSource);
        OnlineRecognizerBuilder builder = new OnlineRecognizerBuilder(language, model, onlineCallback);
        // Manual punctuation follows request.useTestingPackage and automatic punctuation is its
        // opposite, so exactly one of the two is on.
        builder.enablePunctuation = !(builder.enableManualPunctuation = request.useTestingPackage);
        builder.enableCapitalization = true;
        builder.vadEnabled = true;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Converting 0 from milliseconds to milliseconds leaves 0. The recording timeout, starting
        // silence timeout and wait after the first utterance are all set to 0 here.
        builder.recordingTimeoutMs = timeUnit.convert(0L, timeUnit);
        builder.recognitionOptions = version;
        builder.startingSilenceTimeoutMs = timeUnit.convert(0L, timeUnit);
        builder.finishAfterFirstUtterance = false;
        builder.waitAfterFirstUtteranceTimeoutMs = timeUnit.convert(0L, timeUnit);
        builder.audioSource = baseAudioSource;
        String str = request.serverUrl;
        // A blank serverUrl keeps the builder's default server; only a non-blank value replaces
        // it.
        if (!kotlin.text.StringsKt.isBlank(str)) {
            builder.serverUrl = str;
        }
        this.onlineRecognizer = builder.build();
    }

    @Override
    public final void cancel() {
        this.released = true;
        this.delegate.cancel();
        this.onlineRecognizer.cancel();
    }

    @Override
    public final void destroy() {
        this.released = true;
        this.delegate.destroy();
        this.onlineRecognizer.destroy();
    }

    @Override
    public final void prepare() {
        this.delegate.prepare();
        this.onlineRecognizer.prepare();
    }

    @Override
    public final void startRecording() {
        this.released = false;
        this.delegate.startRecording();
        this.onlineRecognizer.startRecording();
    }

    @Override
    public final void stopRecording() {
        this.delegate.stopRecording();
        this.onlineRecognizer.stopRecording();
    }
}
