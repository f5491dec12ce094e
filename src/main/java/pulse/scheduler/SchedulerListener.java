package pulse.scheduler;

import layout.FontSpec;

public interface SchedulerListener {

    void onEvent(FontSpec event);

    /**
     * Called by ListenerRegistry.dispatch after it cancels a pending scheduler run.
     */
    void onDone();
}
