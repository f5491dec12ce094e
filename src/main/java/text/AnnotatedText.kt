package text

/** Compose text's AnnotatedString, under the name the clipboard and link code uses. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

/** One range of an annotated string with the item it carries (a span style, a link, a string annotation). */
typealias SpanRange = androidx.compose.ui.text.AnnotatedString.Range<*>

/** Compose text's link annotation (a URL or a clickable), as a range item. */
typealias LinkItem = androidx.compose.ui.text.LinkAnnotation
