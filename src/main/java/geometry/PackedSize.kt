package geometry

/** The packed geometry size under the second name the code uses. */
typealias PackedSize = Size2
