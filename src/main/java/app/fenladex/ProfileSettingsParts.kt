package app.fenladex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import java.text.DateFormat
import java.util.Date
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides as Sides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import app.function.Callback
import backup.SettingsBackup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.editor.compose.WindowInsetsSides

// The settings backups screen's (ProfileSettingsScreens) building blocks: its cards, their dividers, its top
// bar and the window insets it keeps clear of.

/** A full-width card of a group, its corners rounded on the group's outer edges ([position], as X6.SectionCard). */
@Composable
fun SettingsCard(modifier: Modifier = Modifier, position: WindowInsetsSides, content: @Composable () -> Unit) {
    val top = if (position == WindowInsetsSides.TOP || position == WindowInsetsSides.TOP_AND_BOTTOM) 16.dp else 4.dp
    val bottom = if (position == WindowInsetsSides.BOTTOM || position == WindowInsetsSides.TOP_AND_BOTTOM) 16.dp else 4.dp
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom),
        color = MaterialTheme.colorScheme.surfaceContainer,
        content = content,
    )
}

/** The gap line between two cards of a group. */
@Composable
fun SettingsDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier, thickness = 2.dp, color = MaterialTheme.colorScheme.surface)
}

/**
 * The save row (PopularSettingsContent variant 0): its icon turns by [rotation] while [isSaving], the last save's
 * date and time below the title; a tap saves. The compiled row reads both states as the MutableStates
 * collectAsState gives.
 */
@Composable
fun SaveSettingsRow(isSaving: State<Boolean>, lastSaveTime: State<Long?>, onSaveSettings: () -> Unit, rotation: State<Float>) {
    PopularSettingsContent(lastSaveTime as MutableState<*>, isSaving, onSaveSettings, rotation, 0).invoke(currentComposer, 0)
}

/** The row that applies another device's settings (ComposableLambda kind 0): muted while no backup is listed. */
@Composable
fun DevicesRow(devices: State<List<SettingsBackup>>, onApplySettings: () -> Unit) {
    ComposableLambda(0, devices, Callback { onApplySettings() }).invoke(currentComposer, 0)
}

/** A settings screen's top bar: the [title] text and a back arrow (described by [backDescription]). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsTopBar(title: Int, backDescription: Int, modifier: Modifier = Modifier, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(stringResource(title)) },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(backDescription))
            }
        },
    )
}

/** The whole screen keeps clear of the status bar and the cutout at its top and sides. */
@Composable
fun Modifier.screenInsetsPadding(): Modifier =
    windowInsetsPadding(WindowInsets.safeDrawing.only(Sides.Top + Sides.Horizontal))

/** The content keeps clear of the navigation bar at the bottom. */
@Composable
fun Modifier.contentInsetsPadding(): Modifier =
    windowInsetsPadding(WindowInsets.navigationBars.only(Sides.Bottom))

/** The navigation bar's width at the end side (landscape), which the snackbar keeps clear of. */
@Composable
fun navigationEndPadding(): Dp =
    WindowInsets.navigationBars.asPaddingValues().calculateEndPadding(LocalLayoutDirection.current)

/**
 * The delete sheet's content (ProfileSettingsScreens.AccountStateButton): the backup waiting to be deleted (its
 * device name and date), a delete button ("Delete", ComposeSingletons1's first label) that hands it to
 * [onConfirmDelete], and a cancel button that reports the cancel ([onCancelDelete]) and closes the sheet
 * ([onCloseDeleteBottomSheet]). Nothing is drawn while no backup waits.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DeleteProfileSheetContent(
    profileToDelete: State<SettingsBackup?>,
    onCancelDelete: () -> Unit,
    onCloseDeleteBottomSheet: () -> Unit,
    onConfirmDelete: (SettingsBackup) -> Unit,
) {
    val profile = profileToDelete.value ?: return
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(profile.name, style = MaterialTheme.typography.titleLarge)
        Text(
            DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(profile.createdAt)),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Button(onClick = { onConfirmDelete(profile) }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            (ComposeSingletons1.firstComposable as Any as Function3<Any?, Any?, Any?, Any?>).invoke(this, currentComposer, 0)
        }
        TextButton(onClick = { onCancelDelete(); onCloseDeleteBottomSheet() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(android.R.string.cancel))
        }
    }
}

/** The log-out card's row: the log-out icon and label (ComposeSingletons2's second content); a tap runs [onLogout]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun LogoutRow(onLogout: () -> Unit) {
    Box(Modifier.fillMaxWidth().clickable { onLogout() }.padding(16.dp)) {
        (ComposeSingletons2.secondComposable as Any as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
    }
}
