package Y9

/** kotlin.ranges' closed range of floating-point values under its shrunk name (the colour picker's ranges, `Y9.e_2<Float>`). */
typealias e_2<T> = ClosedFloatingPointRange<T>

/** contains(value), under its shrunk name (`import Y9.a`). */
fun <T : Comparable<T>> ClosedFloatingPointRange<T>.a(value: T): Boolean = contains(value)
