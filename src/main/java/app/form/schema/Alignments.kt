package app.form.schema

/*
 * Stand-ins for the layout library's alignment values (that library of the app's maker is not on
 * the class path), as the layout JSON names them.
 */

/** An element's or its content's horizontal alignment. */
enum class AlignmentHorizontal(@JvmField val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), START("start"), END("end")
}

/** An element's or its content's vertical alignment. */
enum class AlignmentVertical(@JvmField val value: String) {
    TOP("top"), CENTER("center"), BOTTOM("bottom"), BASELINE("baseline")
}
