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
