/*
 * Forwards Node calls to a replaceable delegate and records every handle returned by getNode in
 * pendingNodes. When setDelegate installs a new delegate, detachNodes first passes each recorded
 * handle to the outgoing delegate's attachNode and then empties the list, so recorded handles
 * never carry over to the next delegate.
 */
package compose.painter;

import androidx.compose.ui.internal.InlineClassHelperKt;

import graphics.Node;

import graphics.layer.NodeHandle;

import collection.MutableVector;

import collection.VectorUtils;

public final class DelegatingNode implements Node {
    /**
     * Stays null until the first getNode call, which creates it with room for one entry.
     */
    public MutableVector pendingNodes;
    public Node delegate;

    @Override
    public final void attachNode(NodeHandle n) {
        Node node = this.delegate;
        if (node != null) {
            node.attachNode(n);
        }
    }

    @Override
    public final NodeHandle getNode() {
        Node node = this.delegate;
        // With no delegate set, the call raises IllegalStateException instead of returning a
        // handle.
        if (node == null) {
            InlineClassHelperKt.throwIllegalStateException("GraphicsContext not provided");
        }
        NodeHandle node2 = node.getNode();
        MutableVector vector = this.pendingNodes;
        if (vector == null) {
            Object[] empty = VectorUtils.EMPTY;
            MutableVector created = new MutableVector(1);
            created.add(node2);
            this.pendingNodes = created;
        } else {
            vector.add(node2);
        }
        return node2;
    }

    public final Node getDelegate() {
        return this.delegate;
    }

    public final void detachNodes() {
        MutableVector vector = this.pendingNodes;
        if (vector != null) {
            Object[] objArr = vector.content;
            int i = vector.size;
            for (int i2 = 0; i2 < i; i2++) {
                attachNode((NodeHandle) objArr[i2]);
            }
            // Clearing keeps the vector, so later getNode calls append to it instead of allocating
            // a new one.
            vector.clear();
        }
    }

    public final void setDelegate(Node e) {
        detachNodes();
        this.delegate = e;
    }
}
