package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.functional.LayoutHolder

// The members TaggedLambda's tag-12 branch (LayoutHolder's root) calls, under the names its lines use.

/** The holder's constraint layout, that the set is cloned from and applied to. */
internal val LayoutHolder.state: ConstraintLayout
    get() = view

/** Hands the built layout to the holder. */
internal fun LayoutHolder.commit(layout: ConstraintLayout) = attachRoot(layout)

/** Starts from the layout's present constraints. */
internal fun ConstraintSet.begin(layout: ConstraintLayout) = clone(layout)

/** Applies the set to the layout. */
internal fun ConstraintSet.finish(layout: ConstraintLayout) = applyTo(layout)
