/*
 * Runs a command inline when the calling thread's id equals threadId; otherwise it sends the
 * command to the Handler as a message callback. In both cases the command ends up on that thread.
 */
package executor;

import android.os.Handler;
import android.os.Message;

public final class HandlerExecutor {

    public final Handler handler;
    public final long threadId;

    public HandlerExecutor(Handler handler, long threadId) {
        this.handler = handler;
        this.threadId = threadId;
    }

    public void execute(final Runnable command) {

        if (Thread.currentThread().getId() == threadId) {
            command.run();
        } else {
            handler.sendMessage(Message.obtain(handler, command));
        }
    }
}
