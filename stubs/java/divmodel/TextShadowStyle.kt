// Stand-in: the maker's layout library's text-shadow model (its size, size unit, weight, offset and color, each an expression), not on the class path.
package divmodel

import expressions.Expression

/** A dimension of the layout: its value and unit (an app.form.schema.DimensionUnit), each an expression. */
class DimensionSpec(@JvmField val value: Expression, @JvmField val unit: Expression)

/** A shadow's offset along x and y; a missing axis is no shift. */
class ShadowOffset(@JvmField val x: DimensionSpec?, @JvmField val y: DimensionSpec?)

class TextShadowStyle(
    @JvmField val fontSize: Expression,
    @JvmField val fontSizeUnit: Expression,
    @JvmField val fontWeight: Expression,
    @JvmField val offset: ShadowOffset?,
    @JvmField val color: Expression,
)
