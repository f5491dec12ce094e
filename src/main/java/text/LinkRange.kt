package text

/** A range of an annotated string with the annotation it carries (a link's range, among others). */
typealias LinkRange = androidx.compose.ui.text.AnnotatedString.Range<*>
