package platform;

import androidx.compose.runtime.Composition;

/** A composition made for a view and not yet disposed. */
public final class PendingComposition {
    public final Composition composition;

    public PendingComposition(Composition composition) {
        this.composition = composition;
    }
}
