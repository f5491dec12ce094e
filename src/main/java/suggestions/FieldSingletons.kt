package suggestions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.compose.composed

/** The keyboard's text fields' shared composable pieces, compiled (composer, changed flags). */
object FieldSingletons {
    /** The empty field's placeholder: the system's "Search" label (the field takes a query). */
    @JvmField
    val PLACEHOLDER: Function2<Any?, Any?, Any?> = { composer: Any?, _: Any? ->
        composed(composer as Composer) { Text(stringResource(android.R.string.search_go)) }
    }
}
