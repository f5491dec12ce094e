package nh

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composed
import ru.yandex.androidkeyboard.R

/** The badge screen's fixed composable slots: [a] the text field's hint, [b] the top icon button's icon. */
object n_2 {
    @JvmField
    val a: Function2<Composer, Int, Unit> = { composer, _ ->
        composed(composer) { Text(stringResource(R.string.badge_screen_input_hint)) }
    }

    @JvmField
    val b: Function2<Composer, Int, Unit> = { composer, _ ->
        composed(composer) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}
