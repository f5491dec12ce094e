package nodes;

/** The value a NodeWithState's state moves to in SlothEnumMappings.compareAndSetFrom. */
public class NodeStateValue {
}
