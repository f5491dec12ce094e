/*
 * Runs one fetch-and-deliver step: it takes a value from the supplier and passes it to the
 * consumer, unless dispose has already marked the task cancelled.
 */
package app.dictionary2;

import app.di4.ResultConsumer;
import keyboard.config.ConfigSourceSupplier;
import core.Lifecycle;

public final class CancellableTask implements Runnable, Lifecycle {

    public final ResultConsumer consumer;
    public final ConfigSourceSupplier supplier;
    public boolean cancelled;

    public CancellableTask(ResultConsumer resultConsumer, ConfigSourceSupplier configSourceSupplier) {
        consumer = resultConsumer;
        supplier = configSourceSupplier;
    }

    @Override
    public final void dispose() {
        cancelled = true;
    }

    @Override
    public final void run() {
        // Cancellation is checked once, before get; a dispose that arrives while get is running
        // does not stop the following accept.
        if (!cancelled) {
            Object value = supplier.get();
            consumer.accept(value);
        }
    }
}
