package pulse.scheduler;

public interface SchedulerListener {

    /**
     * Called by ListenerRegistry.dispatch after it cancels a pending scheduler run.
     */
    void onDone();

    /** Called on each scheduler run (TaskRunnable kind 14) with the current pair; by default nothing. */
    default void onUpdate(values.ValuePair pair) {
    }
}
