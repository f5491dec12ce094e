/*
 * Keeps the provider parameters, an InterruptExecutor over a new executor service, and a warm-up
 * state held as a volatile int starting at 1. interruptAsyncWarmUp takes the provider's own lock.
 * Only when the state is 2 or 3 does it set the state to 5 and cancel the executor's current task,
 * interrupting that task's thread if it is running.
 */
package com.yandex.suggest;

import debug.DebugFlags;

import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.UserIdentityComparator;
import com.yandex.suggest.utils.Log;

import java.util.TreeMap;

final class SuggestProviderImpl implements SuggestProviderInternal {

    public final Object lock = new Object();
    public final InterruptExecutor executor;
    public final Parameters parameters;
    public volatile int warmUpState = 1;

    public SuggestProviderImpl(Parameters parameters) {
        this.parameters = parameters;
        executor = new InterruptExecutor(
                ExecutorProvider.newExecutorService()
        );
        new TreeMap(UserIdentityComparator.INSTANCE);
    }

    @Override
    public final Parameters getParameters() {
        return parameters;
    }

    @Override
    public final void interruptAsyncWarmUp() {
        synchronized (lock) {
            if (DebugFlags.logging.isEnabled()) {
                Log.d("[SSDK:SuggestProviderImpl]",
                        "Profile: interruptAsyncWarmUp start. WarmUpState: " + warmUpState);
            }
            if (warmUpState == 2 || warmUpState == 3) {
                warmUpState = 5;
                // Clearing the future as well means the next execute() finds no future and does
                // not cancel this task again.
                final boolean status = executor.cancelAndReset();
                if (DebugFlags.logging.isEnabled()) {
                    Log.d("[SSDK:SuggestProviderImpl]",
                            "Profile: interruptAsyncWarmUp status " + status
                                    + ". WarmUpState: " + warmUpState);
                }
            }
        }
    }
}
