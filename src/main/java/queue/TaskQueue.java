package queue;

import java.util.ArrayList;

/**
 * The running tasks of one interaction or screen model, kept so that all of them can be
 * cancelled together when their owner ends (BaseViewModel.onCleared). {@link #items} and
 * {@link #list} are the same list.
 */
public class TaskQueue {

    public final ArrayList items;

    public final ArrayList list;

    public TaskQueue(int capacity) {
        this.items = new ArrayList(capacity);
        this.list = this.items;
    }
}
