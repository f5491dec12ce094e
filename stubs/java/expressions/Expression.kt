// Stand-in: the layout library's expression (not on the class path).
package expressions

import app.resolve.DisplayContext

/**
 * Stand-in for the layout library's expression (that library of the app's maker is not on the class
 * path): a value of a layout that may depend on variables, read against the context in scope.
 * The project's expressions (app.resolve.CachedResolver) are of this type.
 */
abstract class Expression {
    /** The value read against resolver (the layouts' binders pass the context they are given; it must not be null). */
    abstract fun evaluate(resolver: DisplayContext?): Any?

    /** [evaluate] under the name the item binders call it by. */
    fun resolve(resolver: DisplayContext?): Any? = evaluate(resolver)
}
