package constraints

/** A holder whose root constraint layout is built by a constraint set it configures. */
typealias ConstraintHost = app.functional.LayoutHolder

/** The constraint set the host's configure fills. */
typealias ConstraintStateBuilder = app.functional.ConstraintDsl
