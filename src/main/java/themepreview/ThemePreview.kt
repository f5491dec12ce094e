package themepreview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.yandex.passport.common.util.KeyCellStyle
import com.yandex.passport.common.util.MiddleCellStyle
import com.yandex.passport.common.util.PreviewBackground
import com.yandex.passport.common.util.RightCellStyle
import com.yandex.passport.data.network.core.PassportUtils
import com.yandex.passport.internal.credentials.LeftCellStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import previewmodel.PreviewIcon

/** The size of a theme preview card, in dp. */
object PreviewDimensions {
    const val width: Float = 156f
    const val height: Float = 104f
}

/** Where a preview's picture comes from: a URL (UrlImageSource) or a bundled image by name (NamedImageSource). */
interface PreviewImageSource

data class UrlImageSource(val url: String) : PreviewImageSource

data class NamedImageSource(val name: String) : PreviewImageSource

/** The picture behind a theme preview's keys, drawn with [alpha]. */
data class PreviewImage(val source: PreviewImageSource, val alpha: Float)

/**
 * What a theme preview shows: its background, picture and icon, the page indicator's colors, a row
 * of keys (style, key color, label color) and the bottom row's three cells (style and color each).
 * Colors held as Long are packed.
 */
data class PreviewState(
    val background: PreviewBackground?,
    val image: PreviewImage?,
    val icon: PreviewIcon?,
    val indicatorColor: Long,
    val indicatorPillColor: Long,
    val keyStyle: KeyCellStyle?,
    val keyTextColor: Long,
    val keyColor: Color?,
    val leftStyle: LeftCellStyle?,
    val leftColor: Color?,
    val middleStyle: MiddleCellStyle?,
    val middleColor: Color?,
    val rightStyle: RightCellStyle?,
    val rightColor: Color?,
)

/**
 * The label of the [index]th key of a preview's key row (the first letters of the top letter row),
 * in [textColor] (packed): the content (modifier, composer, changed) that KeyCell places centred.
 */
class KeyLabelContent(private val textColor: Long, private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        PassportUtils.ShiftedText(modifier as Modifier, LABELS[index], textColor, composer as Composer, 0)
        return Unit
    }

    private companion object {
        val LABELS = arrayOf("q", "w", "e", "r")
    }
}

/**
 * The produceState producer that loads a preview picture from [url] at [width] x [height] pixels
 * through [loader] (url, width, height -> Bitmap?) off the main thread and publishes it.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun UrlBitmapProducer(loader: (Any?, Any?, Any?) -> Any?, url: String, width: Int, height: Int, unused: Any?): Any {
    val producer: suspend ProduceStateScope<Any?>.() -> Unit = {
        value = withContext(Dispatchers.IO) { loader(url, width, height) }
    }
    return producer
}

/** The produceState producer that loads a bundled preview picture by [name] through [loader] (name -> Bitmap?) and publishes it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun NamedBitmapProducer(loader: (Any?) -> Any?, name: String, unused: Any?): Any {
    val producer: suspend ProduceStateScope<Any?>.() -> Unit = {
        value = withContext(Dispatchers.IO) { loader(name) }
    }
    return producer
}
