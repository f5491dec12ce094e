/*
 * Carries one timing step for FrameTimer to run on its executor. Kind 0 completes a measurement,
 * kind 1 stores a start mark, and any other kind passes time to recordDuration as a duration that
 * is already computed.
 */
package app.keyboard.timing;

import androidx.collection.SimpleArrayMap;

public final class TimingRunnable implements Runnable {
    public final /* synthetic */ int kind;

    public final /* synthetic */ FrameTimer owner;
    public final /* synthetic */ TimingKey key;
    public final /* synthetic */ long time;

    public /* synthetic */ TimingRunnable(FrameTimer frameTimer, TimingKey timingKey, long time, int kind) {
        this.kind = kind;
        this.owner = frameTimer;
        this.key = timingKey;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                FrameTimer frameTimer = this.owner;
                // For example, an endDraw at uptime 500 stores 500 under the key, and a later
                // startDraw at 800 records 300; without a stored mark, the owner's timestamp is
                // used as the base.
                long longValue = ((Number) ((SimpleArrayMap) frameTimer.startTimes).getOrDefault(this.key, frameTimer.timestamp)).longValue();
                frameTimer.recordDuration(this.key, this.time - longValue);
                return;
            case 1:
                ((SimpleArrayMap) this.owner.startTimes).put(this.key, this.time);
                return;
            default:
                this.owner.recordDuration(this.key, this.time);
                return;
        }
    }
}
