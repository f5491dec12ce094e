package app.holder

import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure

// ConstraintLayout's measure request, widgets and container under the names TaggedHolder's measure
// role (tag 23: BasicMeasure's child measuring and its container passes) uses.

var BasicMeasure.Measure.horizontalBehaviour: ConstraintWidget.DimensionBehaviour?
    get() = horizontalBehavior
    set(value) {
        horizontalBehavior = value
    }

var BasicMeasure.Measure.verticalBehaviour: ConstraintWidget.DimensionBehaviour?
    get() = verticalBehavior
    set(value) {
        verticalBehavior = value
    }

/** The horizontal and vertical dimension behaviours (mListDimensionBehaviors). */
val ConstraintWidget.dimensionBehaviours: Array<ConstraintWidget.DimensionBehaviour?>
    get() = mListDimensionBehaviors

val ConstraintWidget.dimensionRatio: Float
    get() = mDimensionRatio

/** The resolved match-constraint defaults of both axes (4: ratio resolved). */
val ConstraintWidget.matchConstraintDefaults: IntArray
    get() = mResolvedMatchConstraintDefault

var ConstraintWidget.hasBaseline: Boolean
    get() = hasBaseline()
    set(value) {
        setHasBaseline(value)
    }

/** The solver pass a layout runs as; the library only lets it be set. */
var ConstraintWidgetContainer.pass: Int
    get() = throw UnsupportedOperationException("the container's pass can only be set")
    set(value) {
        setPass(value)
    }
