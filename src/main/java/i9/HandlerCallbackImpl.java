package i9;

import android.os.Message;

import com.yandex.pulse.utils.RunnableScheduler;

/**
 * The tick of a {@link RunnableScheduler}: message 0 ends the delayed wait and, while a run is
 * still requested (not cancelled), marks the run pending and runs the scheduler's task; the task
 * posts the next tick (postDelayed) when it is done.
 */
public final class HandlerCallbackImpl implements HandlerCallback {
    private final RunnableScheduler scheduler;

    public HandlerCallbackImpl(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) {
            return;
        }
        RunnableScheduler s = scheduler;
        s.isDelayedScheduled = false;
        if (s.isScheduleRequested) {
            s.isRunPending = true;
            s.runnable.run();
        }
    }
}
