/*
 * Resolves a modifier local by searching upward from this node for the nearest provider of the
 * key. The search walks the node chain of the current host, then the chains of each parent host in
 * turn. Nodes that delegate are expanded into their delegates along the way. If no provider is
 * found, the key's default function supplies the value.
 */
package app.modifier.local;

import app.prefs.SyncController;

import app.node.DelegatableNode;
import app.node.DelegatingNode;
import app.node.HostNode;
import app.node.Nodes;
import app.node.TailNode;

import util.predicate.Node;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.internal.InlineClassHelperKt;
import app.collection.ArrayVector;
import paint.PaintUtils;

public interface ModifierLocalLookup extends ModifierLocalReader, DelegatableNode {
    /**
     * By default a node provides nothing, so the search passes over it.
     */
    default PaintUtils getLocalSource() {
        return EmptyLocalNode.INSTANCE;
    }

    @Override
    default Object read(FunctionHolder functionHolder) {
        Node node = (Node) this;
        // Reading is only allowed while attached, because the walk needs parent links and a host.
        if (!node.self.attached) {
            InlineClassHelperKt.throwIllegalStateException("ModifierLocal accessed from an unattached node");
        }
        if (!node.self.attached) {
            InlineClassHelperKt.throwIllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the parent, so a node never reads a value it provides itself.
        Node ancestor = node.self.parent;
        HostNode host = Nodes.requireHost(this);
        while (host != null) {
            // A host whose head aggregate has no 32 bit holds no relevant node, so its whole chain
            // is skipped.
            if ((((Node) host.nodes.head).aggregateChildKindSet & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 32) != 0) {
                        Node candidate = ancestor;
                        ArrayVector pending = null;
                        while (candidate != null) {
                            if (candidate instanceof ModifierLocalLookup) {
                                ModifierLocalLookup modifierLocalLookup = (ModifierLocalLookup) candidate;
                                // contains is checked before get, since get on an empty or
                                // single-key map throws for keys it lacks.
                                if (modifierLocalLookup.getLocalSource().contains(functionHolder)) {
                                    return modifierLocalLookup.getLocalSource().get(functionHolder);
                                }
                            } else if ((candidate.kindSet & 32) != 0 && (candidate instanceof DelegatingNode)) {
                                Node delegate = ((DelegatingNode) candidate).delegate;
                                int count = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        count++;
                                        // The first matching delegate replaces candidate directly.
                                        // From the second match on, the held candidate and each
                                        // later match go onto pending. For example, delegates A
                                        // and C with the bit and B without give candidate A, then
                                        // pending [A, C].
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
                                // With exactly one match, the loop examines that delegate next.
                                // With none or several, it falls through and takes a node from
                                // pending.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // When this yields null, the inner loop ends and the walk goes on to
                            // the next ancestor.
                            candidate = Nodes.pop(pending);
                        }
                    }
                }
            }
            // Once the current host's chain is exhausted, the search moves to the parent host and
            // restarts from the tail of its node chain.
            host = host.parent();
            if (host != null) {
                SyncController chain = host.nodes;
                if (chain != null) {
                    ancestor = (TailNode) chain.tail;
                    continue;
                }
            }
            // A missing parent or chain leaves nothing to scan, so the outer loop ends or moves
            // on.
            ancestor = null;
        }
        // No provider was found anywhere up the tree, so the key's default factory is invoked.
        return ((Function0) functionHolder.function).invoke();
    }
}
