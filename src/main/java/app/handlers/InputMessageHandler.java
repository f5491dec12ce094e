package app.handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * The service's input message handler (ime.InputHandler, through model.ImeHandler and messaging.MessageSink) as voice input posts to it: message 9
 * carries a recognised command (arg1 10, arg2 the command id, obj its text).
 */
public abstract class InputMessageHandler extends Handler {
    protected InputMessageHandler(Looper looper) {
        super(looper);
    }
}
