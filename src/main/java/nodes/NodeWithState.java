package nodes;

/** An object whose state field holds a NodeState (SlothEnumMappings.compareAndSetFrom/NodeState). */
public class NodeWithState {
}
