package messaging;

import android.os.Handler;
import android.os.Looper;

/**
 * The typing session's message target on the main thread (KeyboardSession.handler): the session
 * posts its delayed work to it (suggestion updates, recorrection, input restarts, span refresh)
 * and the editor connection hands it on for its own retries. ime.InputHandler is the one in use.
 */
public abstract class MessageSink extends app.handlers.InputMessageHandler {
    protected MessageSink(Looper looper) {
        super(looper);
    }
}
