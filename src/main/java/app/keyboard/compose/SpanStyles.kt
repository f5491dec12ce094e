@file:JvmName("SpanStyles")

package app.keyboard.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle

/** A span style that sets the text colour alone (a packed compose Color; unspecified keeps the style's colour). */
fun colorSpanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))
