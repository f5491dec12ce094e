package app.jallezo;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import app.bridge.MultiAdapter;
import accessibility.callbacks.GuardedCallback;
import app.speech.RecognitionRequest;
import app.util.StringUtils;

import ru.yandex.speechkit.Language;
import ru.yandex.speechkit.OnlineModel;

// Runs the offline recognizer and the SpeechKit online recognizer side by side behind one recognizer interface.
public final class SpeechRecognizerWrapper implements ru.yandex.speechkit.Recognizer {
    /**
     * Set by cancel and destroy, cleared by startRecording.
     */
    public boolean cancelled;
    public final MultiAdapter callbacks;
    public final ru.yandex.speechkit.f_2 audioSource;
    public final OfflineRecognizer delegate;
    public final ru.yandex.speechkit.o_2 onlineRecognizer;

    public SpeechRecognizerWrapper(Context appContext, ConfigHolder configHolder, RecognitionRequest request, boolean topicEnabled, Language language, OnlineModel model, String version, MultiAdapter callbacks) {
        // One audio source is shared by both recognizers, so a single capture feeds offline and
        // online recognition.
        ru.yandex.speechkit.f_2 baseAudioSource = new ru.yandex.speechkit.f_2(appContext);
        this.callbacks = callbacks;
        this.audioSource = baseAudioSource;
        // The flag tells the two callbacks apart: true for offline, false for online.
        GuardedCallback offlineCallback = new GuardedCallback(this, true);
        GuardedCallback onlineCallback = new GuardedCallback(this, false);
        this.delegate = new OfflineRecognizer(configHolder, request, topicEnabled, offlineCallback, baseAudioSource);
        ru.yandex.speechkit.n_2 builder = new ru.yandex.speechkit.n_2(language, model, onlineCallback);
        builder.n = !(builder.o = request.useTestingPackage);
        builder.m = true;
        builder.k = true;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.d = timeUnit.convert(0L, timeUnit);
        builder.y = version;
        builder.e = timeUnit.convert(0L, timeUnit);
        builder.c = false;
        builder.s = timeUnit.convert(0L, timeUnit);
        builder.g = baseAudioSource;
        String str = request.serverUrl;
        // A blank server URL leaves the builder's value untouched.
        if (!StringUtils.isBlank(str)) {
            builder.x = str;
        }
        this.onlineRecognizer = builder.a();
    }

    /**
     * Every lifecycle call goes to the offline recognizer first, then the online one.
     */
    @Override
    public final void cancel() {
        // The flag is set before either recognizer is cancelled.
        this.cancelled = true;
        this.delegate.cancel();
        this.onlineRecognizer.cancel();
    }

    @Override
    public final void destroy() {
        this.cancelled = true;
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
        this.cancelled = false;
        this.delegate.startRecording();
        this.onlineRecognizer.startRecording();
    }

    @Override
    public final void stopRecording() {
        this.delegate.stopRecording();
        this.onlineRecognizer.stopRecording();
    }
}
