/*
 * Main-looper handler that runs a repeating timer task. Message 0 starts ticks every 1000 ms,
 * messages 1 and 2 stop them, and any other message is ignored. running keeps a repeated start
 * from scheduling the task twice.
 */
package app.language;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.timer.RefreshTick;

import java.util.Timer;

public final class RefreshHandler extends Handler {
    public Timer timer;
    public RefreshTick tickTask = new RefreshTick(2, this);
    public boolean running = false;

    public RefreshHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public final void handleMessage(Message msg) {
        int i = msg.what;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return;
                }
            }
            this.running = false;
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
                this.timer = null;
                // A TimerTask cannot be scheduled again once its timer is cancelled, so a fresh
                // tick is made for the next start.
                this.tickTask = new RefreshTick(2, this);
            }
        } else if (!this.running) {
            this.running = true;
            if (this.timer == null) {
                this.timer = new Timer();
            }
            Timer timer2 = this.timer;
            if (timer2 != null) {
                // The first tick runs at once, with no delay.
                timer2.schedule(this.tickTask, 0L, 1000L);
            } else {
                throw new IllegalArgumentException("Required value was null.");
            }
        }
    }
}
