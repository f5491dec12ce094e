package app.screen3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.compose.composed
import app.function.Callback
import app.keyboard.compose.EffectDisposer
import app.themes.ai.Screen
import app.themes.ai.ThemeEditorViewModel
import auth.challenge.AuthFlowViewModel
import auth.challenge.CodeInputViewModel
import auth.challenge.RemoveValueAction

/**
 * The theme editor's two background generation screens (ThemeEditRoutes' routes
 * "theme_edit_background_generation_query" and "theme_edit_background_generation_pictures"), as the
 * navigation graph's composable content: kind 0 the prompt, kind 1 the generated pictures.
 */
class BackgroundGenerationScreen : app.function.ComposeContent {
    private val kind: Int
    private val routeContext: ViewModelProvider.Factory
    private val onPrompt: Function1<Any?, Any?>?
    private val auth: AuthFlowViewModel?
    private val navigator: NavHostController
    private val onBack: Function0<*>

    /**
     * The prompt screen (kind 0): the prompt field of the view model that the settings' factory builds
     * (CodeInputViewModel: the text, its two rows of suggested words, the clear action). Guess from the
     * callers: [onPrompt] stores the prompt for the generation (the settings activity's ViewModelFactory
     * default kind: the string that ThemeEditorViewModel reads as its prompt when it is built), then the
     * pictures screen opens; [onBack] leaves.
     */
    constructor(routeContext: ViewModelProvider.Factory, onPrompt: Function1<*, *>, navigator: NavHostController, onBack: Function0<*>) {
        kind = 0
        this.routeContext = routeContext
        @Suppress("UNCHECKED_CAST")
        this.onPrompt = onPrompt as Function1<Any?, Any?>
        this.auth = null
        this.navigator = navigator
        this.onBack = onBack
    }

    /**
     * The pictures screen (kind 1): the AI theme editor's screen (app.themes.ai.Screen) over the generation
     * of ThemeEditorViewModel; applying a picture leaves the generation screens (pops up to and including
     * the prompt screen, ValueMapper kind 2), closing goes back to the prompt. While [auth] signs in a
     * progress indicator covers it.
     */
    constructor(routeContext: ViewModelProvider.Factory, onBack: Function0<*>, auth: AuthFlowViewModel, navigator: NavHostController) {
        kind = 1
        this.routeContext = routeContext
        this.onPrompt = null
        this.auth = auth
        this.navigator = navigator
        this.onBack = onBack
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        composed(composer) { if (kind == 0) Query() else Pictures() }
        return Unit
    }

    @Composable
    private fun Query() {
        val viewModel: CodeInputViewModel = viewModel(CodeInputViewModel::class.java, factory = routeContext)
        @Suppress("UNCHECKED_CAST")
        val text = viewModel.text as MutableState<TextFieldValue>
        val firstHints by viewModel.hints.collectAsState()
        val secondHints by viewModel.secondHints.collectAsState()
        val prompt = text.value.text.trim()
        val context = LocalContext.current
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            TitleRow("Background", onBack)
            OutlinedTextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                trailingIcon = { TextButton(onClick = { viewModel.onClearClicked() }) { Text("×") } },
            )
            for ((row, hints) in listOf(firstHints, secondHints).withIndex()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                    for (id in hints as List<*>) {
                        // A suggested word whose string the resources lack is left out.
                        val word = runCatching { context.getString(id as Int) }.getOrNull() ?: continue
                        // A tapped word is added to the prompt and leaves its row (RemoveValueAction: 0 the first row).
                        Text(word, Modifier.clickable { RemoveValueAction(viewModel, id as Int, word, row).invoke() }.padding(8.dp))
                    }
                }
            }
            Button(
                onClick = {
                    onPrompt?.invoke(prompt)
                    navigator.navigate("theme_edit_background_generation_pictures")
                },
                enabled = prompt.isNotEmpty(),
                modifier = Modifier.padding(16.dp),
            ) { Text("Generate") }
        }
    }

    @Composable
    private fun Pictures() {
        val viewModel: ThemeEditorViewModel = viewModel(ThemeEditorViewModel::class.java, factory = routeContext)
        val generation = remember(viewModel) { mutableStateOf<Any?>(viewModel.generationStateView.value) }
        LaunchedEffect(viewModel) { viewModel.generationStateView.collect { generation.value = it } }
        val feedback = remember { mutableStateOf<Any?>("") }
        // Set by the apply action (ThemeEditorActions kind 2); when the screen goes with it unset, the
        // view model's start action runs again (EffectDisposer kind 5), and the picked picture loads.
        val applied = remember { mutableStateOf<Any?>(false) }
        DisposableEffect(viewModel) { onDispose { EffectDisposer(5, viewModel, applied).dispose() } }
        val leave = remember(navigator) {
            Callback { navigator.popBackStack("theme_edit_background_generation_query", true); Unit }
        }
        @Suppress("UNCHECKED_CAST")
        val onApply = remember(viewModel, leave) { ThemeEditorActions(viewModel, leave, applied as MutableState<Any?>) as Function0<Any?> }
        val progress by auth!!.showProgressFlow.collectAsState()
        Box(Modifier.fillMaxSize()) {
            Screen(
                app.function.Function1 { Unit }, viewModel.themeId ?: "", feedback, generation,
                Callback { onBack.invoke(); Unit },
                Callback { feedback.value = ""; Unit },
                app.function.Function1 { viewModel.onIndexSelected(it as Int?); Unit },
                Callback { viewModel.startGeneration(true); Unit },
                Callback { onApply.invoke(); Unit },
            )
            if (progress == true) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            }
        }
    }

    @Composable
    private fun TitleRow(title: String, onBack: Function0<*>) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text(title)
        }
    }
}
