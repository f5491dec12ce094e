// Stand-in: the maker's div-layout library's select element model (app.form.schema.SelectSchema), not served to us; only the fields the binders read.
package app.form.schema

import expressions.Expression

/** A select element: its options (SelectOption), the unit of its line height, and its font. */
class SelectSchema(
    @JvmField val options: List<*>,
    @JvmField val lineHeightUnit: Expression,
    @JvmField val fontName: Expression?,
    @JvmField val fontFamily: Expression,
)
