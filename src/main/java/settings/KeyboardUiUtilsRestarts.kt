@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.keyboard.util.KeyboardUiUtils
import material.ScrollBehavior

// The restart lambdas and the text callback of the settings screens in KeyboardUiUtils (the flags
// debug screen, the keys screen, their title section and search card): each calls its composable
// again with a fresh composer, as compose's recompose scope does.

/** Restarts a screen: kind 7 the flags debug screen, 13 the title section, 15 the keys screen. */
fun ScreenRestart(changed: Int, target: Any, onBack: Function0<Any?>, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    val flags = updateChangedFlags(changed or 1)
    when (kind) {
        7 -> KeyboardUiUtils.AbtFlagsScreen(target as app.flags.ItemsViewModel, onBack, composer, flags)
        13 -> KeyboardUiUtils.TitleSection(target as ScrollBehavior, onBack, composer, flags)
        else -> KeyboardUiUtils.KeyboardSettingsScreen(target as keysettings.KeySettingsViewModel, onBack, composer, flags)
    }
}

/** Restarts the search card (LabeledSurfaceCard); kind and the last flag are the merged lambda's and unused. */
@Suppress("UNUSED_PARAMETER")
fun SettingsRestart(
    scrollBehavior: ScrollBehavior, text: String?, onTextChange: Function1<Any?, Any?>, changed: Int, kind: Int, unused: Boolean,
): (Composer, Int) -> Unit = { composer, _ ->
    KeyboardUiUtils.LabeledSurfaceCard(scrollBehavior, text, onTextChange, composer, updateChangedFlags(changed or 1))
}

/** The search card's value-change callback: hands the new text to onTextChange (kind is the merged lambda's). */
@Suppress("UNUSED_PARAMETER")
fun SettingsCallback(onTextChange: Function1<Any?, Any?>, kind: Int): (Any?) -> Any? = { onTextChange(it) }
