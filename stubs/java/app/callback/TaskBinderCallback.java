// Stand-in: play-services-appset's internal binder callback that completes a task source with the service's answer (a shrunk library-internal class); it answers nothing, nothing in the tree creates it.
package app.callback;

public class TaskBinderCallback extends android.os.Binder {
    public TaskBinderCallback(app.tasks.TaskSource source, int kind) {
    }
}
