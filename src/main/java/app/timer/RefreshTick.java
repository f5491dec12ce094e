package app.timer;

import android.os.Handler;

import java.util.TimerTask;

/**
 * The repeating tick that a refresh handler schedules on its Timer. Each run hands the tick to the
 * target handler as a message whose what is the tick's kind plus one hundred, so that it reaches
 * the handler's thread; a handler that has no case for it lets it pass.
 */
public final class RefreshTick extends TimerTask {
    public final int kind;
    public final Object target;

    public RefreshTick(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.target instanceof Handler) {
            ((Handler) this.target).sendEmptyMessage(100 + this.kind);
        }
    }
}
