// Stand-in: the maker's div-layout library's text style model (app.form.schema.TextStyleSchema), not served to us; only the font fields the binders read.
package app.form.schema

import expressions.Expression

class TextStyleSchema(@JvmField val fontName: Expression?, @JvmField val fontFamily: Expression)
