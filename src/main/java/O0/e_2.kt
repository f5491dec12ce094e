package O0

import androidx.compose.ui.text.AnnotatedString

/** compose-ui-text's AnnotatedString.Range under the shrunk name the code types it by (`O0.e_2`). */
typealias e_2 = AnnotatedString.Range<Any?>

/** AnnotatedString.Range(item, start, end) as the code builds it (`O0.e_2(start, end, item)`). */
fun e_2(start: Int, end: Int, item: Any?): AnnotatedString.Range<Any?> = AnnotatedString.Range(item, start, end)

/** The range's item (`import O0.a`). */
val AnnotatedString.Range<*>.a: Any? get() = item

/** The range's start (`import O0.b`). */
val AnnotatedString.Range<*>.b: Int get() = start

/** The range's end (`import O0.c`). */
val AnnotatedString.Range<*>.c: Int get() = end

/** The range's tag (`import O0.d`). */
val AnnotatedString.Range<*>.d: String get() = tag
