@file:JvmName("StyleViewModelTitle")

package app.keyboard.style

import kotlinx.coroutines.flow.StateFlow

/**
 * The colour picker's title (a string resource id) under the name the picker screen reads
 * (PassportUiHelpers' picker composable): setColor stores the picked colour's title resource id in
 * colorType (ThemeEditorAction passes 2132017690 ... with each colour), so the title is that flow.
 */
val StyleViewModel.titleRes: StateFlow<*>
    get() = colorType
