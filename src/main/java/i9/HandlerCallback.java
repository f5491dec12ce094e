package i9;

import android.os.Message;

/** Receives the messages of a {@link CallbackHandler}. */
public interface HandlerCallback {
    void handleMessage(Message msg);
}
