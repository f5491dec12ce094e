package ime.text;

import androidx.compose.runtime.MutableState;

import app.flow.TextFieldState;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.ui.Modifier;

import node.LayoutAwareNode;
import node.LifecycleNode;
import androidx.compose.ui.node.NodeCoordinator;
import node.PointerInputNode;

import selection.SelectionManager;

/**
 * While attached, registers itself as FocusTracker.focusedNode. Keeps the latest layout
 * coordinates for CursorAnchorInfoUpdater.
 */
public final class TextInputModifierNode extends Modifier.Node implements LifecycleNode, LayoutAwareNode, PointerInputNode {
    public FocusTracker focusState;
    public TextFieldState state;
    public SelectionManager selectionManager;
    public final MutableState layoutState;

    public TextInputModifierNode(FocusTracker focusTracker, TextFieldState textFieldState, SelectionManager selectionManager) {
        this.focusState = focusTracker;
        this.state = textFieldState;
        this.selectionManager = selectionManager;
        this.layoutState = androidx.compose.runtime.w_2.v(null);
    }

    /**
     * A tracker holds one node. If another is already registered, Checks.fail is called before the
     * overwrite.
     */
    @Override
    public final void onAttach() {
        FocusTracker focusTracker = this.focusState;
        if (focusTracker.focusedNode != null) {
            InlineClassHelperKt.throwIllegalStateException("Expected textInputModifierNode to be null");
        }
        focusTracker.focusedNode = this;
    }

    @Override
    public final void onDetach() {
        this.focusState.onFocused(this);
    }

    /**
     * Read by CursorAnchorInfoUpdater to build the screen transform.
     */
    @Override
    public final void setLayoutCoordinates(NodeCoordinator coordinator) {
        ((MutableState) this.layoutState).setValue(coordinator);
    }
}
