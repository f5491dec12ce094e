// Stand-in: the maker's div-layout library's text-input element model (app.form.schema.InputSchema), not served to us; only the fields the binders read.
package app.form.schema

import expressions.Expression

/** A text input's font: fontName (or null) and fontFamily (a FontFamily), read against a resolver. */
class InputSchema(@JvmField val fontName: Expression?, @JvmField val fontFamily: Expression)
