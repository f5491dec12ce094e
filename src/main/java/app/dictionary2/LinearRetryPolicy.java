/*
 * Fixed retry policy of two retries whose delay grows by 500 per attempt: 500 for the first and
 * 1000 for the second.
 */
package app.dictionary2;

import app.filesync.RetryPolicy;

public final class LinearRetryPolicy implements RetryPolicy {
    @Override
    public int getMaxRetries() {
        return 2;
    }

    @Override
    public int getDelay(int attempt) {
        return attempt * 500;
    }
}
