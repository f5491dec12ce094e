/*
 * Supplies the constraint block for one view of the error screen, chosen by caseIndex and run
 * against that view's ConstraintRef. Every case sets width 0 and height -2, then passes anchor
 * pairs to applyConstraints. Case 0 sits at the parent's top-start and ends 15dp before contVH.
 * The other cases stack the view below fillVW, messageTxt, detailsView or extraView: each is
 * aligned to that view's start and reaches the parent's end.
 */
package com.yandex.passport.internal.ui.bouncer.error

import app.functional.ConstraintDsl
import app.functional.ConstraintRef
import app.functional.ObjectPair
import app.functional.Side
import display.DisplayMetricsHolder as Screen

/**
 * Constraint blocks for the views of [controller], selected by [caseIndex].
 * Sizes: -2 is wrap content, 0 is match constraints; an anchor on view id 0 points at the parent.
 */
public class ErrorButtonConstraints(val constraints: ConstraintDsl, val controller: ErrorUi, val caseIndex: Int) : Function1<ConstraintRef, Unit> {
    /**
     * Margins are dp times display density, truncated by toInt. At density 2.75, 15dp becomes
     * 41.25 and then 41 pixels.
     */
    final override fun invoke(ref: ConstraintRef) {
        // Any caseIndex outside 0 to 3, negatives included, takes the else block anchored under
        // extraView.
        when (caseIndex) {
            // Top and start are tied to the parent with plain ObjectPairs. Only the end-to-contVH
            // link goes through toIndexedPair with a computed offset, so this view sits to the
            // left of contVH.
            0 -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                constraints.applyConstraints(
                    ObjectPair(ConstraintDsl.createAnchor(Side.TOP, id), ConstraintDsl.createAnchor(Side.TOP, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.START, id), ConstraintDsl.createAnchor(Side.START, 0)),
                    constraints.toIndexedPair(
                        ObjectPair(
                            ConstraintDsl.createAnchor(Side.END, id),
                            ConstraintDsl.createAnchor(Side.START, controller.contVH.id),
                        ),
                        (15 * Screen.displayMetrics.density).toInt(),
                    ),
                )
            }

            1 -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                // Direct write into this view's entry of the underlying constraint set.
                ref.builder.k(id).c.b = 0
                // The top link to fillVW's bottom carries 16dp, the largest vertical gap of the
                // stacked cases. At density 3 that is 48 pixels, against 24 for the 8dp cases.
                constraints.applyConstraints(
                    constraints.toIndexedPair(
                        ObjectPair(
                            ConstraintDsl.createAnchor(Side.TOP, id),
                            ConstraintDsl.createAnchor(Side.BOTTOM, controller.fillVW.id),
                        ),
                        (16 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(
                        ConstraintDsl.createAnchor(Side.START, id),
                        ConstraintDsl.createAnchor(Side.START, controller.fillVW.id),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            2 -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                // Start follows messageTxt's start rather than the parent's, so this view shares
                // messageTxt's left edge while its end still reaches the parent.
                constraints.applyConstraints(
                    constraints.toIndexedPair(
                        ObjectPair(
                            ConstraintDsl.createAnchor(Side.TOP, id),
                            ConstraintDsl.createAnchor(Side.BOTTOM, controller.messageTxt.id),
                        ),
                        (8 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(
                        ConstraintDsl.createAnchor(Side.START, id),
                        ConstraintDsl.createAnchor(Side.START, controller.messageTxt.id),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            3 -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                // Same shape as case 2, chained one step further down: top 8dp under detailsView
                // and start aligned with detailsView.
                constraints.applyConstraints(
                    constraints.toIndexedPair(
                        ObjectPair(
                            ConstraintDsl.createAnchor(Side.TOP, id),
                            ConstraintDsl.createAnchor(Side.BOTTOM, controller.detailsView.id),
                        ),
                        (8 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(
                        ConstraintDsl.createAnchor(Side.START, id),
                        ConstraintDsl.createAnchor(Side.START, controller.detailsView.id),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            else -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                // Same shape again, under extraView. Because this is the fallback branch, an
                // unexpected index still yields a valid chain below extraView rather than no
                // constraints.
                constraints.applyConstraints(
                    constraints.toIndexedPair(
                        ObjectPair(
                            ConstraintDsl.createAnchor(Side.TOP, id),
                            ConstraintDsl.createAnchor(Side.BOTTOM, controller.extraView.id),
                        ),
                        (8 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(
                        ConstraintDsl.createAnchor(Side.START, id),
                        ConstraintDsl.createAnchor(Side.START, controller.extraView.id),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }
        }
    }
}
