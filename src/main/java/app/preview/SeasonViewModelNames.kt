package app.preview

import app.common.value.StyledText
import app.settings2.BooleanSetting
import app.settings2.SettingsStore
import app.themes2.ThemeSettingsRepository
import app.ui4.ThemeConfig
import kotlinx.coroutines.flow.Flow

// The theme list's (SeasonViewModel, PreviewLoader) stores under the names they read them by.

/** The feature flags of the settings store (the store itself: it reads them). */
val SettingsStore.flags: SettingsStore get() = this

/** The flag's values as a flow (SettingsStore.flow). */
@Suppress("UNCHECKED_CAST")
fun SettingsStore.observe(setting: BooleanSetting): Flow<Any?> = flow(setting) as Flow<Any?>

/** The id of the applied theme (theme_id). */
val ThemeSettingsRepository.appliedTheme: Flow<String?> get() = themeIdFlow

/** Applies the theme with this id (stores it as theme_id). */
fun ThemeSettingsRepository.applyTheme(themeId: String) = setThemeId(themeId)

/** The theme config with another background image ([segmentName]: its image and preview keys). */
fun ThemeConfig.copy(segmentName: StyledText): ThemeConfig = ThemeConfig.`copy$default`(this, null, segmentName, 1)

/** The seasonal wallpapers' source: the wallpaper of a sticker, by the sticker's id. */
interface Environment2 {
    suspend fun loadWallpaper(stickerId: String): Wallpaper
}

/** A seasonal wallpaper: its picture's address and the theme variant it comes with. */
class Wallpaper(val imageUrl: String, val theme: WallpaperTheme)

/** The theme variant of a wallpaper: its id and its config (the wallpaper becomes its background). */
class WallpaperTheme(val variantId: String?, val config: ThemeConfig)

/** A seasonal preview that failed to load, reported with the sticker's id and name and the cause. */
fun app.analytics.theme.ThemeEditorAnalytics.reportPreviewError(stickerId: String, stickerName: String, error: Throwable) =
    reporter.reportError("settings_themes_preview_error: $stickerId ($stickerName)", error)

/**
 * The seasonal preview is shown: the season's particle effect of the sticker is built ahead (guess: the
 * preview loader hands its sticker to the particle factory once the preview is up, so the effect is ready
 * when the theme applies; unknown ids build nothing).
 */
fun app.snowfall.ParticleDrawableFactory.onPreviewReady(stickerId: String, stickerName: String): android.graphics.drawable.Drawable? =
    create(stickerId, false) ?: create(stickerName, false)
