package p8

/*
 * The layout expression library's types under the shrunk names the account hubs call them by
 * (fully qualified, as p8.e_2 ...): each name only stands for the tree's class of that role.
 */

/** Expression. */
typealias e_2 = app.resolve.CachedResolver

/** Expression.ConstantExpression (its value as c()). */
typealias b_2 = expressions.ConstantExpression

/** ExpressionList. */
typealias f_2 = app.resolve.Resolver

/** ConstantExpressionList. */
typealias a_2 = app.resolve.ListResolver

/** ExpressionResolver: what expressions are read against. */
typealias h_2 = app.resolve.DisplayContext

/** ConstantExpressionList's values under the shrunk name a (`import p8.a`): the list's items. */
val app.resolve.ListResolver.a: List<Any?> get() = items
