package queue;

/**
 * A {@link TaskQueue} of a screen model's own tasks (BaseViewModel.messageQueue).
 */
public class CancellableQueue extends TaskQueue {

    public CancellableQueue(int capacity) {
        super(capacity);
    }
}
