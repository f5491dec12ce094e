package providers;

import kotlin.jvm.functions.Function0;
import preview.KeyPreviewChoreographer;

/**
 * A position provider over a preview choreographer. kind 13: the keyboard view's origin in the
 * placer view, read anew (updatePreviewPosition, then previewPosition).
 */
public final class ChoreographerCallback implements Function0<Object> {
    public final int kind;
    public final KeyPreviewChoreographer choreographer;

    public ChoreographerCallback(final int kind, final KeyPreviewChoreographer choreographer) {
        this.kind = kind;
        this.choreographer = choreographer;
    }

    @Override
    public Object invoke() {
        if (kind != 13) {
            throw new IllegalStateException("no provider of kind " + kind);
        }
        choreographer.updatePreviewPosition();
        return choreographer.previewPosition;
    }
}
