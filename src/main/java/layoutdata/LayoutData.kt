package layoutdata

import app.resolve.CachedResolver as Expression
import app.resolve.Resolver as ExpressionList

/*
 * Stand-ins for the layout library's data model (that library of the app's maker is not on the
 * class path): the backgrounds, filters, pivots, radial centres and radii, strokes, insets and
 * shape drawables that PassportUiHelpers compares and tests for constancy. Each holds its values
 * as the library's expressions (Expression = app.resolve.CachedResolver); the fields are the ones
 * PassportUiHelpers reads. The library's other variants of these types (blur filter, sizes,
 * shapes) are the app.form.schema classes of those names.
 */

/** A dimension: a value and its unit. */
class FixedDimension(@JvmField val value: Expression, @JvmField val unit: Expression)

/** A stroke: color, width and the width's unit. */
class Stroke(@JvmField val color: Expression, @JvmField val width: Expression, @JvmField val unit: Expression)

/** Insets by absolute side. */
class AbsoluteEdgeInsets(
    @JvmField val left: Expression?,
    @JvmField val top: Expression?,
    @JvmField val right: Expression?,
    @JvmField val bottom: Expression?,
)

/** Insets by side: the absolute ones, and the relative start and end that replace left and right when given. */
class EdgeInsetsValue(
    @JvmField val left: Expression,
    @JvmField val top: Expression,
    @JvmField val right: Expression,
    @JvmField val bottom: Expression,
    @JvmField val start: Expression?,
    @JvmField val end: Expression?,
)

/** An animation's kind; callers pick by ordinal (1 translate, 2 scale, 5 none, any other fades). */
enum class AnimationType { FADE, TRANSLATE, SCALE, NATIVE, SET, NO_ANIMATION }

/** An image filter. */
abstract class Filter

/** The mirror filter: no data. */
class MirrorFilter : Filter()

/** A background. */
abstract class Background

class SolidBackground(@JvmField val value: Data) : Background() {
    class Data(@JvmField val color: Expression?)
}

class ImageBackground(@JvmField val value: Data) : Background() {
    class Data(
        @JvmField val alpha: Expression?,
        @JvmField val contentAlignmentHorizontal: Expression?,
        @JvmField val contentAlignmentVertical: Expression?,
        @JvmField val filters: List<Filter?>?,
        @JvmField val imageUrl: Expression?,
        @JvmField val preloadRequired: Expression?,
        @JvmField val scale: Expression?,
    )
}

class LinearGradientBackground(@JvmField val value: Data) : Background() {
    class Data(@JvmField val angle: Expression?, @JvmField val colors: ExpressionList?)
}

class RadialGradientBackground(@JvmField val value: Data) : Background() {
    class Data(
        @JvmField val centerX: RadialCenter?,
        @JvmField val centerY: RadialCenter?,
        @JvmField val colors: ExpressionList?,
        @JvmField val radius: RadialRadius?,
    )
}

class NinePatchBackground(@JvmField val value: Data) : Background() {
    class Data(@JvmField val imageUrl: Expression?, @JvmField val insets: AbsoluteEdgeInsets?)
}

/** A radial gradient's centre. */
abstract class RadialCenter

class FixedRadialCenter(@JvmField val value: FixedDimension) : RadialCenter()

class RelativeRadialCenter(@JvmField val value: Relative) : RadialCenter() {
    class Relative(@JvmField val value: Expression)
}

/** A radial gradient's radius. */
abstract class RadialRadius

class FixedRadialRadius(@JvmField val value: FixedDimension) : RadialRadius()

class RelativeRadialRadius(@JvmField val value: Relative) : RadialRadius() {
    class Relative(@JvmField val value: Expression)
}

/** A transform's pivot. */
abstract class Pivot

class FixedPivot(@JvmField val value: FixedDimension) : Pivot()

class PercentagePivot(@JvmField val value: Percentage) : Pivot() {
    class Percentage(@JvmField val percentage: Expression?)
}

/** A shape (rounded rectangle or circle: app.form.schema). */
abstract class Shape

/** A size (fixed, match-parent or wrap-content: app.form.schema). */
abstract class Size

/** A drawable of a shape: its color ([Style.mainValue]), its shape and its outer stroke. */
class ShapeDrawable(@JvmField val style: Style) {
    class Style(@JvmField val mainValue: Expression, @JvmField val firstPart: Shape?, @JvmField val secondPart: Stroke?)
}
