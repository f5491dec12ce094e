package com.yandex.passport.internal.ui.bouncer.error

import app.functional.ConstraintDsl
import app.functional.ConstraintRef
import app.functional.IndexedPair
import app.functional.ObjectPair

/** The constraint blocks' size calls: the view's width or height in its ConstraintSet. */
internal fun ConstraintRef.width(width: Int) = constraints.constrainWidth(viewId, width)

internal fun ConstraintRef.height(height: Int) = constraints.constrainHeight(viewId, height)

/** ConstraintDsl.toIndexedPair called on the DSL the blocks hold. */
internal fun ConstraintDsl.toIndexedPair(pair: ObjectPair, index: Int): IndexedPair = ConstraintDsl.toIndexedPair(pair, index)
