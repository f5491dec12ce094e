@file:JvmName("JavaCompose")

package compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon as M3Icon
import androidx.compose.material3.IconButton as M3IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Surface as M3Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// The Compose UI functions that the tree's Java code calls, in a form Java can name.
//
// The real material/foundation functions take value classes (Color, TextUnit, TextOverflow) and
// have mangled JVM names, so Java reaches them through the functions here. Each takes the JVM
// forms the Java callers hold: a Color or TextUnit as its packed long, an Int for TextOverflow.
//
// `defaults` is the default mask of the library function in the library's own parameter positions
// (bit n set: parameter n keeps its default), as the callers computed it. It is a plain
// parameter, so Java passes it before the Composer: (..., defaults, composer, changed).
// The functions are non-restartable: they never skip, so the callers' changed flags, which describe
// the library function's parameters, are not read against these parameter lists.

private fun Int.keepsDefault(position: Int) = this and (1 shl position) != 0

/** A Color from its packed JVM form. */
private fun color(packed: Long) = Color(packed.toULong())

/** A TextUnit from its packed JVM form: the unit type in bits 32..39, the float in the low 32. */
internal fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and (0xFFL shl 32)) {
        1L shl 32 -> value.sp
        2L shl 32 -> value.em
        else -> TextUnit.Unspecified
    }
}

/**
 * A composable lambda as Java holds it (a ComposableLambdaImpl, or any Function2 taking the Composer
 * and the changed flags) as the content parameter of a composable.
 */
@Suppress("UNCHECKED_CAST")
private fun composable(content: Function2<Composer, Int, Any?>) = content as @Composable () -> Unit

internal fun textOverflow(value: Int) = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * material3 Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight,
 * overflow, softWrap, maxLines, minLines, onTextLayout, style). The library's positions of these are
 * 0, 1, 2, 3, 5, 7, 9, 10, 11, 12, 13, 14, 15, 16 (fontStyle 4, fontFamily 6 and textDecoration 8
 * are never passed and keep their defaults).
 */
@Composable
@NonRestartableComposable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    M3Text(
        text = text,
        modifier = if (defaults.keepsDefault(1) || modifier == null) Modifier else modifier,
        color = if (defaults.keepsDefault(2)) Color.Unspecified else color(color),
        fontSize = if (defaults.keepsDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (defaults.keepsDefault(5)) null else fontWeight,
        letterSpacing = if (defaults.keepsDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (defaults.keepsDefault(9)) null else textAlign,
        lineHeight = if (defaults.keepsDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (defaults.keepsDefault(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (defaults.keepsDefault(12)) true else softWrap,
        maxLines = if (defaults.keepsDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (defaults.keepsDefault(14)) 1 else minLines,
        onTextLayout = if (defaults.keepsDefault(15)) null else onTextLayout,
        style = if (defaults.keepsDefault(16) || style == null) LocalTextStyle.current else style,
    )
}

/** material3 Icon(painter, contentDescription, modifier, tint); positions 0..3. */
@Composable
@NonRestartableComposable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    M3Icon(
        painter = painter,
        contentDescription = contentDescription,
        modifier = if (defaults.keepsDefault(2) || modifier == null) Modifier else modifier,
        tint = if (defaults.keepsDefault(3)) LocalContentColor.current else color(tint),
    )
}

/** material3 Icon(imageVector, contentDescription, modifier, tint); positions 0..3. */
@Composable
@NonRestartableComposable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    M3Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults.keepsDefault(2) || modifier == null) Modifier else modifier,
        tint = if (defaults.keepsDefault(3)) LocalContentColor.current else color(tint),
    )
}

/**
 * A TextStyle of a colour, a font size, a weight and a line height (each unit packed as
 * [textUnit] reads it); the rest keep TextStyle's defaults.
 */
fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, lineHeight: Long): TextStyle =
    TextStyle(color = color(color), fontSize = textUnit(fontSize), fontWeight = fontWeight, lineHeight = textUnit(lineHeight))

/**
 * A text alignment by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End), boxed as Java callers
 * pass it to Text.
 */
fun textAlign(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** material3 Icon(imageVector, contentDescription, modifier, tint); positions 0..3. */
@Composable
@NonRestartableComposable
fun IconVector(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, defaults: Int) {
    M3Icon(
        imageVector = imageVector,
        contentDescription = contentDescription,
        modifier = if (defaults.keepsDefault(2) || modifier == null) Modifier else modifier,
        tint = if (defaults.keepsDefault(3)) LocalContentColor.current else color(tint),
    )
}

/**
 * material3 IconButton(onClick, modifier, enabled, colors, content); library positions 0, 1, 2, 3, 5
 * (interactionSource 4 is never passed).
 */
@Composable
@NonRestartableComposable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    colors: IconButtonColors?,
    content: Function2<Composer, Int, Any?>,
    defaults: Int,
) {
    M3IconButton(
        onClick = onClick,
        modifier = if (defaults.keepsDefault(1) || modifier == null) Modifier else modifier,
        enabled = if (defaults.keepsDefault(2)) true else enabled,
        colors = if (defaults.keepsDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        content = composable(content),
    )
}

/**
 * material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content);
 * library positions 0..5 and 7 (border 6 is never passed). Elevations are in dp.
 */
@Composable
@NonRestartableComposable
fun Surface(
    modifier: Modifier?,
    shape: Shape?,
    color: Long,
    contentColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    content: Function2<Composer, Int, Any?>,
    defaults: Int,
) {
    val surfaceColor = if (defaults.keepsDefault(2)) MaterialTheme.colorScheme.surface else color(color)
    M3Surface(
        modifier = if (defaults.keepsDefault(0) || modifier == null) Modifier else modifier,
        shape = if (defaults.keepsDefault(1) || shape == null) RectangleShape else shape,
        color = surfaceColor,
        contentColor = if (defaults.keepsDefault(3)) contentColorFor(surfaceColor) else color(contentColor),
        tonalElevation = if (defaults.keepsDefault(4)) 0.dp else tonalElevation.dp,
        shadowElevation = if (defaults.keepsDefault(5)) 0.dp else shadowElevation.dp,
        border = null as BorderStroke?,
        content = composable(content),
    )
}

/** The boxed IntOffset of a packed offset (x in the high 32 bits, y in the low), as a Java lambda returns it. */
fun intOffset(packed: Long): IntOffset? = IntOffset((packed shr 32).toInt(), packed.toInt())

/** FocusRequester.requestFocus() (its Java-visible forms are mangled or hidden). */
fun requestFocus(requester: androidx.compose.ui.focus.FocusRequester): Boolean = requester.requestFocus()

/** Modifier.size(width, height), both in dp. */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** MaterialTheme.colorScheme.primary, packed. */
@Composable
@ReadOnlyComposable
fun colorSchemePrimary(): Long = MaterialTheme.colorScheme.primary.value.toLong()

/** MaterialTheme.colorScheme.surface, packed. */
@Composable
@ReadOnlyComposable
fun colorSchemeSurface(): Long = MaterialTheme.colorScheme.surface.value.toLong()

/**
 * Updater.set(value, block) on a node being emitted, in the order the tree's Java code passes it
 * (block, composer, value): runs block on the node when the node is new or value changed.
 * Updater is a value class, so Java cannot reach its set.
 */
@Suppress("UNCHECKED_CAST")
fun set(block: Function2<*, *, Unit>, composer: Composer, value: Any?) {
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
}
