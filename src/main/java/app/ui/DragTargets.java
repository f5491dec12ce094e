package app.ui;

import androidx.compose.ui.draganddrop.AndroidDragAndDropManager;
import androidx.compose.ui.draganddrop.DragAndDropTarget;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;

/**
 * Whether the drag-and-drop manager of the compose view that a node is attached to counts target
 * among the targets interested in the drag in progress. compose-ui keeps the node's owner and its
 * manager internal to Kotlin (the Kotlin back end fails on them when the traversal lambda is
 * compiled from source); Java reaches them through their public bytecode.
 */
final class DragTargets {
    private DragTargets() {
    }

    static boolean isInterested(DelegatableNode root, Object target) {
        AndroidDragAndDropManager manager = (AndroidDragAndDropManager) DelegatableNodeKt.requireOwner(root).getDragAndDropManager();
        return manager.isInterestedTarget((DragAndDropTarget) target);
    }
}
