package div

/** The layout binding context (the resolver a view's values are read with) under the name the transition builder imports. */
typealias BindingContext = app.core.BindingContext
