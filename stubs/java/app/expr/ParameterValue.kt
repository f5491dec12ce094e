// Stand-in: the expression library's function parameter (not on the class path).
package app.expr

/*
 * Stand-in for the expression library's function parameter (that library of the app's maker is not on
 * the class path): the value type a function takes in that place, and whether it takes any number of
 * them there (ParameterDescriber describes it).
 */
class ParameterValue(val holder: ValueType, val isVararg: Boolean)
