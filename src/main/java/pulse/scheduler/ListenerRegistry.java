package pulse.scheduler;

import app.holder.TaskRunnable;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListenerRegistry {

    /**
     * Raw list: dispatch casts every element to SchedulerListener, so adding any other type throws
     * ClassCastException there.
     */
    public final ArrayList listeners = new ArrayList<>();

    public long lastFrameTime;

    public final RunnableScheduler scheduler = new RunnableScheduler(new TaskRunnable(14, this));

    /** The run that updates the listeners (TaskRunnable kind 14): the scheduler's own runnable. */
    public final Runnable task = scheduler.runnable;

    /** Where kind 14 asks for its next run: the registry itself (schedule). */
    public final ListenerRegistry dispatcher = this;

    /** Time between two listener updates: one frame at 60 Hz. */
    public static final long INTERVAL_MS = 16L;

    /** Asks the scheduler for the next run of task one interval from now (at most one outstanding). */
    public final void schedule(Runnable task) {
        scheduler.isScheduleRequested = true;
        scheduler.postDelayed(INTERVAL_MS);
    }

    // Cancels a pending run and tells every listener that it is done.
    public final void dispatch() {
        if (scheduler.isDelayedScheduled) {
            scheduler.cancel();
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                ((SchedulerListener) iterator.next()).onDone();
            }
        }
    }
}
