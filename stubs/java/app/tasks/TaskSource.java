// Stand-in: play-services-appset's internal task completion source as its binder callback takes it (a shrunk library-internal type); nothing in the tree creates it.
package app.tasks;

public class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
    public TaskSource() {
    }
}
