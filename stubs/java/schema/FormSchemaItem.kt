// Stand-in: the maker's layout library's gallery element, not on the class path; the member its item binders read only.
package schema

import expressions.Expression

/** A gallery of items: [orientation] is read against the context in scope (its value: divtemplate.Orientation). */
abstract class FormSchemaItem {
    abstract val orientation: Expression
}
