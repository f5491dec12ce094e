package androidx.appcompat.app

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import android.graphics.Typeface
import app.compose.composed
import ru.yandex.androidkeyboard.R

/**
 * material3's Surface under its shrunk name, as the settings' message dialog calls it:
 * `a_2.e(modifier, shape, color, contentColor, tonalElevation, onBack, border, content,
 * composer, changed, mask)`. Its one caller passes nulls and mask 127 (all seven defaults), so
 * only modifier, shape and border are passed on; the colours and elevations stay Surface's own.
 * The screen form (the typing gym's step, glide d_2.e) hands its back in the sixth place: a back
 * arrow that calls it heads the page.
 */
object a_2 {
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic
    fun e(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Any?, tonalElevation: Any?,
        onBack: Any?, border: Any?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int, mask: Int,
    ) {
        composed(composer) {
            // The screen form (the typing gym's step, glide d_2.e) passes a header slot where the
            // plain form passes the border: the header is drawn above the content.
            if (border is Function2<*, *, *>) {
                Surface(modifier ?: Modifier, shape ?: RectangleShape) {
                    androidx.compose.foundation.layout.Column {
                        if (onBack is Function0<*>) {
                            IconButton(onClick = { onBack() }) {
                                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.settings_back))
                            }
                        }
                        (border as @Composable () -> Unit)()
                        (content as @Composable () -> Unit)()
                    }
                }
            } else {
                Surface(modifier ?: Modifier, shape ?: RectangleShape, border = border as BorderStroke?, content = content as @Composable () -> Unit)
            }
        }
    }

    /**
     * The settings' message dialog (the shape of SettingsUiUtils.SettingsAppBar), as
     * ComposeTwoLambdaAdapter's other variant calls it: a surface holding [messageId]'s text, a
     * cancel button that calls [onDismiss] and an OK button that calls [onConfirm].
     */
    @JvmStatic
    fun f(messageId: Int, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) {
        e(null, null, null, null, null, null, null, app.settings.ui.MessageDialogContent(messageId, onConfirm, onDismiss), composer, changed, 127)
    }

    /**
     * The text library's Android typeface style of a weight and style (getAndroidTypefaceStyle), as
     * the font helpers call it: bold from weight 600 on, italic for style 1.
     */
    @JvmStatic
    fun w(fontWeight: FontWeight, style: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = style == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }

    /**
     * A card's layout read from its JSON (the layout library's DivData reader); the layout library
     * is not here, so the layout is its plain stand-in.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun r(context: app.storage.ParseContext, json: org.json.JSONObject?): app.div.DivData = app.div.DivData()

    /** A card's allowed_time_intervals item read (the in-app message model's time-interval reader). */
    @JvmStatic
    fun v(context: app.template.TemplateContext, json: org.json.JSONObject): app.inapp.message.TimeOfDayRange =
        app.inapp.message.MessageReaders.TIME_INTERVAL_CREATOR(context, json)

    /** A card's flex_data object: the flex screen's address and payload, kept as the screen item's style. */
    @JvmStatic
    fun u(json: org.json.JSONObject): style.ItemStyle = style.ItemStyle(json)

    /** The card composable of a CardModel, its CardStyle and Decoration (compiled form); its content is not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda kind 4): draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun d(model: cards.CardModel, style: cards.CardStyle, decoration: layout.Decoration, composer: Composer, changed: Int) {
    }

    /** kotlin.text's findNext under its shrunk name: the first match of the matcher's pattern in [input] at or after [from], or null. */
    @JvmStatic
    fun i(matcher: java.util.regex.Matcher, from: Int, input: CharSequence): text.MatchResultWrapper? =
        matcher.pattern().toRegex().find(input, from)?.let { text.MatchResultWrapper(it) }
}
