package app.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.function.Callback
import app.function.Function1
import app.function.Function2
import De.SettingsActionInvoker
import kotlinx.coroutines.flow.StateFlow
import ru.yandex.androidkeyboard.R

/** A view model flow's value as a state the debug rows read and compare (collectAsState's state is a MutableState). */
@Composable
private fun StateFlow<*>.asMutableState(): MutableState<*> = collectAsState() as MutableState<*>

/** The view model's setter of kind [caseIndex] (app.compose.ViewActionBinding), kept while [viewModel] stays. */
@Composable
private fun setter(viewModel: DictionaryViewModel, name: String, caseIndex: Int): Function1 =
    remember(viewModel) { ViewActionBinding(1, viewModel, DictionaryViewModel::class.java, name, "$name(Ljava/lang/Object;)V", 0, caseIndex) }

/** The view model's action of kind [kind] (De.SettingsActionInvoker), kept while [viewModel] stays. */
@Composable
private fun action(viewModel: DictionaryViewModel, kind: Int): Callback =
    remember(viewModel) { SettingsActionInvoker(kind, viewModel).let { invoker -> Callback { invoker.invoke() } } }

/**
 * The debug settings screen (route "debug"): a title bar with the back arrow ([onBack]) over the debug rows
 * (DictionaryScreenContent / DebugSettingsScreen), each row shown from its view model state (the flows
 * DictionaryScreenDependencies gathers, in DebugSettingsScreen's order) and written through its setter
 * (ViewActionBinding; the test ids through AbtSettings.setAbtParticipationPreference). The experimental flags
 * and version history rows navigate ([onFlags], [onVersionHistory]); the dump, copy-id and periodic statistics
 * rows run SettingsActionInvoker kinds 22-26 and show their message (the view model's shared message, closed
 * by kind 28); "reset all dictionaries" asks first (kind 27 opens the dialog, VoidActionBinding case 0 deletes
 * them, kinds 29+ cancel); the reset-launcher-icon row runs kind 21; the swipe recorder row runs
 * VoidActionBinding case 1. Guess: setter kinds follow the rows' order starting at drawHitbox = 13 (the string,
 * number and known-key kinds 1-6, 11, 12, 15, 16, 19, 20 sit where that order puts them; 10 = swipe curve dump).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun DebugSettingsRoute(viewModel: DictionaryViewModel, onFlags: Callback, onVersionHistory: Callback, onBack: Callback) {
    val abtSettings = viewModel.dependencies.settingsStore
    val testIdsSetter = remember(viewModel) { Function1 { abtSettings.setAbtParticipationPreference(it as String) } }
    val swipeRecorderAction = remember(viewModel) {
        VoidActionBinding(0, viewModel, DictionaryViewModel::class.java, "recordSwipes", "recordSwipes()Ljava/lang/String;", 0, 1)
    }
    val swipeRecorderField = remember {
        Function2 { composer, changed -> (SwipeRecorderHint as Any as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(composer, changed) }
    }
    val content = DictionaryScreenContent(
        viewModel.sharedDictionaryState.asMutableState(), viewModel.searchQueryState.asMutableState(),
        remember(viewModel) { VoidActionBinding(0, viewModel, DictionaryViewModel::class.java, "resetAllDicts", "resetAllDicts()V", 0, 0) },
        action(viewModel, 29), onFlags, action(viewModel, 22),
        viewModel.itemsState.asMutableState(), testIdsSetter,
        viewModel.loadingState.asMutableState(), setter(viewModel, "onDrawHitboxChanged", 13),
        viewModel.errorState.asMutableState(), setter(viewModel, "onTapModelVisualizationChanged", 14),
        viewModel.emptyState.asMutableState(), setter(viewModel, "onTapModelResolutionChanged", 15),
        viewModel.retryState.asMutableState(), setter(viewModel, "onNumOfCpusChanged", 16),
        viewModel.selectionState.asMutableState(), setter(viewModel, "onShowRateBarChanged", 17),
        viewModel.searchState.asMutableState(), setter(viewModel, "onShowAiFixPromoChanged", 18),
        action(viewModel, 23), action(viewModel, 24), action(viewModel, 25),
        viewModel.sortState.asMutableState(), setter(viewModel, "onAbtFirstTimeoutChanged", 19),
        viewModel.filterState.asMutableState(), setter(viewModel, "onAbtPeriodicTimeoutChanged", 20),
        onVersionHistory,
        viewModel.languageState.asMutableState(), setter(viewModel, "onTagsColorizationChanged", 0),
        viewModel.themeState.asMutableState(), setter(viewModel, "onDictionaryConfigUrlChanged", 1),
        viewModel.importState.asMutableState(), setter(viewModel, "onUniproxyUrlChanged", 2),
        viewModel.exportState.asMutableState(), setter(viewModel, "onDictionaryConfigNameChanged", 3),
        viewModel.syncState.asMutableState(), setter(viewModel, "onKeyboardConfigFilenameChanged", 4),
        viewModel.statsState.asMutableState(), setter(viewModel, "onKeyboardConfigUrlChanged", 5),
        viewModel.historyState.asMutableState(), setter(viewModel, "onTrackingTestModeChanged", 6),
        viewModel.hintState.asMutableState(), setter(viewModel, "onSuggestStatisticsLoggingChanged", 7),
        viewModel.progressState.asMutableState(), setter(viewModel, "onLifecycleLoggingChanged", 8),
        viewModel.successState.asMutableState(), setter(viewModel, "onHideLauncherIconChanged", 11),
        action(viewModel, 21),
        viewModel.dialogState.asMutableState(), setter(viewModel, "onUseYsDisplayFontChanged", 12),
        action(viewModel, 26), viewModel.resetState, action(viewModel, 27),
        swipeRecorderField, Callback { swipeRecorderAction.invoke() },
        viewModel.swipeCurveDumpState.asMutableState(), setter(viewModel, "onAutoDumpSwipeCurveChanged", 10),
        action(viewModel, 28),
    )
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.debug_settings_title)) },
                navigationIcon = {
                    IconButton(onClick = { onBack.invoke() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                    }
                },
            )
        },
    ) { padding: PaddingValues ->
        content.invoke(padding, currentComposer, 0)
    }
}

/** The swipe recorder dialog's text (SwipeRecorderUi shows it above the start button). */
private val SwipeRecorderHint: @Composable () -> Unit = { Text(stringResource(R.string.debug_swipe_recorder_hint)) }
