@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package J

import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.ui.text.AnnotatedString
import compose.libraryField

/** foundation's TextAnnotatorScope (a text's link styling pass) under the shrunk name the code casts to (`J.B0_2`). */
typealias B0_2 = TextAnnotatorScope

/** The text before styling (`import J.a`). */
val TextAnnotatorScope.a: AnnotatedString get() = libraryField("initialText") as AnnotatedString

/** The styled text (`import J.b`). */
var TextAnnotatorScope.b: AnnotatedString
    get() = styledText
    set(value) {
        styledText = value
    }
