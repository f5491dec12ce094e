package components

/** A firebase-components component of any type, as the dependency-graph check holds it. */
typealias Component = com.google.firebase.components.Component<*>
