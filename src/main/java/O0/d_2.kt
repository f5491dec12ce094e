package O0

import androidx.compose.ui.text.AnnotatedString
import compose.libraryField

/** compose-ui-text's AnnotatedString.Builder under the shrunk name the code builds it by (`O0.d_2(text)`). */
typealias d_2 = AnnotatedString.Builder

/** The builder's annotation ranges, in order (`import O0.c`). */
@Suppress("UNCHECKED_CAST")
val AnnotatedString.Builder.c: MutableList<Any?> get() = libraryField("annotations") as MutableList<Any?>

/** AnnotatedString.Builder.toAnnotatedString (`import O0.f`). */
fun AnnotatedString.Builder.f(): AnnotatedString = toAnnotatedString()
