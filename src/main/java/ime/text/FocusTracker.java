package ime.text;

import androidx.compose.ui.internal.InlineClassHelperKt;

/**
 * The legacy platform text input adapter's registration of the focused text input node:
 * TextInputModifierNode registers itself on attach and leaves on detach; CursorAnchorInfoUpdater
 * reads the node's layout coordinates.
 */
public final class FocusTracker {
    public TextInputModifierNode focusedNode;

    /** Unregisters node, which must be the registered one. */
    public final void onFocused(TextInputModifierNode node) {
        if (focusedNode != node) {
            InlineClassHelperKt.throwIllegalStateException("Expected textInputModifierNode to be " + node + " but was " + focusedNode);
        }
        focusedNode = null;
    }
}
