package i9;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A handler on the creating thread's looper (the main looper where that thread has none) that
 * hands its messages to a callback held weakly: the owner keeps the callback, so a dropped owner
 * leaves no work behind.
 */
public class CallbackHandler extends Handler {
    private final WeakReference<HandlerCallback> callback;

    public CallbackHandler(HandlerCallback callback) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.callback = new WeakReference<>(callback);
    }

    @Override
    public void handleMessage(Message msg) {
        HandlerCallback target = callback.get();
        if (target != null) {
            target.handleMessage(msg);
        }
    }
}
