// Stand-in: play-services' internal status callback binder (IStatusCallback.Stub); not served as a public class.
package gmsbinder;

/** Completes the task with the call's result when the remote side answers; the stand-in answers nothing. */
public class ResultCallbackBinder extends android.os.Binder {
    public final Object task;
    public final int kind;

    public ResultCallbackBinder(Object task, int kind) {
        this.task = task;
        this.kind = kind;
    }
}
