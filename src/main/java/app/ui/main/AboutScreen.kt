package app.ui.main

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bouncer.DebugMenuPrompt
import app.bouncer.TranslateViewModel
import app.function.Callback
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteTextRow
import De.SettingsActionInvoker
import ru.yandex.androidkeyboard.R

/**
 * The about screen (route "about"): rows that open the maker's other apps (SettingsActionInvoker kind 3) and the
 * user agreement (kind 4); below them the version line, whose taps run the view model's current action (kind 2: the
 * tap counter that shows the debug settings), and the copyright line. The back arrow runs [onBack].
 */
@Composable
fun AboutScreen(viewModel: TranslateViewModel, onDebug: Callback, onBack: Callback) {
    val versionTap = remember(viewModel) { SettingsActionInvoker(2, viewModel) }
    val otherApps = remember(viewModel) { SettingsActionInvoker(3, viewModel) }
    val agreement = remember(viewModel) { SettingsActionInvoker(4, viewModel) }
    // The version line's action is the view model's tap counter (TaggedFlowCollector 2): its tenth tap shows the debug
    // settings and sends the debug-menu prompt (app.bouncer.DebugMenuPrompt), which opens them ([onDebug]: the
    // navigator's "debug_route").
    LaunchedEffect(viewModel) { viewModel.stateFlow.collect { if (it === DebugMenuPrompt) onDebug.invoke() } }
    val otherAppsTitle = stringResource(R.string.about_other_apps)
    val agreementTitle = stringResource(R.string.about_user_agreement)
    SettingsRouteFrame(stringResource(R.string.about_title), { onBack.invoke() }) {
        item("other_apps") { SettingsRouteTextRow(otherAppsTitle) { otherApps.invoke() } }
        item("agreement") { SettingsRouteTextRow(agreementTitle) { agreement.invoke() } }
        item("version") { VersionText(Modifier.clickable { versionTap.invoke() }.padding(horizontal = 16.dp, vertical = 12.dp)) }
        item("copyright") { CopyrightText(Modifier.padding(horizontal = 16.dp, vertical = 12.dp)) }
    }
}
