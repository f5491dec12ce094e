/*
 * Runs speech recognition on a private HandlerThread. The constructor resolves two model
 * components for the requested model name and starts that thread. Each recognizer or audio-source
 * callback only posts a command or data task to workerHandler, so the work runs one task at a time
 * in posting order. delayedStop keeps a task wrapping a ListenerNotifier for a separate handler,
 * and mainHandler runs on the main looper. stopRecording cancels that task and clears mainHandler
 * and the worker queue before posting its own command.
 */
package app.jallezo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.common.TaggedHolder;
import app.dictionary2.ResourceRange;
import app.speech.RecognitionRequest;
import ime.proto.StoriesContent;
import app.session.SessionHandle;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import ru.yandex.androidkeyboard.nativecode.Native;
import ru.yandex.speechkit.AudioSource;
import ru.yandex.speechkit.AudioSourceListener;
import ru.yandex.speechkit.Error;
import ru.yandex.speechkit.Recognizer;
import ru.yandex.speechkit.s_2;

import text.layout2.AccountManager2;

import handlers.Defaults;

public final class OfflineRecognizer implements Recognizer, AudioSourceListener {
    public final ru.yandex.speechkit.BaseAudioSource audioSource;
    public SessionHandle session;
    public int state;
    public final Handler workerHandler;
    public final HandlerThread recognizerThread;
    public final Handler mainHandler;
    public final s_2 listener;
    public final TaggedHolder modelConfig;
    public final boolean supportsPartial = true;
    public volatile float audioLevel;
    public final TextExcerpt transcript;
    public volatile boolean cancelled;
    public final AccountManager2 delayedStop;

    public OfflineRecognizer(ConfigHolder ctx, RecognitionRequest speechParams, boolean profanityFilter,
            s_2 listener, ru.yandex.speechkit.BaseAudioSource audioSource) {
        this.transcript = new TextExcerpt();
        this.transcript.text = "";
        this.state = 1;
        this.recognizerThread = new HandlerThread("YandexOfflineRecognizer");
        // The thread starts before the model lookups, so each failure path below quits it before
        // throwing; otherwise its looper would keep running with nothing left to stop it.
        this.recognizerThread.start();
        this.workerHandler = new Handler(this.recognizerThread.getLooper());
        String modelName = speechParams.modelName;
        String modelDir = null;
        ResourceRange kWsEoddModel = ctx.config.findComponent(1, modelName, false);
        String acousticModel = kWsEoddModel != null ? kWsEoddModel.path : null;
        if (acousticModel == null) {
            this.recognizerThread.quit();
            throw new IllegalArgumentException("Required value was null.");
        }
        // Only the directory of this path is kept: for "/models/ru/profile" lastIndexOf gives 10
        // and modelDir becomes "/models/ru". A path with no slash is kept whole, and a missing
        // entry fails below.
        ResourceRange serverProfile = ctx.config.findComponent(6, modelName, false);
        if (serverProfile != null) {
            String absolutePath = serverProfile.path;
            int lastIndexOf = absolutePath.lastIndexOf("/");
            String substring = lastIndexOf != -1 ? absolutePath.substring(0, lastIndexOf) : absolutePath;
            modelDir = substring;
        }
        if (modelDir == null) {
            this.recognizerThread.quit();
            throw new IllegalArgumentException("Required value was null.");
        }
        this.modelConfig = new TaggedHolder(acousticModel, modelDir, profanityFilter);
        this.listener = listener;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.audioSource = audioSource;
        ListenerNotifier function = new ListenerNotifier(this, listener);
        // pending starts false and the task is not posted here; stopRecording clears the flag and
        // removes the task from that same handler.
        this.delayedStop = new AccountManager2();
        Object handler = Defaults.mainHandler();
        SwitchTask runnable = new SwitchTask(28, function, this.delayedStop);
        this.delayedStop.handler = handler;
        this.delayedStop.task = runnable;
        this.delayedStop.pending = new AtomicBoolean(false);
    }

    public final SessionHandle getSession() {
        SessionHandle currentSession = this.session;
        if (currentSession == null) {
            throw new IllegalArgumentException("Session is not initialized!");
        }
        return currentSession;
    }

    /**
     * Acts only in state 3: it passes the session's value to Native.AsrSession.release, drops the
     * reference and sets state 2, so a second call does nothing. getSession throws if state is 3
     * but session is null.
     */
    public final void releaseSession() {
        if (this.state != 3) {
            return;
        }
        Native.AsrSession.release((StoriesContent) getSession().value);
        this.session = null;
        this.state = 2;
    }

    @Override // ru.yandex.speechkit.Recognizer
    public final void cancel() {
        this.cancelled = true;
        stopRecording();
    }

    @Override // ru.yandex.speechkit.Recognizer
    public final void destroy() {
        cancel();
        // Posted after cancel has cleared the queue and posted the stop command, so it runs
        // second. quitSafely still delivers both, since it only drops messages due later than now,
        // whereas quit would discard them.
        this.workerHandler.post(new RecognizerCommand(this, 6));
        this.recognizerThread.quitSafely();
    }

    @Override // ru.yandex.speechkit.AudioSourceListener
    public final void onAudioSourceData(AudioSource audioSource, ByteBuffer byteBuffer) {
        this.workerHandler.post(new SwitchTask(0, this, byteBuffer));
    }

    @Override // ru.yandex.speechkit.AudioSourceListener
    public final void onAudioSourceError(AudioSource audioSource, Error error) {
        this.workerHandler.post(new ErrorNotifier(this, error, 1));
    }

    @Override // ru.yandex.speechkit.AudioSourceListener
    public final void onAudioSourceStarted(AudioSource audioSource) {
        this.workerHandler.post(new RecognizerCommand(this, 3));
    }

    @Override // ru.yandex.speechkit.AudioSourceListener
    public final void onAudioSourceStopped(AudioSource audioSource) {
        this.workerHandler.post(new RecognizerCommand(this, 0));
    }

    @Override // ru.yandex.speechkit.Recognizer
    public final void prepare() {
        this.workerHandler.post(new RecognizerCommand(this, 4));
    }

    @Override // ru.yandex.speechkit.Recognizer
    public final void startRecording() {
        prepare();
        this.workerHandler.post(new RecognizerCommand(this, 7));
        // The listener is attached only after prepare's command and command 7 are queued, so audio
        // callbacks and the tasks they post land behind them.
        this.audioSource.addListener(this);
    }

    @Override // ru.yandex.speechkit.Recognizer
    public final void stopRecording() {
        AccountManager2 accountManager2 = this.delayedStop;
        ((AtomicBoolean) accountManager2.pending).set(false);
        ((Handler) accountManager2.handler).removeCallbacks((SwitchTask) accountManager2.task);
        this.audioSource.removeListener(this);
        // Drops every queued audio chunk and command not yet run, including tasks that a recent
        // startRecording left waiting. removeCallbacksAndMessages removes only messages posted
        // through that Handler object, so delayedStop's task, on its own handler, needs the
        // separate removal above.
        this.workerHandler.removeCallbacksAndMessages(null);
        this.mainHandler.removeCallbacksAndMessages(null);
        this.workerHandler.post(new RecognizerCommand(this, 5));
    }
}
