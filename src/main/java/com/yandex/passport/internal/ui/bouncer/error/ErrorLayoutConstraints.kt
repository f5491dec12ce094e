/*
 * Supplies constraint blocks for the error screen's views that are anchored only to the parent (id
 * 0), chosen by caseIndex and run against each view's ConstraintRef. Cases 0, 2 and 5 pin a view
 * to a top corner with a margin on both pinned edges. Cases 3 and 4 tie start and end to the
 * parent at fixed top offsets. Case 1 sits above the bottom edge across the full width, and any
 * other index fills the parent.
 */
package com.yandex.passport.internal.ui.bouncer.error

import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutDimens
import app.functional.ConstraintDsl
import app.functional.ConstraintRef
import app.functional.IndexedPair
import app.functional.ObjectPair
import app.functional.Side
import display.DisplayMetricsHolder as Screen

/**
 * Constraint blocks selected by [caseIndex].
 * Sizes: -2 is wrap content, 0 is match constraints; an anchor on view id 0 points at the parent.
 */
public class ErrorLayoutConstraints(val caseIndex: Int, val constraints: ConstraintDsl) : Function1<ConstraintRef, Unit> {
    /**
     * Pixel values are dp times density, truncated. At density 2.0, 44dp is 88 pixels and 3dp is
     * 6; at 1.5, 3dp gives 4.5, which becomes 4.
     */
    final override fun invoke(ref: ConstraintRef) {
        when (caseIndex) {
            // A wrap-sized view at the parent's top-end corner, 3dp in from both the top and the
            // end.
            0 -> {
                ref.width(-2)
                ref.height(-2)
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.TOP, id),
                        ConstraintDsl.createAnchor(Side.TOP, 0),
                        (3 * Screen.displayMetrics.density).toInt(),
                    ),
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.END, id),
                        ConstraintDsl.createAnchor(Side.END, 0),
                        (3 * Screen.displayMetrics.density).toInt(),
                    ),
                )
            }

            // Width 0 with both start and end on the parent spans the full parent width. Only the
            // bottom link carries a margin, 32dp.
            1 -> {
                ref.width(0)
                ref.height(-2)
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.BOTTOM, id),
                        ConstraintDsl.createAnchor(Side.BOTTOM, 0),
                        (32 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.START, id), ConstraintDsl.createAnchor(Side.START, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            // The only case with a fixed 44dp square size, density-scaled like the margins. It is
            // pinned 12dp from the top and end, the mirror of case 5.
            2 -> {
                ref.width((44 * Screen.displayMetrics.density).toInt())
                ref.height((44 * Screen.displayMetrics.density).toInt())
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.TOP, id),
                        ConstraintDsl.createAnchor(Side.TOP, 0),
                        (12 * Screen.displayMetrics.density).toInt(),
                    ),
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.END, id),
                        ConstraintDsl.createAnchor(Side.END, 0),
                        (12 * Screen.displayMetrics.density).toInt(),
                    ),
                )
            }

            // Differs from case 4 only in the top offset, 36dp here against 88dp there. Both leave
            // width wrapped between parent start and end.
            3 -> {
                ref.width(-2)
                ref.height(-2)
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.TOP, id),
                        ConstraintDsl.createAnchor(Side.TOP, 0),
                        (36 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.START, id), ConstraintDsl.createAnchor(Side.START, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            // The 88dp top offset places this view below case 3's 36dp position when both use
            // default gravity within the same parent.
            4 -> {
                ref.width(-2)
                ref.height(-2)
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.TOP, id),
                        ConstraintDsl.createAnchor(Side.TOP, 0),
                        (88 * Screen.displayMetrics.density).toInt(),
                    ),
                    ObjectPair(ConstraintDsl.createAnchor(Side.START, id), ConstraintDsl.createAnchor(Side.START, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }

            // The size comes from RoundaboutDimens.touchTargetSize and is passed straight to width
            // and height with no density scaling here. Placement mirrors case 2 at the top-start
            // corner, 12dp in.
            5 -> {
                val size = RoundaboutDimens.touchTargetSize
                ref.width(size)
                ref.height(size)
                val id = ref.viewId
                constraints.applyConstraints(
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.TOP, id),
                        ConstraintDsl.createAnchor(Side.TOP, 0),
                        (12 * Screen.displayMetrics.density).toInt(),
                    ),
                    IndexedPair(
                        ConstraintDsl.createAnchor(Side.START, id),
                        ConstraintDsl.createAnchor(Side.START, 0),
                        (12 * Screen.displayMetrics.density).toInt(),
                    ),
                )
            }

            else -> {
                // Any index other than 0 to 5 lands here: width and height 0, with all four sides
                // tied to the parent.
                ref.width(0)
                ref.height(0)
                val id = ref.viewId
                constraints.applyConstraints(
                    ObjectPair(ConstraintDsl.createAnchor(Side.TOP, id), ConstraintDsl.createAnchor(Side.TOP, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.BOTTOM, id), ConstraintDsl.createAnchor(Side.BOTTOM, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.START, id), ConstraintDsl.createAnchor(Side.START, 0)),
                    ObjectPair(ConstraintDsl.createAnchor(Side.END, id), ConstraintDsl.createAnchor(Side.END, 0)),
                )
            }
        }
    }
}
