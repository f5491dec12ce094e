package ui.passport.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.function.Callback
import app.screen3.SettingsRouteFrame
import app.screen3.SettingsRouteTextRow
import app.version.db.IntervalPayload
import java.text.DateFormat
import java.util.Date
import ru.yandex.androidkeyboard.R

/**
 * The version history screen (route "version_history", from the debug screen): the installed version on top,
 * then every recorded install of the versions table (the view model's state, oldest first), each with its
 * install time and the keyboard library and native library versions it came with; a placeholder line while
 * none is recorded. The back arrow runs [onBack].
 */
@Composable
fun VersionHistoryScreen(viewModel: PassportViewModel, onBack: Callback) {
    val state by viewModel.stateFlow.collectAsState()
    val versions = (state as? List<*>).orEmpty().filterIsInstance<IntervalPayload>()
    val current = stringResource(R.string.version_history_current)
    val empty = stringResource(R.string.version_history_empty)
    val dateFormat = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
    SettingsRouteFrame(stringResource(R.string.version_history_title), { onBack.invoke() }) {
        item("current") { SettingsRouteTextRow(current, viewModel.environment.versionName) }
        if (versions.isEmpty()) {
            item("placeholder") { SettingsRouteTextRow(empty) }
        }
        items(versions.size, key = { versions[it].id }) { index ->
            val version = versions[index]
            SettingsRouteTextRow(
                "${version.hostAppVersionName} (${version.hostAppVersionCode})",
                dateFormat.format(Date(version.versionInstallTimestamp)) + "\n" +
                    "${version.keyboardLibraryVersionName} (${version.keyboardLibraryVersionCode}), ${version.keyboardNativeLibraryVersion}",
            )
        }
    }
}
