/*
 * Lays out an input view's children as a vertical stack anchored at the bottom, and the mode in
 * each child's SuggestLayoutParams picks where it goes. onMeasure measures every child against the
 * space its mode has already used. It then records the tallest mode 3, 7, 11 and 12 children as
 * suggestHeight, serviceHeight, upperPanelHeight and lowerPanelHeight, and takes its own height
 * from getTargetHeight. onLayout works upward from getKeyboardTop, so it depends on the heights
 * from the measure pass before it. keyboardHeight is set from outside, and each assignment
 * requests a new layout pass.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.keyboard.view.SuggestLayoutParams

class KeyboardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ViewGroup(context, attrs, defStyle) {
    /**
     * Horizontal insets: onLayout starts content at leftPadding + leftSideWidth, and onMeasure
     * subtracts these widths from the available width for most modes.
     */
    var leftSideWidth: Int = 0
    var rightSideWidth: Int = 0
    var topPadding: Int = 0
    var bottomPadding: Int = 0
    var leftPadding: Int = 0
    var rightPadding: Int = 0
    /**
     * Extra vertical space; both values count in getVerticalPaddingsSum and in the height
     * onMeasure reserves for most children.
     */
    var marginTopSpace: Int = 0
    var marginBottomSpace: Int = 0

    // The stored height also includes the largest vertical margin of the keyboard children (mode 1)
    var keyboardHeight: Int = 0
        set(value) {
            // Only the single largest top plus bottom margin among mode 1 children is added,
            // whether they are visible or not. For example, value 500 with a mode 1 child whose
            // margins are 10 and 6 stores 516. Children added later change nothing until the
            // property is assigned again.
            var margins = 0
            for (index in 0 until childCount) {
                val params = getChildAt(index).layoutParams as SuggestLayoutParams
                if (params.mode == 1) {
                    margins = Math.max(margins, params.bottomMargin + params.topMargin)
                }
            }
            field = margins + value
            requestLayout()
        }
    var suggestHeight: Int = 0
    var serviceHeight: Int = 0
    var upperPanelHeight: Int = 0
    var lowerPanelHeight: Int = 0

    /**
     * Sum used as the exact height for mode 8 children and, subtracted from the current height,
     * for mode 10 children.
     */
    private fun getKeyboardSuggestAndServiceHeight(): Int {
        return getSuggestAndKeyboardHeight() + serviceHeight
    }

    private fun getSuggestAndKeyboardHeight(): Int {
        return suggestHeight + keyboardHeight
    }

    /**
     * Computes the layout's own height. A visible mode 6 child decides it outright; otherwise mode
     * 5, then modes 4 and 9, then the plain stack are tried in that order, each plus the vertical
     * paddings. GONE children are ignored, and every child height includes its vertical margins.
     */
    private fun getTargetHeight(): Int {
        val count = childCount
        var fullScreenHeight = 0
        var aboveKeyboardHeight = 0
        var combinedHeight = 0
        var lowerPanel = 0
        var service = 0
        var suggest = 0
        var upperPanel = 0
        for (index in 0 until count) {
            val child = getChildAt(index)
            if (child.visibility != View.GONE) {
                val params = child.layoutParams as SuggestLayoutParams
                when (params.mode) {
                    3 -> suggest = Math.max(suggest,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    4 -> combinedHeight = Math.max(combinedHeight,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    5 -> aboveKeyboardHeight = Math.max(aboveKeyboardHeight,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    6 -> fullScreenHeight = Math.max(fullScreenHeight,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    7 -> service = Math.max(service,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    // Mode 9 adds its spacing here, matching the extra spacing onMeasure gives its
                    // height, so it competes with mode 4 on the same total.
                    9 -> combinedHeight = Math.max(combinedHeight,
                        child.measuredHeight + params.topMargin + params.bottomMargin + params.spacing)
                    11 -> upperPanel = Math.max(upperPanel,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    12 -> lowerPanel = Math.max(lowerPanel,
                        child.measuredHeight + params.topMargin + params.bottomMargin)
                    else -> {
                    }
                }
            }
        }
        // Example for the last branch: no lower panel, service 40, suggest 100, no upper panel,
        // keyboardHeight 516 and paddings 10 + 0 + 0 + 10 give 676. The mode 5 branch adds no
        // suggest or service height.
        if (fullScreenHeight <= 0) {
            if (aboveKeyboardHeight > 0) {
                fullScreenHeight = aboveKeyboardHeight + keyboardHeight + getVerticalPaddingsSum()
            } else if (combinedHeight > 0) {
                fullScreenHeight = service + combinedHeight + upperPanel + getVerticalPaddingsSum()
            } else {
                fullScreenHeight = lowerPanel + service + suggest + upperPanel + keyboardHeight + getVerticalPaddingsSum()
            }
        }
        return fullScreenHeight
    }

    private fun getVerticalPaddingsSum(): Int {
        return bottomPadding + marginBottomSpace + marginTopSpace + topPadding
    }

    /**
     * Returns the tallest visible child of the given mode including its vertical margins, or 0
     * when there is none. It reads measuredHeight, so it is meaningful only after the children
     * were measured.
     */
    fun getMaxHeightOfType(itemType: Int): Int {
        val count = childCount
        var maxHeight = 0
        for (index in 0 until count) {
            val child = getChildAt(index)
            val params = child.layoutParams as SuggestLayoutParams
            if (child.visibility != View.GONE && params.mode == itemType) {
                maxHeight = Math.max(maxHeight, child.measuredHeight + params.topMargin + params.bottomMargin)
            }
        }
        return maxHeight
    }

    /**
     * Children inflated from XML get SuggestLayoutParams, which every cast to that type in this
     * class depends on.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams {
        return SuggestLayoutParams(getContext(), attrs)
    }

    /**
     * The keyboard area sits flush at the bottom, above bottomPadding and marginBottomSpace. With
     * measured height 676, keyboardHeight 516, bottomPadding 10 and no bottom margin space, the
     * top is 150.
     */
    fun getKeyboardTop(): Int {
        val measuredHeight = getMeasuredHeight()
        val i = keyboardHeight
        val i2 = bottomPadding
        return measuredHeight - i - i2 - marginBottomSpace
    }

    /**
     * Stacks the bands upward from the keyboard top: with keyboard top 150, suggest 100 and
     * service 40, suggestTop is 50 and serviceTop is 10, and the upper and then lower panel tops
     * are taken above that. Each child keeps its measured size, and only its left and top corner
     * depends on its mode.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val contentLeft = leftPadding + leftSideWidth
        val suggestTop = getKeyboardTop() - suggestHeight
        val serviceTop = suggestTop - serviceHeight
        val upperPanelTop = serviceTop - upperPanelHeight
        val lowerPanelTop = upperPanelTop - lowerPanelHeight
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            val params = child.layoutParams as SuggestLayoutParams
            val childLeft: Int
            val childTop: Int
            when (params.mode) {
                // Mode 0 is aligned to the bottom edge of the whole layout, above its own bottom
                // margin.
                0 -> {
                    childLeft = params.leftMargin
                    childTop = measuredHeight - child.measuredHeight - params.bottomMargin
                }
                1 -> {
                    childLeft = params.leftMargin + contentLeft
                    childTop = getKeyboardTop() + params.topMargin
                }
                3 -> {
                    // Equals leftSideWidth + leftMargin, so these modes skip leftPadding but not
                    // the side width.
                    childLeft = contentLeft - leftPadding + params.leftMargin
                    childTop = suggestTop + params.topMargin
                }
                4 -> {
                    childLeft = contentLeft - leftPadding + params.leftMargin
                    childTop = suggestTop + params.topMargin
                }
                5 -> {
                    childLeft = params.leftMargin
                    // Mode 5 ends exactly at the keyboard top and uses no vertical margin.
                    childTop = getKeyboardTop() - child.measuredHeight
                }
                6, 10 -> {
                    childLeft = params.leftMargin
                    childTop = params.topMargin
                }
                7 -> {
                    childLeft = params.leftMargin
                    childTop = serviceTop + params.topMargin
                }
                8 -> {
                    childTop = serviceTop + params.topMargin
                    // Modes 8 and 9 ignore leftMargin and start at the content edge.
                    childLeft = contentLeft
                }
                9 -> {
                    // The child starts params.spacing above the suggest top; onMeasure adds the
                    // same spacing to its height.
                    childTop = params.topMargin + suggestTop - params.spacing
                    childLeft = contentLeft
                }
                11 -> {
                    childLeft = params.leftMargin
                    childTop = upperPanelTop + params.topMargin
                }
                12 -> {
                    childLeft = params.leftMargin
                    childTop = lowerPanelTop + params.topMargin
                }
                else -> {
                    // Mode 2 and any unlisted mode land at the keyboard top like mode 1, but
                    // without contentLeft.
                    childLeft = params.leftMargin
                    childTop = getKeyboardTop() + params.topMargin
                }
            }
            child.layout(childLeft, childTop, child.measuredWidth + childLeft, child.measuredHeight + childTop)
        }
    }

    /**
     * Each child is measured with the space its mode has already used subtracted. The band heights
     * are refreshed only after the loop, so children sized from suggestHeight or serviceHeight
     * (modes 4, 8 and 9) get values from the previous measure pass.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = childCount
        for (index in 0 until count) {
            val child = getChildAt(index)
            val params = child.layoutParams as SuggestLayoutParams
            val horizontalMargins = params.leftMargin + params.rightMargin
            val mode = params.mode
            val horizontalUsed: Int = when (mode) {
                // The modes listed first get the full width minus their margins, modes 3, 4 and 8
                // also lose the side widths, and the rest lose left and right padding as well.
                0, 2, 5, 6, 7, 10, 11, 12 -> 0
                3, 4, 8 -> leftSideWidth + rightSideWidth
                else -> leftPadding + rightPadding + leftSideWidth + rightSideWidth
            }
            val widthUsed = horizontalMargins + horizontalUsed
            val verticalMargins = params.topMargin + params.bottomMargin
            val verticalUsed: Int = when (mode) {
                0, 2 -> 0
                // These modes reserve the keyboard height and the bottom spacing, leaving the rest
                // of the parent's height to them.
                3, 5, 7, 8, 11, 12 -> keyboardHeight + marginBottomSpace + marginTopSpace + bottomPadding
                6, 10 -> 0
                9 -> marginBottomSpace + marginTopSpace
                else -> marginBottomSpace + marginTopSpace + bottomPadding
            }
            val heightUsed = verticalMargins + verticalUsed
            val childWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec, widthUsed, params.width)
            // A non-negative size here becomes an exact spec from getChildMeasureSpec, while for
            // other modes params.height may be match_parent or wrap_content.
            val childHeight: Int = when (mode) {
                1, 2 -> keyboardHeight
                4 -> getSuggestAndKeyboardHeight()
                8 -> getKeyboardSuggestAndServiceHeight()
                9 -> params.spacing + getSuggestAndKeyboardHeight()
                // Uses the height from the previous layout, which is 0 before the first layout.
                10 -> getHeight() - getKeyboardSuggestAndServiceHeight()
                else -> params.height
            }
            child.measure(childWidthSpec, ViewGroup.getChildMeasureSpec(heightMeasureSpec, heightUsed, childHeight))
        }
        // Must follow the measure loop, since getMaxHeightOfType reads measuredHeight; onLayout
        // then uses these fields.
        suggestHeight = getMaxHeightOfType(3)
        serviceHeight = getMaxHeightOfType(7)
        upperPanelHeight = getMaxHeightOfType(11)
        lowerPanelHeight = getMaxHeightOfType(12)
        // Width follows the parent spec, falling back to the suggested minimum only when the spec
        // is unspecified; height ignores heightMeasureSpec and comes from getTargetHeight.
        setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), getTargetHeight())
    }
}
