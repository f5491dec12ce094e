package app.form.schema

import app.resolve.CachedResolver as Expression
import layoutdata.FixedDimension
import layoutdata.Stroke

/*
 * Stand-ins for more of the layout library's data model (that library of the app's maker is not on
 * the class path): the blur filter, the rounded-rectangle and circle shapes, the match-parent and
 * wrap-content sizes and a dimension's unit/value pair, with the fields that PassportUiHelpers
 * compares and tests for constancy; values are the library's expressions.
 */

/** A dimension as a unit and a value. */
class DimensionValue2(@JvmField val unit: Expression?, @JvmField val value: Expression?)

/** A blur of the given radius. */
class BlurFilter(@JvmField val value: Blur) : layoutdata.Filter() {
    class Blur(@JvmField val radius: Expression?)
}

/** A rounded rectangle: its fill, stroke, corner radius and size. */
class RoundedRectangleShape(@JvmField val data: Data) : layoutdata.Shape() {
    class Data(
        @JvmField val backgroundColor: Expression?,
        @JvmField val stroke: Stroke?,
        @JvmField val cornerRadius: FixedDimension?,
        @JvmField val itemHeight: FixedDimension?,
        @JvmField val itemWidth: FixedDimension?,
    )
}

/** A circle: its fill, stroke and radius. */
class CircleShape(@JvmField val data: Data) : layoutdata.Shape() {
    class Data(@JvmField val backgroundColor: Expression?, @JvmField val stroke: Stroke?, @JvmField val radius: FixedDimension?)
}

/** A size that fills the parent, shared by weight. */
class MatchParentSize(@JvmField val value: MatchParent) : layoutdata.Size() {
    class MatchParent(@JvmField val weight: Expression?)
}

/** A size that wraps the content (mainValue: whether constrained), with its min (firstPart) and max (secondPart). */
class WrapContentSize(@JvmField val value: WrapContent) : layoutdata.Size() {
    class WrapContent(@JvmField val mainValue: Expression?, @JvmField val firstPart: SizeConstraintValue?, @JvmField val secondPart: SizeConstraintValue?)
}

/** A wrap-content size's min or max constraint: a value and its unit. */
class SizeConstraintValue(@JvmField val value: Expression?, @JvmField val unit: Expression?)

/** A fixed size: its length (value and unit). */
class FixedLengthSize(@JvmField val value: FixedDimension) : layoutdata.Size()
