// Stand-in: the expression library's value types (not on the class path).
package app.expr

/*
 * Stand-in for the expression library's value types (that library of the app's maker is not on the
 * class path): the types an expression value can have, named as its error messages name them
 * (AppUtils' operator errors, MultiAdapter's argument checks).
 */
enum class ValueType(val label: String) {
    INTEGER("integer"),
    NUMBER("number"),
    BOOLEAN("boolean"),
    STRING("string"),
    DATETIME("datetime"),
    COLOR("color"),
    URL("url"),
    DICT("dict"),
    ARRAY("array");

    override fun toString(): String = label
}
