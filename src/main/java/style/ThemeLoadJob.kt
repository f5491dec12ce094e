package style

import app.keyboard.style.StyleViewModel
import app.ui4.ThemeSpec
import kotlin.coroutines.Continuation

/**
 * Opens one of the app's themes in the style editor (De.ViewModelEventHandler launches it on the editor's
 * dispatcher when the theme list asks to edit a theme that is not a custom one): the theme becomes the
 * edited one, from the app's themes, with its day and night configs as the editor's start. Runs without
 * suspending.
 */
class ThemeLoadJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val spec: ThemeSpec,
    @JvmField val viewModel: StyleViewModel,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.themeSpec = spec
        viewModel.styleSource = StyleSource.BUILT_IN
        viewModel.updateState(spec.dark != null, spec.name, spec.light, spec.dark)
        return Unit
    }
}
