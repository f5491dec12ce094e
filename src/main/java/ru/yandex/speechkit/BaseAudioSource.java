/*
 * Owns a microphone recording session and a worker HandlerThread that delivers state changes to
 * listeners. Listener calls are posted to workerHandler, so changes to the listener list and
 * notifications run on one thread, and the AudioRecordThread posts its results there too.
 * requestStop stores the caller's latch, then sets the volatile stop flag and interrupts the
 * recording thread; releaseLatches counts down every stored latch. finalize posts a cleanup task,
 * waits for it, then quits the worker thread.
 */
package ru.yandex.speechkit;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import app.input.DeferredActionRunnable;
import app.media.dispatch.TaskRunnable;
import ru.yandex.speechkit.internal.SKLog;

public final class BaseAudioSource implements AudioSource {
    public final Context context;
    /**
     * Chunk length the recording thread uses to set the minimum size of its read buffer.
     */
    public final int chunkDurationMs;
    public final SoundInfo soundInfo;
    public final int audioSourceType;
    /**
     * Upper bound in ms on how long the recording thread keeps retrying startRecording.
     */
    public final int maxWaitMs;

    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final ArrayList<AudioSourceListener> listeners = new ArrayList<>();

    public AudioRecordThread audioRecordThread;

    /**
     * Volatile because the caller of requestStop writes it and the recording thread's read loop
     * reads it.
     */
    public volatile boolean stopRequested = false;
    public AudioSourceState state = AudioSourceState.IDLE;
    public Error error;

    /**
     * Latches of callers waiting for a stop; releaseLatches counts each one down once, then clears
     * the list.
     */
    public final ArrayList<CountDownLatch> latches = new ArrayList<>();

    public BaseAudioSource(Context context) {
        this.context = context;
        this.chunkDurationMs = 150;
        this.soundInfo = new SoundInfo(SoundFormat.PCM, 1, 16000, 2);
        this.audioSourceType = 1;
        this.maxWaitMs = 2000;
        workerThread = new HandlerThread("SpeechKit.BaseAudioSource.WorkingHandlerThread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
    }

    /**
     * Sets the new state and error, then reports them to each listener in list order through
     * notifyListener.
     */
    public static void updateState(BaseAudioSource source, AudioSourceState state, Error error) {
        SKLog.logMethod();
        source.state = state;
        source.error = error;
        for (AudioSourceListener listener : source.listeners) {
            source.notifyListener(listener);
        }
        // STOPPED is reported once, after that the source is idle again
        if (source.state == AudioSourceState.STOPPED) {
            source.state = AudioSourceState.IDLE;
        }
    }

    @Override
    public SoundInfo getSoundInfo() {
        return soundInfo;
    }

    @Override
    public void removeListener(AudioSourceListener listener) {
        SKLog.logMethod();
        // Blocks the caller until the posted task counts the latch down. If the post is refused
        // because the looper is quitting, it returns at once. On the worker thread itself the
        // removal is only queued, since waiting there would never end.
        final CountDownLatch latch = new CountDownLatch(1);
        Runnable rm = new TaskRunnable(this, listener, latch, 3);
        if (workerHandler.post(rm) && Thread.currentThread() != workerThread) {
            // An interrupt does not end the wait, so the removal has finished before return; the
            // interrupt status is restored afterwards so the caller still sees it.
            boolean interrupted = false;
            while (true) {
                try {
                    latch.await();
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void addListener(AudioSourceListener listener) {
        SKLog.logMethod();
        Runnable rm = new DeferredActionRunnable(11, this, listener);
        workerHandler.post(rm);
    }

    @Override
    public int getChunkDurationMs() {
        return chunkDurationMs;
    }

    public void releaseLatches() {
        SKLog.logMethod();
        for (final CountDownLatch latch : latches) {
            latch.countDown();
        }
        latches.clear();
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        SKLog.logMethod();
        CountDownLatch latch = new CountDownLatch(1);
        Runnable finalizeRunnable = new DeferredActionRunnable(12, this, latch);
        // If the post is refused the looper is already quitting and there is nothing to wait for;
        // the worker thread is quit either way.
        boolean ok = workerHandler.post(finalizeRunnable);
        if (ok) {
            try {
                latch.await();
            } catch (InterruptedException e) {
                // pass
            }
        }
        workerThread.quit();
    }

    public void notifyListener(AudioSourceListener listener) {
        SKLog.logMethod();
        // Maps the current state to at most one callback. IDLE calls nothing, and ERROR with no
        // stored error sends a generic Error so the listener never receives null.
        switch (state) {
            case IDLE:
                break;
            case ERROR:
                Error errToDispatch = error;
                if (errToDispatch == null) {
                    SKLog.e("audioRecordState=ERROR but audioRecordError is null");
                    errToDispatch = new Error(2, "Unknown audio error");
                }
                listener.onAudioSourceError(this, errToDispatch);
                break;
            case STOPPED:
                listener.onAudioSourceStopped(this);
                break;
            case STARTED:
                listener.onAudioSourceStarted(this);
                break;
        }
    }

    public void requestStop(CountDownLatch latch) {
        SKLog.logMethod();
        latches.add(latch);
        if (audioRecordThread != null) {
            stopRequested = true;
            // The interrupt wakes the recording thread from Thread.sleep in its retry loop; the
            // flag still stops the loop if the interrupt status is cleared before it is checked.
            if (audioRecordThread != null && !audioRecordThread.isInterrupted()) {
                audioRecordThread.interrupt();
            }
        } else {
            // With no recording thread there is nothing to stop, so waiting callers, including the
            // latch just added, are released at once.
            releaseLatches();
        }
    }
}
