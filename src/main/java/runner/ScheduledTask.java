package runner;

/** A task that a scheduler posts: {@link #execute} runs it. */
public abstract class ScheduledTask {
    public abstract void run();

    public static void execute(ScheduledTask task) {
        task.run();
    }
}
