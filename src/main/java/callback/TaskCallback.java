package callback;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Runs when a task completes, with that task; its result is the continuation's result. */
public interface TaskCallback extends Continuation {
    Object onTaskComplete(Task task);

    @Override
    default Object then(Task task) {
        return onTaskComplete(task);
    }
}
