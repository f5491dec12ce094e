package ime.text;

import androidx.compose.runtime.G0_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared state for JobStartLambda. job holds the current job handle, or null while none is
 * published.
 */
public final class JobState {
    public final boolean enabled;
    public final AtomicReference job;
    public final G0_2 progressState;

    public JobState(boolean z) {
        this.enabled = z;
        this.job = new AtomicReference(null);
        // Progress starts at 0.
        this.progressState = androidx.compose.runtime.w_2.r(0.0f);
    }
}
