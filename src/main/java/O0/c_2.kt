@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package O0

import androidx.compose.ui.text.AnnotatedString

/** compose-ui-text's AnnotatedString.Builder.MutableRange (a builder's open range) under the shrunk name the code casts to and builds it by (`O0.c_2(item, start, end, tag)`). */
typealias c_2 = AnnotatedString.Builder.MutableRange<Any?>

/** The range closed at [defaultEnd] when it is still open (`import O0.a`). */
fun AnnotatedString.Builder.MutableRange<Any?>.a(defaultEnd: Int): AnnotatedString.Range<Any?> = toRange(defaultEnd)
