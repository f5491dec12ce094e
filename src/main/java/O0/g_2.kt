@file:JvmName("AnnotatedStringNames")

package O0

/** compose-ui's AnnotatedString under its shrunk name (`O0.g_2(text)`). */
typealias g_2 = androidx.compose.ui.text.AnnotatedString
