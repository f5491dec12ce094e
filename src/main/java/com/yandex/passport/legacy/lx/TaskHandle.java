package com.yandex.passport.legacy.lx;

import java.util.concurrent.Future;

/** A task started by {@link Tasks#runAsync}; cancel interrupts it if it still runs. */
public final class TaskHandle implements Cancellable {
    public final Future<?> future;

    public TaskHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public void cancel() {
        future.cancel(true);
    }
}
