@file:JvmName("AnnotatedTextCall")

package app.compose.screens

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import compose.textOverflow
import compose.textUnit

/**
 * material3 Text for an AnnotatedString, for TextComposable.annotatedText: colours and sizes packed
 * as Long, defaults the library's mask (text 0, modifier 1, color 2, fontSize 3, fontWeight 5,
 * letterSpacing 7, textAlign 9, lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14,
 * inlineContent 15, onTextLayout 16, style 17).
 */
@Composable
@NonRestartableComposable
@JvmName("AnnotatedText")
fun AnnotatedText(
    text: AnnotatedString,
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
    inlineContent: Map<String, InlineTextContent>?,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    defaults: Int,
) {
    fun keepsDefault(position: Int) = defaults and (1 shl position) != 0
    Text(
        text = text,
        modifier = if (keepsDefault(1) || modifier == null) Modifier else modifier,
        color = if (keepsDefault(2)) Color.Unspecified else Color(color.toULong()),
        fontSize = if (keepsDefault(3)) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (keepsDefault(5)) null else fontWeight,
        letterSpacing = if (keepsDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing),
        textAlign = if (keepsDefault(9)) null else textAlign,
        lineHeight = if (keepsDefault(10)) TextUnit.Unspecified else textUnit(lineHeight),
        overflow = if (keepsDefault(11)) TextOverflow.Clip else textOverflow(overflow),
        softWrap = if (keepsDefault(12)) true else softWrap,
        maxLines = if (keepsDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (keepsDefault(14)) 1 else minLines,
        inlineContent = if (keepsDefault(15) || inlineContent == null) mapOf() else inlineContent,
        onTextLayout = if (keepsDefault(16) || onTextLayout == null) ({}) else onTextLayout,
        style = if (keepsDefault(17) || style == null) LocalTextStyle.current else style,
    )
}
