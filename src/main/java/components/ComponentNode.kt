package components

/**
 * One component in the dependency-graph check: the providers it depends on and the components
 * that depend on it. Both sets are filled while the graph is built and emptied as it is walked.
 */
class ComponentNode(val component: Component) {
    val dependencies: MutableSet<ComponentNode> = HashSet()
    val dependents: MutableSet<ComponentNode> = HashSet()
}
