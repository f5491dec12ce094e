/*
 * Holds one immutable set of 55 integer style values, eleven of them nullable. Callers that read
 * by position get them in two ways: colors() returns all of them in constructor order, and the
 * colorSlotN fields mirror the N-th value. Both views only read the constructor properties, so
 * they cannot drift from them.
 */
package app.style2

/**
 * As a data class, equals, hashCode, toString and copy use only these constructor properties. The
 * colorSlot fields in the body take no part in them, and copy recomputes them from its new values.
 * colors() takes its order from the generated componentN functions, so reordering the parameters
 * reorders the array.
 */
internal data class LayoutParams(
    val width: Int,
    val minWidth: Int?,
    val paddingStart: Int,
    val paddingTop: Int,
    val paddingEnd: Int,
    val paddingBottom: Int,
    val maxHeight: Int?,
    val minHeight: Int?,
    val marginStart: Int,
    val marginTop: Int,
    val marginEnd: Int,
    val marginBottom: Int,
    val gravity: Int,
    val textSize: Int?,
    val lineHeight: Int?,
    val letterSpacing: Int,
    val textColor: Int,
    val backgroundColor: Int,
    val cornerRadius: Int?,
    val strokeWidth: Int?,
    val iconSize: Int,
    val iconPadding: Int,
    val elevation: Int,
    val alpha: Int,
    val rotation: Int,
    val minLines: Int?,
    val maxLines: Int?,
    val spacingBefore: Int,
    val spacingAfter: Int,
    val spacingInner: Int,
    val columnCount: Int?,
    val rowCount: Int,
    val columnSpan: Int,
    val rowSpan: Int,
    val itemOffset: Int,
    val itemLimit: Int?,
    val shadowRadius: Int,
    val shadowDx: Int,
    val shadowDy: Int,
    val shadowColor: Int,
    val borderWidth: Int,
    val borderColor: Int,
    val dividerHeight: Int,
    val dividerPadding: Int,
    val scrollOffset: Int,
    val scrollSpeed: Int,
    val animationDuration: Int,
    val animationDelay: Int,
    val fadeInDuration: Int,
    val fadeOutDuration: Int,
    val zIndex: Int,
    val touchSlop: Int,
    val hitPadding: Int,
    val focusPadding: Int,
    val tintColor: Int,
) {
    // The style editor (StyleViewModel.applyStyleSettings) copies the defaults' colours into a new
    // set slot by slot: colorSlotN is the N-th value of the set.
    /** The set's 55 colours in order (null: a slot left to the defaults). */
    fun colors(): Array<Int?> = arrayOf(component1(), component2(), component3(), component4(), component5(), component6(), component7(), component8(), component9(), component10(), component11(), component12(), component13(), component14(), component15(), component16(), component17(), component18(), component19(), component20(), component21(), component22(), component23(), component24(), component25(), component26(), component27(), component28(), component29(), component30(), component31(), component32(), component33(), component34(), component35(), component36(), component37(), component38(), component39(), component40(), component41(), component42(), component43(), component44(), component45(), component46(), component47(), component48(), component49(), component50(), component51(), component52(), component53(), component54(), component55())

    @JvmField val colorSlot4: Int = paddingTop
    @JvmField val colorSlot5: Int = paddingEnd
    @JvmField val colorSlot6: Int = paddingBottom
    /**
     * Nullable parameters keep their nullable type here, so a missing value reads as null through
     * both the slot and colors().
     */
    @JvmField val colorSlot7: Int? = maxHeight
    @JvmField val colorSlot8: Int? = minHeight
    @JvmField val colorSlot11: Int = marginEnd
    @JvmField val colorSlot12: Int = marginBottom
    @JvmField val colorSlot13: Int = gravity
    @JvmField val colorSlot14: Int? = textSize
    @JvmField val colorSlot15: Int? = lineHeight
    @JvmField val colorSlot16: Int = letterSpacing
    @JvmField val colorSlot17: Int = textColor
    @JvmField val colorSlot18: Int = backgroundColor
    @JvmField val colorSlot19: Int? = cornerRadius
    @JvmField val colorSlot20: Int? = strokeWidth
    @JvmField val colorSlot23: Int = elevation
    @JvmField val colorSlot24: Int = alpha
    @JvmField val colorSlot25: Int = rotation
    @JvmField val colorSlot26: Int? = minLines
    @JvmField val colorSlot27: Int? = maxLines
    @JvmField val colorSlot28: Int = spacingBefore
    @JvmField val colorSlot31: Int? = columnCount
    @JvmField val colorSlot34: Int = rowSpan
    @JvmField val colorSlot35: Int = itemOffset
    @JvmField val colorSlot36: Int? = itemLimit
    @JvmField val colorSlot37: Int = shadowRadius
    @JvmField val colorSlot40: Int = shadowColor
    @JvmField val colorSlot41: Int = borderWidth
    @JvmField val colorSlot42: Int = borderColor
    @JvmField val colorSlot43: Int = dividerHeight
    /**
     * animationDuration is the 47th parameter and comes after dividerPadding, scrollOffset and
     * scrollSpeed, which have no slot.
     */
    @JvmField val colorSlot47: Int = animationDuration
    @JvmField val colorSlot48: Int = animationDelay
    @JvmField val colorSlot49: Int = fadeInDuration
    @JvmField val colorSlot50: Int = fadeOutDuration
    @JvmField val colorSlot51: Int = zIndex
    @JvmField val colorSlot52: Int = touchSlop
    @JvmField val colorSlot53: Int = hitPadding
    @JvmField val colorSlot54: Int = focusPadding
    /**
     * tintColor is the last parameter, so colorSlot55 is also the final element of colors(), at
     * index 54.
     */
    @JvmField val colorSlot55: Int = tintColor
}
