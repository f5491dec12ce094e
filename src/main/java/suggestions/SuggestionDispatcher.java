/*
 * Schedules suggestion computations on two background handler threads and tracks a request
 * sequence. request updates the session's input text under the lock and queues a task. dispatch
 * picks the urgent or worker thread, and for typing modes it replaces any queued typing task so
 * only the newest runs. The lock guards the enabled flag, and request does nothing while the flag
 * is false.
 */
package suggestions;

import messaging.MessageSink;

import app.di.HybridHolder;

import app.dictionary2.CallbackListener;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicLong;

import androidx.collection.ArraySet;

import app.state3.InputText;
import app.state3.SuggestionsReceiver;

public class SuggestionDispatcher {
    /**
     * Modes in this set are queued with the typing token and replace earlier queued typing tasks;
     * other modes are simply appended.
     */
    public static final ArraySet priorityTypes = new ArraySet(new Integer[]{0, 1, 5});

    public static final NoOpCallback noOpCallback = new NoOpCallback();

    /** The session's dispatcher before its first input start: nothing to cancel, no threads. */
    public static final SuggestionDispatcher IDLE = new SuggestionDispatcher();

    public final Object lock = new Object();
    public final KeyboardSession state;
    public final MessageSink engine;
    public final Handler workerHandler;
    public final Handler urgentHandler;
    public long sequence = 0L;
    /**
     * Holds the sequence number of the latest urgent typing dispatch; it is atomic so it can be
     * read without taking the lock.
     */
    public final AtomicLong lastTypingSequence = new AtomicLong(0);
    public boolean enabled;

    public SuggestionDispatcher() {
        this.engine = null;
        this.state = null;
        this.workerHandler = null;
        this.urgentHandler = null;
    }

    public SuggestionDispatcher(MessageSink engine, KeyboardSession state) {
        this.engine = engine;
        this.state = state;

        HandlerThread handlerThread = new HandlerThread(SuggestionDispatcher.class.getSimpleName());
        handlerThread.start();
        workerHandler = new Handler(handlerThread.getLooper());
        // A second looper thread, created with priority 7, means urgent work never waits in the
        // same queue as normal work.
        HandlerThread handlerThread2 = new HandlerThread(SuggestionDispatcher.class.getSimpleName() + ":urgent", 7);
        handlerThread2.start();
        urgentHandler = new Handler(handlerThread2.getLooper());


    }

    public void dispatch(int mode, boolean urgent, SuggestionsReceiver callback) {
        int i2 = mode;
        boolean priority = priorityTypes.contains(i2);
        Handler handler = urgent ? urgentHandler : workerHandler;
        // Not synchronized here; calls that come from request already hold the lock.
        this.sequence++;
        CallbackListener callbackListener = new CallbackListener(2, this, callback);


        SuggestionTask suggestionTask = new SuggestionTask(this, mode, urgent, callbackListener);

        if (priority) {
            // a newer typing request replaces any queued one
            if (urgent) {
                // An urgent typing request also purges typing tasks still waiting on the worker
                // thread and records its own sequence, so results from older requests can be
                // dropped.
                workerHandler.removeCallbacksAndMessages("TYPING_TOKEN");
                this.lastTypingSequence.set(sequence);
            }
            handler.removeCallbacksAndMessages("TYPING_TOKEN");
            Message o = Message.obtain(handler, suggestionTask);
            // The token is an interned string literal, so removeCallbacksAndMessages with the same
            // literal matches these messages by identity.
            o.obj = "TYPING_TOKEN";
            handler.sendMessage(o);

        } else {
            handler.post(suggestionTask);
        }

    }

    public void requestNormal(HybridHolder editorInfo) {
        request(editorInfo, false);
    }

    public final void request(HybridHolder editorInfo, boolean z) {
        synchronized (this.lock) {
            if (this.enabled) {


                InputText t3 = this.state.inputText;
                t3.update(editorInfo);
                this.state.composingState.dirty = false;
                // request always dispatches mode 2 or 3, neither in the priority set, and never
                // urgent, so these tasks are appended to the worker thread. requestUrgent only
                // switches the mode to 3 and asks the sink to clear pending state.
                dispatch(z ? 3 : 2, false, new ThrottledResultSink(this.state, SystemClock.uptimeMillis(), z));
            }

        }
    }

    public void requestUrgent(HybridHolder editorInfo) {
        request(editorInfo, true);
    }

    public void disable() {
        synchronized (this.lock) {
            this.enabled = false;
        }
    }

    public void cancelPending() {
        // Clears only the worker queue; tasks already on the urgent thread still run.
        this.workerHandler.removeCallbacksAndMessages(null);
    }

    public void enable() {
        synchronized (this.lock) {
            this.enabled = true;
        }
    }
}
