package t1

/** androidx.core's BlendModeCompat under its shrunk name (CLEAR, SRC, DST, SRC_OVER, ... in the library's order). */
typealias a_2 = androidx.core.graphics.BlendModeCompat
