package p8

/** MutableExpressionList (an expression list that is not constant) under its shrunk name: the tree's expression list (app.resolve.Resolver). */
typealias i = app.resolve.Resolver

/** Its values against [resolver] (evaluate, `import p8.b`). */
fun app.resolve.Resolver.b(resolver: app.resolve.DisplayContext): List<Any?> = getItems(resolver)
