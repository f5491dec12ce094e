package app.keyboard.style

import kotlin.coroutines.Continuation

/**
 * The style editor's theme delete (app.screen3.ThemeDeleteAction kind 1): drops the theme named
 * [themeId] from the theme list. It is launched as a coroutine body on the editor's IO dispatcher
 * and runs without suspending.
 */
class ThemeDeleteBlock(
    @JvmField val viewModel: StyleViewModel,
    @JvmField val themeId: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        viewModel.themePreferences.themes.deleteCustomTheme(themeId)
        return Unit
    }
}
