package androidx.compose.foundation.lazy.layout

/** TypedHolder under the shrunk name that the Kotlin files import (Java files name TypedHolder). */
typealias G_2 = TypedHolder
