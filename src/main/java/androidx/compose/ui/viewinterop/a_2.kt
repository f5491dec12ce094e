package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.composed

/** AndroidView under its shrunk name, as the merged composable lambdas call it (compiled form). */
object a_2 {
    /** AndroidView(factory, modifier, update): the view [factory] makes for the context, updated by [update]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(factory: (Any?) -> Any?, modifier: Modifier?, update: ((Any?) -> Unit)?, composer: Composer, changed: Int) {
        composed(composer) {
            AndroidView(
                factory = { context: Context -> factory(context) as View },
                modifier = modifier ?: Modifier,
                update = { view -> update?.invoke(view) },
            )
        }
    }
}
