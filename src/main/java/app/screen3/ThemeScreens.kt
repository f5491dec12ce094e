package app.screen3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.composed
import app.function.Action
import app.function.Callback
import app.keyboard.compose.ElementConfig
import app.keyboard.style.StyleViewModel
import app.preview.BadgeData
import app.preview.EditorState
import app.preview.SeasonViewModel
import auth.challenge.AuthFlowViewModel

/**
 * The settings graph's two theme screens in compiled form (PassportScreens kinds 1 and 2 render them,
 * through the shrunk holders com.yandex.passport.internal.credentials.e_2.V and
 * com.yandex.passport.common.util.l_2.f).
 */
object ThemeScreens {

    /**
     * The themes list ("themes_list"). Guess from PassportScreens kind 1, which builds its callbacks: [onBack]
     * leaves the screen; [onCreate] starts a new theme (initStyle without the image permission, opens the
     * editor graph); [onOpenEditor] opens the editor graph on the style being edited; [onEditApplied] edits
     * the applied theme (initStyle with it, opens the editor graph), run when a tap on the applied editable
     * theme sets the list's selection to START_EDITING (app.keyboard.compose.ElementConfig's theme-list case);
     * [onGenerate] opens the background generation query. The list is the view model's stickers (screenState),
     * the applied one marked; a tap goes to the list's tap handler. While the sign-in step runs
     * ([auth]'s showProgress) a progress indicator covers the list.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun themesList(
        viewModel: SeasonViewModel, auth: AuthFlowViewModel, onBack: Callback, onCreate: Callback, onOpenEditor: Callback,
        onEditApplied: Callback, onGenerate: Callback, composer: Composer, changed: Int,
    ) {
        composed(composer) { ThemesList(viewModel, auth, onBack, onCreate, onOpenEditor, onEditApplied, onGenerate) }
    }

    @Composable
    private fun ThemesList(
        viewModel: SeasonViewModel, auth: AuthFlowViewModel, onBack: Callback, onCreate: Callback, onOpenEditor: Callback,
        onEditApplied: Callback, onGenerate: Callback,
    ) {
        val state by viewModel.screenState.collectAsState()
        val selection by viewModel.selectionFlow.collectAsState()
        // The theme-list tap handler is ElementConfig's last case (any case id past the listed ones).
        val onTap = remember(viewModel) { ElementConfig(-1, viewModel, null) }
        LaunchedEffect(selection) {
            if (selection == EditorState.START_EDITING) {
                viewModel.selectionState.value = EditorState.NONE
                onEditApplied.invoke()
            }
        }
        ScreenFrame("Themes", auth, onBack) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Button(onClick = { onCreate.invoke() }) { Text("Create theme") }
                // The generation needs a signed-in account: after the sign-in step when there is none.
                TextButton(onClick = { auth.proceed(2, true, onGenerate) }) { Text("Generate background") }
                TextButton(onClick = { onOpenEditor.invoke() }) { Text("Editor") }
            }
            LazyColumn(Modifier.fillMaxWidth()) {
                items(state.stickers.items, key = { it.id }) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onTap.invoke(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = item.id == state.appliedTheme, onClick = { onTap.invoke(item) })
                        Text(item.title, Modifier.padding(start = 8.dp))
                    }
                }
                // The listed themes (the section ThemeMapper made of the leading set): each by its name, the applied one marked.
                items(state.themes?.items.orEmpty().filterIsInstance<BadgeData>(), key = { it.description }) { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onTap.invoke(item) }.padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = item.description == state.appliedTheme, onClick = { onTap.invoke(item) })
                        Text(item.description, Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }

    /**
     * The theme editor ("theme_edit_screen"). Guess from PassportScreens kind 2, which builds its callbacks:
     * [onColors] opens the colour picker, [onAction] is the editor's action on a picked value
     * (DispatchingLambda kind 1 over the view model and the navigator), [onBack] leaves, [onSave] saves the
     * theme (ThemeEditorAction kind 0) and then leaves, [onClose] pops the editor, [onGenerate] opens the
     * background generation query (after the sign-in step when no account is signed in), [onPickImage] the image picker. [editorState] (the activity's editor
     * holder) hides a shown preview keyboard when the editor is left. The title is the style's name.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun themeEditor(
        viewModel: StyleViewModel, auth: AuthFlowViewModel, editorState: DialogVisibilityController, onColors: Callback,
        onAction: Action, onBack: Callback, onSave: Callback, onClose: Callback, onGenerate: Callback, onPickImage: Callback,
        composer: Composer, changed: Int,
    ) {
        composed(composer) { ThemeEditor(viewModel, auth, editorState, onColors, onBack, onSave, onClose, onGenerate, onPickImage) }
    }

    @Composable
    private fun ThemeEditor(
        viewModel: StyleViewModel, auth: AuthFlowViewModel, editorState: DialogVisibilityController, onColors: Callback,
        onBack: Callback, onSave: Callback, onClose: Callback, onGenerate: Callback, onPickImage: Callback,
    ) {
        val name by viewModel.styleNameState.collectAsState()
        val leave = { editorState.clear(); onClose.invoke(); Unit }
        // The generation needs a signed-in account; the style's preview copies are taken first (ThemeEditorActions kind 4).
        val generate = remember(viewModel, auth, onGenerate) { ThemeEditorActions(viewModel, auth, onGenerate) }
        ScreenFrame((name as String?) ?: "Theme", auth, { editorState.clear(); onBack.invoke() }) {
            EditorRow("Background image") { onPickImage.invoke() }
            EditorRow("Generate background") { generate.invoke() }
            // The colours row opens the list of the theme's colours; each opens the picker for its colour (ThemeEditorAction 3-18).
            var colours by remember { mutableStateOf(false) }
            EditorRow("Colours") { colours = !colours }
            if (colours) {
                EDITED_COLOURS.forEach { (kind, label) -> EditorRow(label) { ThemeEditorAction(onColors, viewModel, kind).invoke() } }
            }
            Row(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onClick = leave) { Text("Cancel") }
                Button(onClick = { onSave.invoke() }) { Text("Save") }
            }
        }
    }

    /** The colours that the editor edits, by ThemeEditorAction kind (which sets the picker's colour type and opens it). */
    private val EDITED_COLOURS = listOf(
        3 to "Keyboard background", 4 to "Function keys: text", 5 to "Function keys: hint", 17 to "Function key background",
        18 to "Pressed function key", 6 to "Key background", 7 to "Pressed key", 8 to "Keys: text", 9 to "Keys: hint",
        10 to "Action key background", 11 to "Pressed action key", 12 to "Action key: text", 13 to "Suggestions background",
        14 to "Pressed suggestion", 15 to "Cursor", 16 to "Dividers",
    )

    @Composable
    private fun EditorRow(title: String, onClick: () -> Unit) {
        Text(title, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp))
    }

    /** A title bar with a back button over [content]; a progress indicator covers it while [auth] signs in. */
    @Composable
    private fun ScreenFrame(title: String, auth: AuthFlowViewModel, onBack: () -> Any?, content: @Composable () -> Unit) {
        val progress by auth.showProgressFlow.collectAsState()
        Box(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxSize()) {
                Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    Text(title)
                }
                content()
            }
            if (progress == true) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }
}
