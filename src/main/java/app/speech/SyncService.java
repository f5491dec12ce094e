package app.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;

import app.bridge.MultiAdapter;
import app.jallezo.RecognizerFactory;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.LoadException;
import ru.yandex.speechkit.SpeechKit;

/**
 * The voice-input service: holds the running recognizer and tells the registered callbacks what it
 * reports. Its listener (audioSource, a MultiAdapter around this service) is handed to each
 * recognizer that engineFactory creates; the presenter stores the request and the recognizer here
 * and starts it. Callbacks get the recognizer type as a state code (toStateCode), the recording
 * time, and on an error 0 client, 1 server, 2 network or 3 no speech.
 */
public final class SyncService {
    /** Set when SpeechKit failed to load; reported to the callbacks when a session starts. */
    public static Error lastError;

    public final RecognizerFactory engineFactory;
    public final MultiAdapter audioSource;
    public final ArrayList<RecognitionCallback> callbacks = new ArrayList<>();
    public final Handler transport = new Handler(Looper.getMainLooper());
    public final SessionTracker sessionTracker = new SessionTracker();
    public AudioFocusRecognizer audioFocus;
    public RecognitionRequest pendingRequest;
    /** The recognizer hears speech but has not yet given a result: each result and the end of recording clear it. */
    public boolean listening;
    /** A session runs, from setActive(true) until it is stopped, fails or its recording is over: results are taken. */
    public boolean active;

    public SyncService(RecognizerFactory engineFactory) {
        this.engineFactory = engineFactory;
        this.audioSource = new MultiAdapter(this);
    }

    public static void initialize(Context context, String installId) {
        try {
            SpeechKit.getInstance().load(context);
            SpeechKit.getInstance().setUuid(installId);
        } catch (LoadException e) {
            lastError = new Error(101, String.valueOf(e.getMessage()));
        }
    }

    /** Recognizer types 2..5 (online, offline, platform, hybrid) give state codes 1..4. */
    public static int toStateCode(int type) {
        return type - 1;
    }

    public Object getCallbacks() {
        return this.callbacks;
    }

    public void register(RecognitionCallback callback) {
        this.callbacks.add(callback);
    }

    public void unregister(RecognitionCallback callback) {
        this.callbacks.remove(callback);
    }

    public void addListener(RecognitionCallback callback) {
        register(callback);
    }

    public void removeListener(RecognitionCallback callback) {
        unregister(callback);
    }

    public AudioFocusRecognizer getActiveRecognizer() {
        return this.audioFocus;
    }

    public void setActiveRecognizer(AudioFocusRecognizer recognizer) {
        this.audioFocus = recognizer;
    }

    public RecognitionRequest getLanguage() {
        return this.pendingRequest;
    }

    public void setLanguage(RecognitionRequest request) {
        this.pendingRequest = request;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isRecording() {
        return isActive();
    }

    public void setListening(boolean listening) {
        this.listening = listening;
    }

    /** Starting a session when SpeechKit could not load reports that error instead. */
    public void setActive(boolean active) {
        this.active = active;
        setListening(active);
        if (active && lastError != null) {
            this.transport.post(new RunnableTask(this, 1));
        }
    }

    public void stop() {
        this.active = false;
        setListening(false);
        if (this.audioFocus != null) {
            this.audioFocus.stopRecording();
        }
    }

    public void stopRecording() {
        stop();
    }

    private int stateCode() {
        return this.audioFocus != null ? toStateCode(this.audioFocus.audioSource) : 0;
    }

    public void reportError(Error error) {
        this.active = false;
        setListening(false);
        int code;
        switch (error.getCode()) {
            case 7:
                code = 2;
                break;
            case 8:
                code = 1;
                break;
            case 9:
                code = 3;
                break;
            default:
                code = 0;
                break;
        }
        for (RecognitionCallback callback : new ArrayList<>(this.callbacks)) {
            callback.onProgressChanged(stateCode(), code, this.sessionTracker.elapsedMillis());
        }
    }

    /** Recording is over: the callbacks hear it on the main thread. */
    public void finishSession() {
        this.active = false;
        setListening(false);
        this.transport.post(new RunnableTask(this, 2));
    }

    public void notifyFinished() {
        if (this.audioFocus != null) {
            for (RecognitionCallback callback : new ArrayList<>(this.callbacks)) {
                callback.onStatusChanged(stateCode(), this.sessionTracker.elapsedMillis());
            }
        }
    }

    /** The recording time of the current session: from begin to end, or to the final result. */
    public static final class SessionTracker {
        public long startedAt;
        public long endedAt;

        public void begin() {
            this.startedAt = SystemClock.elapsedRealtime();
            this.endedAt = 0L;
        }

        public void end() {
            this.endedAt = SystemClock.elapsedRealtime();
        }

        public void complete() {
            if (this.endedAt == 0L) {
                end();
            }
        }

        public long elapsedMillis() {
            if (this.startedAt == 0L) {
                return 0L;
            }
            return (this.endedAt != 0L ? this.endedAt : SystemClock.elapsedRealtime()) - this.startedAt;
        }
    }
}
