package app.settings.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.connectivity.TaskDispatcher
import app.function.Callback
import app.keyboard.compose.ElementConfig
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteTextRow
import kotlinx.coroutines.CoroutineScope
import ru.yandex.androidkeyboard.R

/**
 * The personal blacklist screen (route "personalization_black_list"): the words that are never suggested (the
 * view model's items, read again when the screen opens: RefreshSuspendLambda), one row each (a_2.f); a tap
 * removes the word from the blacklist (app.keyboard.compose.ElementConfig kind 7), after which a row on top
 * offers to cancel that removal (app.connectivity.TaskDispatcher kind 10). The back arrow runs [onBack].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun BlacklistScreen(viewModel: ItemsViewModel, onBack: Callback) {
    LaunchedEffect(viewModel, block = RefreshSuspendLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val items by viewModel.itemsStateFlow.collectAsState()
    val words = (items as List<*>).map { it.toString() }
    val removed: MutableState<Boolean> = remember { mutableStateOf(false) }
    val onWordClick = remember(viewModel) { ElementConfig(removed, viewModel) }
    val onCancel = remember(viewModel) { TaskDispatcher(10, removed, viewModel) }
    val removedText = stringResource(R.string.blacklist_word_removed)
    val cancelText = stringResource(R.string.blacklist_word_removed_cancel)
    SettingsRouteFrame(stringResource(R.string.blacklist_screen_title), { onBack.invoke() }) {
        if (removed.value) {
            item("removed") { SettingsRouteTextRow(removedText, cancelText) { onCancel.invoke() } }
        }
        items(words.size, key = { words[it] }) { index ->
            com.yandex.passport.internal.ui.a_2.f(words[index], onWordClick, currentComposer, 0)
        }
    }
}
