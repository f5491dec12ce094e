package themescreen

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import com.yandex.passport.common.util.CommonUtils2
import themestate.ThemeState

/** The restart of CommonUtils2.ThemeList: reruns it with the same arguments when its scope is invalidated. */
class ThemeListRestart(
    private val state: ThemeListState,
    private val isPremium: Boolean,
    private val themeState: ThemeState,
    private val viewModel: ThemeViewModel,
    private val showActions: Boolean,
    private val listState: LazyListState,
    private val onThemeTypeChanged: (Any?) -> Unit,
    private val onCreate: () -> Unit,
    private val onDeleteThemeClicked: () -> Unit,
    private val onDeleteImageClick: () -> Unit,
    private val onDayNightThemeEnabledChanged: (Any?) -> Unit,
    private val launcher: ActivityResultLauncher<*>,
    private val getLocalBackgroundImage: (Any?, Any?, Any?) -> Any?,
    private val onApply: () -> Unit,
    private val onSettings: () -> Unit,
    private val featureEnabled: Boolean,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CommonUtils2.ThemeList(
            state, isPremium, themeState, viewModel, showActions, listState, onThemeTypeChanged, onCreate,
            onDeleteThemeClicked, onDeleteImageClick, onDayNightThemeEnabledChanged, launcher, getLocalBackgroundImage,
            onApply, onSettings, featureEnabled, composer, changed or 1, changed1,
        )
    }
}
