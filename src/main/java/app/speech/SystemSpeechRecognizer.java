/*
 * Adapts the Android platform SpeechRecognizer to the speechkit Recognizer interface and forwards
 * its RecognitionListener events to a MultiAdapter. startRecording builds a fresh platform
 * recognizer, bound to the provider's service component when one is given, and listens with
 * partial results on. Partial and final results, volume, readiness and errors then come back
 * through the listener callbacks. ERROR_MAP translates platform error codes into speechkit errors.
 * After destroy, both recognizer and listener are null, so later events are dropped and stop or
 * cancel do nothing.
 */
package app.speech;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import app.bridge.MultiAdapter;

import java.util.List;

import androidx.core.math.MathUtils;

import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognition;
import ru.yandex.speechkit.RecognitionHypothesis;
import ru.yandex.speechkit.RecognitionWord;
import ru.yandex.speechkit.Recognizer;

import text.ListHashUtils;

import androidx.collection.SparseArrayCompat;

public final class SystemSpeechRecognizer implements Recognizer, RecognitionListener {
    /**
     * Keyed by SpeechRecognizer error codes, from 1 (network timeout) to 9 (insufficient
     * permissions). Codes 6 and 7 share one no-speech error, and codes 1 and 2 share speechkit
     * code 7.
     */
    public static final SparseArrayCompat ERROR_MAP;
    public final Context context;
    public final String language;
    /**
     * destroy sets this to null, and every callback that uses it checks it first.
     */
    public MultiAdapter listener;
    public SpeechRecognizer recognizer;
    public final ServiceNameProvider serviceProvider;

    static {
        SparseArrayCompat categoryRanges = new SparseArrayCompat();
        ERROR_MAP = categoryRanges;
        categoryRanges.put(3, new Error(2, "Audio recording error."));
        ERROR_MAP.put(5, new Error(101, "Other client side errors."));
        ERROR_MAP.put(4, new Error(8, "Server sends error status."));
        ERROR_MAP.put(2, new Error(7, "Network related errors."));
        ERROR_MAP.put(7, new Error(9, "No speech input."));
        ERROR_MAP.put(6, new Error(9, "No speech input."));
        ERROR_MAP.put(1, new Error(7, "Network operation timed out."));
        ERROR_MAP.put(8, new Error(101, "RecognitionService busy."));
        ERROR_MAP.put(9, new Error(101, "Insufficient permissions."));
    }

    public SystemSpeechRecognizer(String str, Context context, MultiAdapter multiAdapter, ServiceNameProvider serviceNameProvider) {
        this.language = str;
        this.context = context;
        this.listener = multiAdapter;
        this.serviceProvider = serviceNameProvider;
    }

    /**
     * Builds a single-hypothesis Recognition from the first string only, with confidence 1.0. The
     * word text is trimmed but the hypothesis text is not, so " hello " gives the word "hello" and
     * the hypothesis " hello ". A missing or empty list sends no result, yet a final call (z8
     * true) still reports speech end and onPrepared.
     */
    public final void deliverResults(Bundle bundle, boolean z8) {
        Recognition recognition;
        if (this.listener == null) {
            return;
        }
        List<String> stringArrayList = bundle.getStringArrayList("results_recognition");
        if (stringArrayList == null || stringArrayList.isEmpty()) {
            recognition = null;
        } else {
            String str = stringArrayList.get(0);
            recognition = new Recognition(new RecognitionHypothesis[]{new RecognitionHypothesis(new RecognitionWord[]{new RecognitionWord(str.trim(), 1.0f)}, str, 1.0f)}, null);
        }
        MultiAdapter multiAdapter = this.listener;
        if (recognition != null) {
            multiAdapter.onRecognitionResult(recognition, z8);
        }
        // End of speech and readiness are sent only for final results and after the result itself,
        // so listeners get the last text first.
        if (z8) {
            multiAdapter.onSpeechEnded();
            multiAdapter.onPrepared(this);
        }
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void cancel() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer == null) {
            return;
        }
        // A platform failure here is ignored rather than passed to the caller.
        try {
            speechRecognizer.cancel();
        } catch (Exception unused) {
        }
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void destroy() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer == null) {
            return;
        }
        try {
            speechRecognizer.destroy();
        } catch (Exception unused) {
        }
        // With both cleared, every listener callback returns early and stop or cancel do nothing.
        this.recognizer = null;
        this.listener = null;
    }

    @Override // android.speech.RecognitionListener
    public void onBeginningOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public void onBufferReceived(byte[] bArr) {
    }

    @Override // android.speech.RecognitionListener
    public void onEndOfSpeech() {
    }

    @Override // android.speech.RecognitionListener
    public void onError(int i9) {
        MultiAdapter multiAdapter = this.listener;
        if (multiAdapter == null) {
            return;
        }
        // Unknown codes still reach the listener, as generic error 101 with a message built from
        // the code.
        Error error = (Error) ERROR_MAP.get(i9);
        if (error == null) {
            error = new Error(101, ListHashUtils.format(i9, "Unknown SpeechRecognizer error with code = "));
        }
        multiAdapter.onError(this, error);
    }

    @Override // android.speech.RecognitionListener
    public void onEvent(int i9, Bundle bundle) {
    }

    @Override // android.speech.RecognitionListener
    public void onPartialResults(Bundle bundle) {
        deliverResults(bundle, false);
    }

    @Override // android.speech.RecognitionListener
    public void onReadyForSpeech(Bundle bundle) {
        MultiAdapter multiAdapter = this.listener;
        if (multiAdapter == null) {
            return;
        }
        // Readiness is reported as speech detected. The platform's later beginning-of-speech event
        // is ignored.
        multiAdapter.onSpeechDetected();
    }

    @Override // android.speech.RecognitionListener
    public void onResults(Bundle bundle) {
        deliverResults(bundle, true);
    }

    @Override // android.speech.RecognitionListener
    public void onRmsChanged(float f8) {
        if (this.listener == null) {
            return;
        }
        // RMS is clamped to 0..10 and scaled to 0..1: -2 gives 0, 4 gives 0.4 and 15 gives 1.
        this.listener.onPowerUpdated(MathUtils.clamp(f8, 0.0f, 10.0f) / 10.0f);
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void prepare() {
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void startRecording() {
        // Unavailability is reported as client error 5, which ERROR_MAP turns into "Other client
        // side errors.".
        if (!SpeechRecognizer.isRecognitionAvailable(this.context)) {
            onError(5);
            return;
        }
        ServiceNameProvider serviceNameProvider = this.serviceProvider;
        Context context = this.context;
        ComponentName serviceComponent = serviceNameProvider.getServiceComponent(context);
        // Each start destroys the previous platform recognizer before creating a new one.
        if (this.recognizer != null) {
            try {
                this.recognizer.destroy();
            } catch (Exception unused) {
            }
        }
        // A null component means the system's default recognition service.
        this.recognizer = serviceComponent == null ? SpeechRecognizer.createSpeechRecognizer(context) : SpeechRecognizer.createSpeechRecognizer(context, serviceComponent);
        this.recognizer.setRecognitionListener(this);
        String packageName = this.context.getPackageName();
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE", this.language);
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        // Partial results arrive through onPartialResults and are delivered as non-final text.
        intent.putExtra("android.speech.extra.PARTIAL_RESULTS", true);
        intent.putExtra("calling_package", packageName);
        try {
            this.recognizer.startListening(intent);
        } catch (Exception unused) {
            // A failed start is reported the same way as an unavailable service.
            onError(5);
        }
    }

    @Override // ru.yandex.speechkit.Recognizer
    public void stopRecording() {
        SpeechRecognizer speechRecognizer = this.recognizer;
        if (speechRecognizer == null) {
            return;
        }
        try {
            // Unlike cancel, stopListening lets the platform finish and deliver the final text
            // through onResults.
            speechRecognizer.stopListening();
        } catch (Exception unused) {
        }
    }
}
