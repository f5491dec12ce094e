package themescreen

import themes.ThemeType

/**
 * What the theme editor's list shows: whether an existing theme is edited (the title and the
 * action rows depend on it), which of the theme's two styles is selected, and whether the theme has
 * a separate night style.
 */
data class ThemeListState(
    val isEditMode: Boolean = false,
    val themeType: ThemeType = ThemeType.DAY,
    val dayNightEnabled: Boolean = false,
)
