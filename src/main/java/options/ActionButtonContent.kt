package options

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.compose.composed

/** The settings rows' action button content (a compiled RowScope lambda): a forward arrow. */
object ActionButtonContent {
    @JvmField
    val content: Function3<Any?, Composer, Int, Unit> = { _, composer, _ ->
        composed(composer) { Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null) }
    }
}
