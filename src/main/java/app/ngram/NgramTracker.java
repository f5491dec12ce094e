/*
 * Contract for getting, draining and releasing a native n-gram tracker handle.
 */
package app.ngram;

import androidx.annotation.Nullable;

import ime.proto.NgramDistributionTracker;

public interface NgramTracker {
    @Nullable
    NgramDistributionTracker getTracker();

    @Nullable
    byte[] takeState();

    void close();
}
