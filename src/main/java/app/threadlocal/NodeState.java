package app.threadlocal;

/** The state a list node holds, compared and swapped by SlothEnumMappings.compareAndSetFrom/NodeState. */
public class NodeState {
}
