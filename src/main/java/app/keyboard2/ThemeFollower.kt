package app.keyboard2

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.themes2.ThemeStateHolder
import app.ui4.ThemeConfig
import app.ui4.ThemeSpec
import kotlinx.coroutines.launch
import ui.viewstate.ViewStateController

/**
 * The keyboard follows the settings' theme: each theme the theme holder shows (one chosen in the theme lists, one
 * saved in the theme editor) becomes the keyboard's current theme (themeStore) and restyles the input view.
 */
fun InputViewController.followTheme(holder: ThemeStateHolder) {
    lifecycleScope.launch {
        holder.theme.collect { spec ->
            val config = themeFor(spec, keyboardService.resources) ?: return@collect
            themeStore.setTheme(config)
            applyTheme(rootContainer, config)
        }
    }
}

/** The theme of [spec] in force: its dark one when [resources]' configuration is night and it has one, else its light one. */
fun themeFor(spec: ThemeSpec, resources: Resources): ThemeConfig? {
    val night = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    return (if (night) spec.dark else null) ?: spec.light
}

/** Walks [root]'s views with [config] (ViewStateController's three passes: colours, background image, effect). */
fun applyTheme(root: View?, config: ThemeConfig?) {
    if (root == null || config == null) return
    ViewStateController.applyStateToTree(root, config)
    ViewStateController.renderStateToTree(root, config)
    ViewStateController.bindStateToTree(root, config)
}
