package themescreen

import androidx.compose.runtime.Composer
import com.yandex.passport.common.util.CommonUtils2
import editor.EditorHost
import navigation.Navigator

/** The restart of CommonUtils2.ThemeEditorScreen: reruns it with the same arguments when its scope is invalidated. */
class ThemeEditorRestart(
    private val viewModel: ThemeViewModel,
    private val navigator: Navigator,
    private val host: EditorHost,
    private val onCreate: () -> Unit,
    private val onImagePicked: (Any?) -> Unit,
    private val onBack: () -> Unit,
    private val onToolbarAction: () -> Unit,
    private val onBackPressed: () -> Unit,
    private val onThemeApplied: () -> Unit,
    private val onSettings: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        CommonUtils2.ThemeEditorScreen(
            viewModel, navigator, host, onCreate, onImagePicked, onBack, onToolbarAction, onBackPressed, onThemeApplied,
            onSettings, composer, changed or 1,
        )
    }
}
