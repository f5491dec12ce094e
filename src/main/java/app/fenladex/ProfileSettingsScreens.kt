/*
 * Builds the profile settings screen in Jetpack Compose: a top bar, a header with avatar, display
 * name and login, and a stack of cards for saving settings, applying settings from saved devices
 * and logging out. ProfileSettingsScreen collects SessionViewModel flows into Compose State
 * objects and passes them, together with view model method references, down through
 * ProfileSettingsLayout and ProfileSettingsContent. ProfileSettingsContent picks one of three
 * arrangements from the window size class. It also shows at most one of two modal bottom sheets, a
 * device profile list or a delete confirmation, depending on isProfilesSheetVisible and
 * profileToDelete. A snackbar overlays the screen whenever the snackbar state is not DEFAULT, and
 * it reports back through onDismissSnackbar after it has been shown.
 */
package app.fenladex

import android.graphics.Bitmap
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ripple
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editor.compose.WindowInsetsSides as CardPosition
import paint.rememberRemoteBitmap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import account.flow.AccountRef as AccountInfo
import backup.SettingsBackup as DeviceInformationState
import app.fenladex.SettingsEvent as AccountSnackbar

val DefaultInstance = D.F_2()

/**
 * Shared ModalBottomSheet wrapper used by both sheets on this screen, so they get the same
 * container colour, no tonal elevation and the same insets; callers supply the body as a
 * ColumnScope lambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountActionButton(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // Zero content window insets mean the sheet adds no system bar padding of its own, so any
    // inset handling is left to the content lambda.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest,
        tonalElevation = 0.dp,
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = content
    )
}

/**
 * Delete confirmation sheet whose body is DeleteProfileSheetContent. The arguments are passed in a
 * different order from this function's parameters (cancel before close), so check that callee's
 * signature before reordering anything here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountStateButton(
    sheetState: SheetState,
    onCloseDeleteBottomSheet: () -> Unit,
    profileToDelete: State<DeviceInformationState?>,
    onConfirmDelete: (DeviceInformationState) -> Unit,
    onCancelDelete: () -> Unit
) {
    AccountActionButton(sheetState, onCloseDeleteBottomSheet) {
        DeleteProfileSheetContent(profileToDelete, onCancelDelete, onCloseDeleteBottomSheet, onConfirmDelete)
    }
}

/**
 * Sheet listing every saved device profile. Tapping a row applies its settings and then closes the
 * sheet. The delete icon only reports the device, and ProfileSettingsContent hides this sheet once
 * profileToDelete becomes non-null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSwitchButton(
    sheetState: SheetState,
    onDismiss: () -> Unit,
    onDeleteProfile: (DeviceInformationState) -> Unit,
    onDownloadSettings: (DeviceInformationState) -> Unit,
    devices: State<List<DeviceInformationState>>
) {
    AccountActionButton(sheetState, onDismiss) {
        // Reading devices.value inside the sheet body makes the list recompose when the flow emits
        // a new list; an empty list yields an empty sheet.
        devices.value.forEach { device ->
            DeviceInformationItem(
                device = device,
                onClick = {
                    onDownloadSettings(device)
                    onDismiss()
                },
                onDelete = { onDeleteProfile(device) }
            )
        }
    }
}

/**
 * Entry point that wires SessionViewModel to the stateless layout; every flow is collected here,
 * and the layouts below only see State objects and lambdas.
 */
@Composable
fun ProfileSettingsScreen(
    viewModel: SessionViewModel,
    onBack: () -> Unit
) {
    // Keyed on Unit, so this runs once each time the screen enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) {
        viewModel.onScreenOpened()
    }
    val closeEvents = viewModel.closeEvents
    // Keyed on the flow instance; collect suspends for as long as the screen is composed, and each
    // emission navigates back. The effect restarts only if the property returns a different flow
    // object.
    LaunchedEffect(closeEvents) {
        closeEvents.collect { onBack() }
    }
    val accountState = viewModel.accountState
    // onBack is handed to the view model so it can decide from each account state whether the
    // screen should close.
    LaunchedEffect(accountState) {
        accountState.collect { viewModel.onAccountStateChanged(it, onBack) }
    }
    // State objects, not their values, are passed down, so each `.value` is read in the child that
    // uses it and recomposition stays confined to that child.
    val accountInfo = viewModel.accountInfo.collectAsState()
    val isSaving = viewModel.isSaving.collectAsState()
    val devices = viewModel.devices.collectAsState()
    val isProfilesSheetVisible = viewModel.isProfilesSheetVisible.collectAsState()
    val profileToDelete = viewModel.profileToDelete.collectAsState()
    val lastSaveTime = viewModel.lastSaveTime.collectAsState()
    val snackbar = viewModel.snackbar.collectAsState()
    // Arguments are positional and many share the type () -> Unit, so a swap still compiles; the
    // order must match ProfileSettingsLayout's parameter list exactly.
    ProfileSettingsLayout(
        accountInfo,
        isSaving,
        devices,
        isProfilesSheetVisible,
        profileToDelete,
        lastSaveTime,
        snackbar,
        viewModel::onLogout,
        viewModel::onSaveSettings,
        viewModel::onApplySettings,
        viewModel::onDismissProfilesBottomSheet,
        viewModel::onDeleteProfile,
        viewModel::onCloseDeleteBottomSheet,
        viewModel::onConfirmDelete,
        viewModel::onCancelDelete,
        viewModel::onDownloadSettings,
        viewModel::onDismissSnackbar,
        viewModel::getRemoteImage,
        onBack
    )
}

/**
 * Lays out the main settings body and decides which bottom sheet, if any, is on screen.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun ProfileSettingsContent(
    accountInfo: State<AccountInfo?>,
    isSaving: State<Boolean>,
    devices: State<List<DeviceInformationState>>,
    isProfilesSheetVisible: State<Boolean>,
    profileToDelete: State<DeviceInformationState?>,
    lastSaveTime: State<Long?>,
    onLogout: () -> Unit,
    onSaveSettings: () -> Unit,
    onApplySettings: () -> Unit,
    onDismissProfilesBottomSheet: () -> Unit,
    onDeleteProfile: (DeviceInformationState) -> Unit,
    onCloseDeleteBottomSheet: () -> Unit,
    onConfirmDelete: (DeviceInformationState) -> Unit,
    onCancelDelete: () -> Unit,
    onDownloadSettings: (DeviceInformationState) -> Unit,
    getRemoteImage: (String) -> Bitmap?,
    modifier: Modifier = Modifier
) {
    Box(Modifier.fillMaxSize().contentInsetsPadding()) {
        // LocalActivity is null when the composition is not hosted in an Activity, and in that
        // case this throws.
        val activity = requireNotNull(LocalActivity.current)
        val windowSizeClass = calculateWindowSizeClass(activity)
        val widthSizeClass = windowSizeClass.widthSizeClass
        // Layout depends on the window size: portrait phone, landscape phone, or large screen
        if (widthSizeClass == WindowWidthSizeClass.Compact) {
            SettingsFillColumn(
                accountInfo, lastSaveTime, getRemoteImage, isSaving, onSaveSettings, devices, onApplySettings, onLogout
            )
        } else if (widthSizeClass == WindowWidthSizeClass.Medium &&
            windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact
        ) {
            SettingsRowWithWeights(
                accountInfo, lastSaveTime, getRemoteImage, isSaving, onSaveSettings, devices, onApplySettings, onLogout
            )
        } else {
            SettingsWeightedPair(
                accountInfo, lastSaveTime, getRemoteImage, isSaving, onSaveSettings, devices, onApplySettings, onLogout
            )
        }
    }
    // The device list is suppressed while a deletion is pending, so only one sheet is shown at a
    // time. Each sheet's state is remembered inside its branch, so it is recreated whenever that
    // branch becomes active again.
    if (isProfilesSheetVisible.value && profileToDelete.value == null) {
        AccountSwitchButton(
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onDismissProfilesBottomSheet,
            onDeleteProfile,
            onDownloadSettings,
            devices
        )
    }
    if (profileToDelete.value != null) {
        AccountStateButton(
            rememberModalBottomSheetState(skipPartiallyExpanded = true),
            onCloseDeleteBottomSheet,
            profileToDelete,
            onConfirmDelete,
            onCancelDelete
        )
    }
}

/**
 * Stacks the top bar above the content and overlays the snackbar when one is pending.
 */
@Composable
fun ProfileSettingsLayout(
    accountInfo: State<AccountInfo?>,
    isSaving: State<Boolean>,
    devices: State<List<DeviceInformationState>>,
    isProfilesSheetVisible: State<Boolean>,
    profileToDelete: State<DeviceInformationState?>,
    lastSaveTime: State<Long?>,
    snackbar: State<AccountSnackbar>,
    onLogout: () -> Unit,
    onSaveSettings: () -> Unit,
    onApplySettings: () -> Unit,
    onDismissProfilesBottomSheet: () -> Unit,
    onDeleteProfile: (DeviceInformationState) -> Unit,
    onCloseDeleteBottomSheet: () -> Unit,
    onConfirmDelete: (DeviceInformationState) -> Unit,
    onCancelDelete: () -> Unit,
    onDownloadSettings: (DeviceInformationState) -> Unit,
    onDismissSnackbar: () -> Unit,
    getRemoteImage: (String) -> Bitmap?,
    onBack: () -> Unit
) {
    Column(Modifier.fillMaxWidth().fillMaxHeight().screenInsetsPadding()) {
        SettingsTopBar(2132017669, 2132017449, onBack = onBack)
        ProfileSettingsContent(
            accountInfo, isSaving, devices, isProfilesSheetVisible, profileToDelete, lastSaveTime,
            onLogout, onSaveSettings, onApplySettings, onDismissProfilesBottomSheet, onDeleteProfile,
            onCloseDeleteBottomSheet, onConfirmDelete, onCancelDelete, onDownloadSettings, getRemoteImage
        )
    }
    // The Box is emitted after the Column, so the snackbar draws on top of the content; the end
    // padding keeps it clear of a side navigation area.
    if (snackbar.value != AccountSnackbar.DEFAULT) {
        Box(
            Modifier.fillMaxSize().contentInsetsPadding()
                .padding(end = navigationEndPadding())
        ) {
            AccountSnackbarMessage(snackbar, onDismissSnackbar, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Side-by-side arrangement. The header takes one weight share at full height, while the cards use
 * fill = false, so they take at most the other half but may stay narrower.
 */
@Composable
fun SettingsRowWithWeights(
    accountInfo: State<AccountInfo?>,
    lastSaveTime: State<Long?>,
    getRemoteImage: (String) -> Bitmap?,
    isSaving: State<Boolean>,
    onSaveSettings: () -> Unit,
    devices: State<List<DeviceInformationState>>,
    onApplySettings: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier.padding(horizontal = 16.dp).fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ProfileHeader(accountInfo, getRemoteImage, Modifier.weight(1f).fillMaxHeight())
            SettingsAnimatedScaffold(
                isSaving, lastSaveTime, onSaveSettings, devices, onApplySettings, onLogout,
                Modifier.weight(1f, fill = false)
            )
        }
    }
}

/**
 * Vertical arrangement: the header sits above the cards, 64 dp below the top bar, and both are
 * centred horizontally.
 */
@Composable
fun SettingsFillColumn(
    accountInfo: State<AccountInfo?>,
    lastSaveTime: State<Long?>,
    getRemoteImage: (String) -> Bitmap?,
    isSaving: State<Boolean>,
    onSaveSettings: () -> Unit,
    devices: State<List<DeviceInformationState>>,
    onApplySettings: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxHeight().padding(start = 16.dp, top = 64.dp, end = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ProfileHeader(accountInfo, getRemoteImage)
        SettingsAnimatedScaffold(
            isSaving, lastSaveTime, onSaveSettings, devices, onApplySettings, onLogout,
            Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Size requests the 800x400 dp block, but incoming constraints still cap it, so on a smaller
 * window the block shrinks. Inside it, the Row's weight makes it fill the column height.
 */
@Composable
fun SettingsWeightedPair(
    accountInfo: State<AccountInfo?>,
    lastSaveTime: State<Long?>,
    getRemoteImage: (String) -> Bitmap?,
    isSaving: State<Boolean>,
    onSaveSettings: () -> Unit,
    devices: State<List<DeviceInformationState>>,
    onApplySettings: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier.fillMaxSize()) {
        Column(
            Modifier.size(800.dp, 400.dp)
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
        ) {
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                ProfileHeader(accountInfo, getRemoteImage, Modifier.weight(1f).fillMaxHeight())
                SettingsAnimatedScaffold(
                    isSaving, lastSaveTime, onSaveSettings, devices, onApplySettings, onLogout,
                    Modifier.weight(1f, fill = false)
                )
            }
        }
    }
}

/**
 * Maps the enum ordinal to a message: ordinals 0 to 2 each have a string, and any higher ordinal
 * throws. Reordering the enum constants therefore changes which message appears.
 */
@Composable
fun AccountSnackbarMessage(
    state: State<AccountSnackbar>,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    val message = when (state.value.ordinal) {
        0 -> stringResource(2132018122)
        1 -> stringResource(2132017673)
        2 -> stringResource(2132017674)
        else -> throw IllegalStateException("Unknown AccountSnackbar state")
    }
    // The host state is remembered so the same SnackbarHostState survives recompositions that
    // happen while the snackbar is showing.
    val snackbarHostState = remember { SnackbarHostState() }
    SnackbarHost(snackbarHostState, modifier)
    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is
    // onDismiss called to reset the state. A new message cancels the running effect and restarts
    // it with the new text.
    LaunchedEffect(message) {
        snackbarHostState.showSnackbar(message)
        onDismiss()
    }
}

/**
 * Builds the three cards in the order top, middle and bottom, separated by dividers; the position
 * values set each card's place in the stack.
 */
@Composable
fun SettingsAnimatedScaffold(
    isSaving: State<Boolean>,
    lastSaveTime: State<Long?>,
    onSaveSettings: () -> Unit,
    devices: State<List<DeviceInformationState>>,
    onApplySettings: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier
) {
    Column(modifier) {
        // Endless rotation for the save indicator
        val rotation = rememberInfiniteTransition("SaveInfiniteTransition").animateFloat(
            initialValue = 0f,
            targetValue = 360f,
            animationSpec = infiniteRepeatable(tween(3000, easing = LinearEasing)),
            label = "SaveFloatAnimation"
        )
        SettingsCard(position = CardPosition.TOP) {
            SaveSettingsRow(isSaving, lastSaveTime, onSaveSettings, rotation)
        }
        SettingsDivider()
        SettingsCard(position = CardPosition.NONE) {
            DevicesRow(devices, onApplySettings)
        }
        SettingsDivider()
        SettingsCard(position = CardPosition.BOTTOM) {
            LogoutRow(onLogout)
        }
    }
}

/**
 * A single row in the device list: name and save time on the left, delete button on the right. The
 * whole box is clickable, but the IconButton consumes its own taps, so deleting does not also
 * trigger onClick.
 */
@Composable
fun DeviceInformationItem(
    device: DeviceInformationState,
    onClick: () -> Unit,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.padding(top = 16.dp).clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(),
            onClick = onClick
        )
    ) {
        Row {
            Column(Modifier.weight(1f)) {
                Text(
                    text = device.name,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // The timestamp is read as epoch milliseconds and formatted twice, as
                // day.month.year and as 24-hour hours:minutes, in the default time zone. Locale.US
                // keeps the digits ASCII whatever the device language is.
                val timestamp = device.timestamp
                Text(
                    text = stringResource(
                        2132017266,
                        SimpleDateFormat("dd.MM.yyyy", Locale.US).format(Date(timestamp)),
                        SimpleDateFormat("HH:mm", Locale.US).format(Date(timestamp))
                    ),
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the circular avatar, the display name and the login from the current account; a null
 * account gives blank text and the placeholder icon.
 */
@Composable
fun ProfileHeader(
    account: State<AccountInfo?>,
    loadImage: (String) -> Bitmap?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val avatarSize = 100.dp
        // The pixel size is requested from the loader so the bitmap matches the drawn size; at
        // density 2.0, for example, 100 dp becomes 200 px, and any fraction is truncated by toInt.
        val avatarSizePx = with(LocalDensity.current) { avatarSize.toPx() }.toInt()
        // A null avatarUrl is passed straight through to rememberRemoteBitmap, and the value is
        // null until a bitmap arrives.
        val bitmap = rememberRemoteBitmap(account.value?.avatarUrl, avatarSizePx, loadImage).value
        val avatar = if (bitmap != null) BitmapPainter(bitmap.asImageBitmap()) else null
        // With no bitmap, the circle is filled with the primary colour behind an onPrimary-tinted
        // placeholder. With a bitmap, the background is transparent, and the tint is Unspecified
        // so the photo keeps its own colours.
        Box(
            Modifier.size(avatarSize)
                .clip(CircleShape)
                .background(if (avatar == null) MaterialTheme.colorScheme.primary else Color.Transparent)
        ) {
            // Falls back to a placeholder icon until the avatar is loaded
            Icon(
                painter = avatar ?: painterResource(2131231121),
                contentDescription = stringResource(2132017669),
                modifier = Modifier.size(avatarSize),
                tint = if (avatar == null) MaterialTheme.colorScheme.onPrimary else Color.Unspecified
            )
        }
        Text(
            text = account.value?.displayName ?: "",
            modifier = Modifier.padding(top = 16.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 34.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center
        )
        Text(
            text = account.value?.login ?: "",
            modifier = Modifier.padding(top = 4.dp),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )
    }
}
