/*
 * Holds an owner view and four vectors sized 16 for element nodes, host nodes and their keys.
 * collectConsumers finds listening nodes that read a key in a subtree. scheduleInvalidation queues
 * one callback on the owner's S0 list and uses invalidationScheduled to avoid queuing it
 * repeatedly.
 */
package app.modifier.local;

import app.ui.SwitchFunction0;

import app.node.DelegatingNode;
import app.node.ElementNode;
import app.node.HostNode;
import app.node.Nodes;

import androidx.compose.ui.platform.AndroidComposeView;

import util.predicate.Node;

import java.util.HashSet;

import androidx.compose.ui.internal.InlineClassHelperKt;
import app.collection.ArrayVector;
import app.lists.ObjectList;

public final class ModifierNodeTracker {
    public final AndroidComposeView owner;
    public final ArrayVector nodes;
    public final ArrayVector nodeKeys;
    public final ArrayVector hostNodes;
    public final ArrayVector hostNodeKeys;
    /**
     * Set to true once a callback has been queued. Later calls return early while it stays true.
     */
    public boolean invalidationScheduled;

    public ModifierNodeTracker(AndroidComposeView owner) {
        this.owner = owner;
        this.nodes = new ArrayVector(new ElementNode[16]);
        this.nodeKeys = new ArrayVector(new FunctionHolder[16]);
        this.hostNodes = new ArrayVector(new HostNode[16]);
        this.hostNodeKeys = new ArrayVector(new FunctionHolder[16]);
    }

    // Adds to the set every listening element node below the root that reads the key;
    // a subtree is skipped once one of its nodes provides the key itself.
    public static void collectConsumers(Node root, FunctionHolder functionHolder, HashSet consumers) {
        // The walk relies on child links, which only attached nodes keep.
        if (!root.self.attached) {
            InlineClassHelperKt.throwIllegalStateException("visitSubtreeIf called on an unattached node");
        }
        ArrayVector stack = new ArrayVector(new Node[16]);
        Node self = root.self;
        Node first = self.child;
        // If root has a next node in its chain, the walk starts there. Otherwise it starts from
        // whatever Nodes.addChildren pushes for root.
        if (first == null) {
            Nodes.addChildren(stack, self);
        } else {
            stack.add(first);
        }
        subtrees:
        while (stack.size != 0) {
            // Nodes are removed from the end, so the stack is visited depth-first.
            Node current = (Node) stack.removeAt(stack.size - 1);
            // A node whose aggregate lacks the 32 bit has no relevant node along its chain, so
            // only its children are queued.
            if ((current.aggregateChildKindSet & 32) != 0) {
                for (Node sibling = current; sibling != null; sibling = sibling.child) {
                    if ((sibling.kindSet & 32) != 0) {
                        Node candidate = sibling;
                        ArrayVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalLookup) {
                                ModifierLocalLookup modifierLocalLookup = (ModifierLocalLookup) candidate;
                                if (modifierLocalLookup instanceof ElementNode) {
                                    ElementNode elementNode = (ElementNode) modifierLocalLookup;
                                    // A node that both reads and provides the key is still added,
                                    // because this check runs before the provider check below.
                                    if ((elementNode.element instanceof LocalChangeListener) && elementNode.readKeys.contains(functionHolder)) {
                                        consumers.add(modifierLocalLookup);
                                    }
                                }
                                // Jumping to the next stack entry skips both the rest of this
                                // chain and the addChildren call. Nodes below then read this
                                // nearer provider and are left out.
                                if (modifierLocalLookup.getLocalSource().contains(functionHolder)) {
                                    continue subtrees;
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                // Delegates are expanded the same way as in
                                // ModifierLocalLookup.read: a single match is followed directly,
                                // and several matches are stacked on pending.
                                Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        if (count == 1) {
                                            candidate = delegate;
                                        } else {
                                            if (pending == null) {
                                                pending = new ArrayVector(new Node[16]);
                                            }
                                            if (candidate != null) {
                                                pending.add(candidate);
                                                candidate = null;
                                            }
                                            pending.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When this yields null, the scan moves to the next node of the chain.
                            candidate = Nodes.pop(pending);
                        }
                    }
                }
            }
            // Reached only when no node in the chain provided the key, so the walk descends into
            // its children.
            Nodes.addChildren(stack, current);
        }
    }

    public final void scheduleInvalidation() {
        if (this.invalidationScheduled) {
            return;
        }
        // The flag is set before queuing, so a second call made meanwhile cannot add another
        // callback.
        this.invalidationScheduled = true;
        SwitchFunction0 switchFunction0 = new SwitchFunction0(3, this);
        ObjectList callbacks = this.owner.S0;
        // An equal callback already in the list is not added again.
        int index = callbacks.indexOf(switchFunction0);
        if (index < 0) {
            callbacks.add(switchFunction0);
        }
    }
}
