package androidx.compose.foundation.lazy.layout

/**
 * The R8-merged holder of TypedHolder.kt is declared under its shrunk name G_2, which the Java files
 * import (Java cannot see a type alias); Kotlin files may name it TypedHolder as well.
 */
typealias TypedHolder = G_2
