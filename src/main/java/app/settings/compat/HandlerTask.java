package app.settings.compat;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * Runs a task on a handler's thread for SettingsUtils.runOnHandlerThread: keeps the task's result,
 * then sets done and wakes the caller waiting on the handler's monitor.
 */
public final class HandlerTask implements Runnable {
    public final Handler handler;
    public final Function0<?> task;
    public volatile boolean done;
    public Object result;

    public HandlerTask(Handler handler, Function0<?> task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        Object value = task.invoke();
        synchronized (handler) {
            result = value;
            done = true;
            handler.notifyAll();
        }
    }
}
