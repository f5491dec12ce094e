package app.util4

import androidx.annotation.StringRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * The texts of the typing practice's value cards (app.ui3.ValueCard, ValueCardWithButton, AnimatedValueCard call them
 * as AppUtils.ResultScreen / DescriptionText / FloatingValue): the card's value as its large title, the card's body text,
 * and the value floating off towards the title as the card comes in.
 */
object CardTexts {

    /** The card's value ([text]) as a large bold title. */
    @Composable
    fun ResultScreen(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.onSurface, fontSize = 48.sp, fontWeight = FontWeight.Bold)
    }

    /**
     * The card's body text (string resource [id]), centred, at most [maxLines] lines; [color] unspecified = the theme's
     * text colour. Java name kept plain: CardTextCalls.descriptionText calls its compiled form (PartnerSectionContent).
     */
    @Composable
    @JvmName("DescriptionText")
    fun DescriptionText(
        @StringRes id: Int,
        modifier: Modifier = Modifier,
        maxLines: Int = Int.MAX_VALUE,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = 16.sp,
        lineHeight: TextUnit = 19.sp,
    ) {
        Text(
            text = stringResource(id),
            modifier = modifier,
            color = color.takeOrElse { MaterialTheme.colorScheme.onSurface },
            fontSize = fontSize,
            textAlign = TextAlign.Center,
            lineHeight = lineHeight,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** The card's value ([text]) as the title draws it, moved by [offset] and drawn at [alpha]. */
    @Composable
    fun FloatingValue(text: String, offset: IntOffset, alpha: Float) {
        Text(
            text = text,
            modifier = Modifier.offset { offset }.alpha(alpha),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 48.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
