/*
 * Dispatches on a fixed case number to act on a StyleViewModel. Case 0 saves the edited day theme
 * and, when night mode is on, the night theme. It also schedules removal of images the saved
 * themes no longer use and reports an analytics event comparing each theme before and after
 * editing. Cases 1 and 2 reset the color type selection, and every other case records which color
 * is being edited and passes that color's current value to the view model. All state read or
 * written lives in the view model, and each case also invokes the next callback: after the view
 * model changes in cases 0 to 2, and before them in the color cases.
 */
package app.screen3

import kotlin.jvm.functions.Function0
import app.function.Callback as a_2
import app.analytics.theme.ThemeEditorAnalytics
import androidx.lifecycle.viewModelScope
import app.screen3.BackgroundTypes as BackgroundClassifier
import com.yandex.passport.data.network.token.g_2
import coroutines2.CoroutineLauncher
import app.ui.helpers.EventParams
import app.style3.AccountSettings
import app.keyboard.style.StoriesContent as RemoveUnusedImages
import style.SaveThemeTask
import app.keyboard.style.StyleViewModel
import app.ui4.ThemeConfig
import app.screen3.BackgroundTypes as BackgroundTypeNames
import java.util.UUID

/**
 * Callback whose behaviour is picked by caseIndex: 0 saves the edited theme, 1 and 2 reset
 * colorTypeIndex to 0, and the rest open one color for editing. Every case invokes next and
 * returns Unit.
 */
class ThemeEditorAction : a_2 {

    /**
     * Chooses the branch in invoke; any value outside 0 to 17 falls into the last branch, so 18
     * and negative values behave alike.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Callback invoked by every branch of invoke, whether or not the save in case 0 goes ahead.
     */
    @JvmField
    val next: a_2

    /**
     * Holds all state the branches read and change, including the theme states, the collected
     * image keys and the current save job.
     */
    @JvmField
    val viewModel: StyleViewModel

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    constructor(next: a_2, viewModel: StyleViewModel, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.next = next
        this.viewModel = viewModel
    }

    constructor(viewModel: StyleViewModel, next: a_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.viewModel = viewModel
        this.next = next
    }

    /**
     * Returns Unit from every branch.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val styleViewModel = viewModel
                // The day theme is read once here and reused for the null check, the day diff, the
                // background classification and the save.
                val dayTheme = styleViewModel.lightStyleState.value as ThemeConfig?
                val saveJob = styleViewModel.stylePreview
                // With no earlier save job the elvis yields true, so the first save is never
                // blocked; otherwise the result of X() on the stored job decides whether this save
                // may start.
                val previousSaveDone = saveJob?.X() ?: true
                // A null day theme or a blocked earlier save skips all saving, image cleanup and
                // reporting, yet next is still invoked below.
                if (dayTheme != null && previousSaveDone) {
                    // A missing style name falls back to a fresh random UUID string, so two
                    // unnamed saves get different names.
                    val styleName = (styleViewModel.styleNameState.value as String?) ?: UUID.randomUUID().toString()
                    val nightTheme = styleViewModel.darkStyleState.value as ThemeConfig?
                    val isNight = styleViewModel.isNightFlow.value as Boolean
                    // Images still used by the saved themes are kept, all others get deleted
                    val imageKeys = styleViewModel.imageKeys
                    // Light theme images are always kept, since the day theme is always saved.
                    imageKeys.remove((styleViewModel.lightStyleState.value as ThemeConfig?)?.background?.imageId)
                    imageKeys.remove((styleViewModel.lightStyleState.value as ThemeConfig?)?.background?.thumbnailId)
                    // Dark theme images are kept only when night mode is on, because otherwise the
                    // night theme is saved as null and its images count as unused.
                    if (isNight) {
                        imageKeys.remove((styleViewModel.darkStyleState.value as ThemeConfig?)?.background?.imageId)
                        imageKeys.remove((styleViewModel.darkStyleState.value as ThemeConfig?)?.background?.thumbnailId)
                    }
                    // The copy is taken before clear, so the removal task gets its own list while
                    // the view model's collection is left empty.
                    val unusedImages = ArrayList(imageKeys)
                    imageKeys.clear()
                    val ioDispatcher = styleViewModel.ioDispatcher
                    // The removal runs on the IO dispatcher in the view model scope and is not
                    // awaited, so the save below starts without waiting for it.
                    CoroutineLauncher.launch(styleViewModel.viewModelScope, ioDispatcher, RemoveUnusedImages(unusedImages, styleViewModel, null), 2)
                    // With night mode off the night theme is saved as null, even if darkStyleState
                    // holds one.
                    val savedNightTheme = if (isNight) nightTheme else null
                    val savingCandidate = styleViewModel.pendingThemeConfig
                    // Analytics are reported only when a pending config exists, and it is cleared
                    // afterwards, so one candidate yields at most one event.
                    if (savingCandidate != null) {
                        val initialNightTheme = savingCandidate.initialNightTheme
                        // Without an initial night theme, the preference default stands in as the
                        // before state for the night diff.
                        val nightBefore = initialNightTheme ?: (styleViewModel.preferences.defaultNightTheme.value as ThemeConfig?)
                        val colorAnalyzer = styleViewModel.colorAnalyzer
                        val initialDayTheme = savingCandidate.initialDayTheme
                        val daySettingsBefore = colorAnalyzer.settingsOf(initialDayTheme)
                        val daySettingsAfter = colorAnalyzer.settingsOf(dayTheme)
                        val tokenRepository = styleViewModel.tokenRepository
                        val dayDiff = tokenRepository.o(daySettingsBefore, daySettingsAfter)
                        // The night diff needs both a before and an after theme; if either is
                        // null, night_style_diff is null and day_night_theme_enabled is false. For
                        // example, night mode on with no initial and no default night theme
                        // reports false.
                        val nightDiff = if (nightBefore != null && savedNightTheme != null) {
                            tokenRepository.o(colorAnalyzer.settingsOf(nightBefore), colorAnalyzer.settingsOf(savedNightTheme))
                        } else {
                            null
                        }
                        // Both flags are read here, before they are reset to false below, so the
                        // event carries their values from before this save.
                        val isSaving = styleViewModel.isSaving
                        val isApplying = styleViewModel.isApplying
                        val analytics = styleViewModel.styleStorage
                        // Each background type is recorded as a before and after pair; the night
                        // before value classifies initialNightTheme itself, without the preference
                        // fallback used for the diff.
                        val savedEventParams = EventParams.of(
                            Pair("theme_id", savingCandidate.themeId),
                            Pair("theme_type", g_2.l(savingCandidate.themeType, isSaving, isApplying)),
                            Pair("day_night_theme_enabled", nightDiff != null),
                            Pair("day_style_diff", ThemeEditorAnalytics.diffParams(dayDiff)),
                            Pair("night_style_diff", if (nightDiff != null) ThemeEditorAnalytics.diffParams(nightDiff) else null),
                            Pair(
                                "background_type_day",
                                mapOf(
                                    Pair("before", BackgroundTypeNames.nameOf(BackgroundClassifier.classify(initialDayTheme))),
                                    Pair("after", BackgroundTypeNames.nameOf(BackgroundClassifier.classify(dayTheme)))
                                )
                            ),
                            Pair(
                                "background_type_night",
                                mapOf(
                                    Pair("before", BackgroundTypeNames.nameOf(BackgroundClassifier.classify(initialNightTheme))),
                                    Pair("after", BackgroundTypeNames.nameOf(BackgroundClassifier.classify(savedNightTheme)))
                                )
                            )
                        )
                        // All theme fields are nested under the single themes_editor_theme_saved
                        // key of the settings_themes event.
                        analytics.reporter.reportEvent("settings_themes", EventParams.of(Pair("themes_editor_theme_saved", savedEventParams)))
                        styleViewModel.pendingThemeConfig = null
                    }
                    // Both flags are reset whether or not an event was sent.
                    styleViewModel.isSaving = false
                    styleViewModel.isApplying = false
                    // The new job replaces stylePreview, so the check at the top of the next save
                    // runs against this job.
                    styleViewModel.stylePreview = CoroutineLauncher.launch(
                        styleViewModel.viewModelScope,
                        ioDispatcher,
                        SaveThemeTask(styleViewModel, styleName, dayTheme, savedNightTheme, isNight, null),
                        2
                    )
                }
                // Reached on every case 0 call, including skipped saves.
                next.invoke()
                return Unit
            }
            1 -> {
                val styleViewModel = viewModel
                // Re-applies the currently selected color before clearing the color type to 0.
                styleViewModel.selectColor(styleViewModel.selectedColor)
                styleViewModel.colorTypeIndex.value = 0
                next.invoke()
                return Unit
            }
            2 -> {
                val styleViewModel = viewModel
                // Only clears the color type; no color is applied.
                styleViewModel.colorTypeIndex.value = 0
                next.invoke()
                return Unit
            }
            // The remaining cases open the color picker for one color of the current theme
            3 -> {
                // Unlike cases 0 to 2, next runs before the view model is changed.
                next.invoke()
                val styleViewModel = viewModel
                // Each color branch pairs a colorTypeIndex value with a numeric id and the
                // matching color from the current theme.
                styleViewModel.colorTypeIndex.value = 10
                // The cast throws if themeFlow holds null or another type, and by then next has
                // already run.
                styleViewModel.setColor(2132017690, (styleViewModel.themeFlow.value as AccountSettings).keyboard.backgroundColor)
                return Unit
            }
            4 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 7
                // Same id as cases 8 and 12, all three passing a text color.
                styleViewModel.setColor(2132017731, (styleViewModel.themeFlow.value as AccountSettings).functionKeys.textColor)
                return Unit
            }
            5 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 16
                // Same id as case 9; both pass a hint color.
                styleViewModel.setColor(2132017686, (styleViewModel.themeFlow.value as AccountSettings).functionKeys.hintColor)
                return Unit
            }
            6 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 11
                styleViewModel.setColor(2132017803, (styleViewModel.themeFlow.value as AccountSettings).letterKeys.backgroundColor)
                return Unit
            }
            7 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 18
                // Pressed colors of letter keys, action keys and suggestions each use their own
                // id.
                styleViewModel.setColor(2132017713, (styleViewModel.themeFlow.value as AccountSettings).letterKeys.pressedColor)
                return Unit
            }
            8 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 2
                styleViewModel.setColor(2132017731, (styleViewModel.themeFlow.value as AccountSettings).letterKeys.textColor)
                return Unit
            }
            9 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 15
                styleViewModel.setColor(2132017686, (styleViewModel.themeFlow.value as AccountSettings).letterKeys.hintColor)
                return Unit
            }
            10 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 12
                // Action key background, distinct from the letter key and function key backgrounds
                // in cases 6 and 17.
                styleViewModel.setColor(2132017723, (styleViewModel.themeFlow.value as AccountSettings).actionKeys.backgroundColor)
                return Unit
            }
            11 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 19
                styleViewModel.setColor(2132017722, (styleViewModel.themeFlow.value as AccountSettings).actionKeys.pressedColor)
                return Unit
            }
            12 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 3
                styleViewModel.setColor(2132017731, (styleViewModel.themeFlow.value as AccountSettings).actionKeys.textColor)
                return Unit
            }
            13 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 14
                styleViewModel.setColor(2132017746, (styleViewModel.themeFlow.value as AccountSettings).suggestions.backgroundColor)
                return Unit
            }
            14 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 9
                styleViewModel.setColor(2132017748, (styleViewModel.themeFlow.value as AccountSettings).suggestions.pressedColor)
                return Unit
            }
            15 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 1
                // Cursor color is the only value taken from the cursor section of the theme.
                styleViewModel.setColor(2132017750, (styleViewModel.themeFlow.value as AccountSettings).cursor.color)
                return Unit
            }
            16 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 6
                // Divider color comes from the keyboard section, like the background in case 3.
                styleViewModel.setColor(2132017743, (styleViewModel.themeFlow.value as AccountSettings).keyboard.dividerColor)
                return Unit
            }
            17 -> {
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 13
                // Function key background uses a different id from the function key pressed color
                // in the last branch.
                styleViewModel.setColor(2132017737, (styleViewModel.themeFlow.value as AccountSettings).functionKeys.backgroundColor)
                return Unit
            }
            else -> {
                // Handles case 18 and every other unmatched value, editing the function key
                // pressed color.
                next.invoke()
                val styleViewModel = viewModel
                styleViewModel.colorTypeIndex.value = 17
                styleViewModel.setColor(2132017740, (styleViewModel.themeFlow.value as AccountSettings).functionKeys.pressedColor)
                return Unit
            }
        }
    }
}
