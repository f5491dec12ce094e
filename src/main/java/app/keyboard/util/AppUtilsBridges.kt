package app.keyboard.util

import android.graphics.Bitmap
import android.os.Build
import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

// The image library (coil) functions that AppUtils' merged copy of its drawable-to-bitmap conversion
// names under other names; each member only forwards to the library function it stands for.

/** coil's Dimension.toPx(scale): the pixels, or for an undefined dimension the extreme that fills or fits (scale = Scale's ordinal). */
internal object BitmapUtils {
    fun toPx(dimension: Dimension, scale: Int): Int =
        dimension.pxOrElse { if (Scale.values()[scale] == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE }
}

/**
 * coil's Bitmap.Config.isHardware, and the onboarding screens' picture and search field as
 * AppUtils.AnimatedContentSection draws them (the merged copy holds both).
 */
internal object ViewUtils {
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE

    /** The picture (a drawable resource) with its description (a string resource); variant is 0 at its one call and changes nothing. */
    @androidx.compose.runtime.Composable
    fun Illustration(imageRes: Int, descriptionRes: Int, variant: Int, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.Image(
            painter = androidx.compose.ui.res.painterResource(imageRes),
            contentDescription = androidx.compose.ui.res.stringResource(descriptionRes),
            modifier = modifier,
        )
    }

    /** A one-line text field showing text (hint while it is empty), reporting each edit to onValueChange. */
    @androidx.compose.runtime.Composable
    fun SearchField(
        text: String, hint: String, textColor: androidx.compose.ui.graphics.Color, hintColor: androidx.compose.ui.graphics.Color,
        onValueChange: (String) -> Unit, modifier: androidx.compose.ui.Modifier,
    ) {
        androidx.compose.material3.TextField(
            value = text,
            onValueChange = onValueChange,
            modifier = modifier,
            singleLine = true,
            textStyle = androidx.compose.ui.text.TextStyle(color = textColor),
            placeholder = { androidx.compose.material3.Text(hint, color = hintColor) },
        )
    }
}

/** The animator holder that AppUtils.deprecationValue hands out while animators are enabled on this device. */
class ObjectAnimatorHolder {
    /** The animator it holds, if one was set. */
    var animator: android.animation.ObjectAnimator? = null

    companion object {
        /** Whether animators run (the system's animator duration scale is not 0). */
        @JvmStatic
        val enabled: Boolean
            get() = android.animation.ValueAnimator.areAnimatorsEnabled()
    }
}
