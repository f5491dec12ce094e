package imageloader;

import android.os.Handler;

/** An image loader's dispatcher as its network receiver sees it: the handler that takes the airplane-mode (10) and connectivity (9) messages. */
public class NetworkDispatcher {
    public final Handler handler;

    public NetworkDispatcher(Handler handler) {
        this.handler = handler;
    }
}
