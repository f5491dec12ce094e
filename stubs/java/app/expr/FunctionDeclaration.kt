// Stand-in: the expression library's function declaration (that library of the app's maker is not on the class path): its declared parameters, x().
package app.expr

abstract class FunctionDeclaration {
    /** The function's parameters in order; the last one may be a vararg. */
    abstract fun x(): List<ParameterValue>
}
