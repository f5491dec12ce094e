package task;

/** An action posted to run later: {@link #perform()} runs it. */
public interface PendingAction {
    void perform();
}
