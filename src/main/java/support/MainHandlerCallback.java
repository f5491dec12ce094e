package support;

import android.os.Handler;
import android.os.Message;

import tasks.DeferredAction;

/**
 * The main-thread handler's callback. Kind 1: message 1 carries a DeferredAction that GuardedCallback.runOrPost
 * posted instead of running it on the spot; it runs here. Other messages are left to the handler.
 */
public final class MainHandlerCallback implements Handler.Callback {
    public final int kind;

    public MainHandlerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (this.kind == 1 && msg.what == 1) {
            ((DeferredAction) msg.obj).run();
            return true;
        }
        return false;
    }
}
