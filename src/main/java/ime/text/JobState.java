/*
 * Shared state for starting jobs: an enabled flag, an atomic slot holding the current job handle,
 * and an observable progress value that starts at 0.
 */
package ime.text;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import java.util.concurrent.atomic.AtomicReference;

public final class JobState {
    public final boolean enabled;
    public final AtomicReference job;
    public final MutableFloatState progressState;

    public JobState(boolean z) {
        this.enabled = z;
        this.job = new AtomicReference(null);
        this.progressState = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }
}
