/*
 * Retry policy whose count and delay come from the current CacheSettings. It reads the supplier on
 * every call, so changed settings apply to the next retry without rebuilding the policy.
 */
package app.dictionary2;

import app.data.model.CacheSettings;
import app.filesync.RetryPolicy;
import inject.ValueSupplier;

public final class CacheRetryPolicy implements RetryPolicy {

    public final ValueSupplier settingsSupplier;

    public CacheRetryPolicy(ValueSupplier valueSupplier) {
        this.settingsSupplier = valueSupplier;
    }

    @Override
    public int getMaxRetries() {
        return ((CacheSettings)((ValueSupplier)this.settingsSupplier).get()).retryCount;
    }

    @Override
    public int getDelay(int attempt) {
        // Delay grows linearly with the attempt number: with delayMillis 200, attempt 3 gives 600.
        int delay = attempt * (int)((CacheSettings)((ValueSupplier)this.settingsSupplier).get()).delayMillis;
        return delay;
    }
}
