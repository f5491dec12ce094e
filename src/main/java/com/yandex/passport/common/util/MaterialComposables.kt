@file:JvmName("MaterialComposables")

package com.yandex.passport.common.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

// material3 TabRow, Button, ButtonDefaults.buttonColors, Slider and SnackbarHost in a form Java can call (colors as their
// packed longs, composable lambdas as Java holds them); the account hubs reach them through
// MaterialTabRow, MaterialButton and MaterialButtonColors. `defaults` is the library's default mask.

private fun Int.keepsDefault(position: Int) = this and (1 shl position) != 0

private fun color(packed: Long) = Color(packed.toULong())

/** TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs), all given. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("TabRow")
fun tabRow(
    selectedTabIndex: Int,
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    indicator: Function3<List<TabPosition>, Composer, Int, Any?>,
    divider: Function2<Composer, Int, Any?>,
    tabs: Function2<Composer, Int, Any?>,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = color(containerColor),
        contentColor = color(contentColor),
        indicator = app.flags.uncheckedCast<@Composable (List<TabPosition>) -> Unit>(indicator),
        divider = divider as @Composable () -> Unit,
        tabs = tabs as @Composable () -> Unit,
    )
}

/**
 * Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content): the hubs pass no elevation (none drawn) and leave border and
 * interactionSource to their defaults.
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("Button")
fun button(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    contentPadding: PaddingValues?,
    content: Function3<RowScope, Composer, Int, Any?>,
    defaults: Int,
) {
    Button(
        onClick = onClick,
        modifier = if (defaults.keepsDefault(1) || modifier == null) Modifier else modifier,
        enabled = if (defaults.keepsDefault(2)) true else enabled,
        shape = if (defaults.keepsDefault(3) || shape == null) ButtonDefaults.shape else shape,
        colors = if (defaults.keepsDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        elevation = null,
        contentPadding = if (defaults.keepsDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        content = app.flags.uncheckedCast<@Composable RowScope.() -> Unit>(content),
    )
}

/** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
@Composable
@NonRestartableComposable
@JvmName("buttonColors")
fun buttonColors(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, defaults: Int): ButtonColors =
    ButtonDefaults.buttonColors(
        containerColor = if (defaults.keepsDefault(0)) Color.Unspecified else color(containerColor),
        contentColor = if (defaults.keepsDefault(1)) Color.Unspecified else color(contentColor),
        disabledContainerColor = if (defaults.keepsDefault(2)) Color.Unspecified else color(disabledContainerColor),
        disabledContentColor = if (defaults.keepsDefault(3)) Color.Unspecified else color(disabledContentColor),
    )

/**
 * Button with its elevation given (library positions 0-5, 7 and 10; border 6 and interactionSource 8 are
 * never passed): the hubs' primary action button (z2_2.a).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("ElevatedButton")
fun elevatedButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Shape?,
    colors: ButtonColors?,
    elevation: ButtonElevation?,
    contentPadding: PaddingValues?,
    content: Function3<RowScope, Composer, Int, Any?>,
    defaults: Int,
) {
    Button(
        onClick = onClick,
        modifier = if (defaults.keepsDefault(1) || modifier == null) Modifier else modifier,
        enabled = if (defaults.keepsDefault(2)) true else enabled,
        shape = if (defaults.keepsDefault(3) || shape == null) ButtonDefaults.shape else shape,
        colors = if (defaults.keepsDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors,
        elevation = if (defaults.keepsDefault(5) || elevation == null) ButtonDefaults.buttonElevation() else elevation,
        contentPadding = if (defaults.keepsDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
        content = app.flags.uncheckedCast<@Composable RowScope.() -> Unit>(content),
    )
}

/**
 * Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors,
 * interactionSource): the settings sliders (j3_2.b).
 */
@Composable
@NonRestartableComposable
@JvmName("Slider")
fun slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>?,
    steps: Int,
    onValueChangeFinished: (() -> Unit)?,
    colors: SliderColors?,
    defaults: Int,
) {
    Slider(
        value = value,
        onValueChange = onValueChange,
        modifier = if (defaults.keepsDefault(2) || modifier == null) Modifier else modifier,
        enabled = if (defaults.keepsDefault(3)) true else enabled,
        valueRange = if (defaults.keepsDefault(4) || valueRange == null) 0f..1f else valueRange,
        steps = if (defaults.keepsDefault(5)) 0 else steps,
        onValueChangeFinished = if (defaults.keepsDefault(6)) null else onValueChangeFinished,
        colors = if (defaults.keepsDefault(7) || colors == null) SliderDefaults.colors() else colors,
    )
}

/** SnackbarHost(hostState, modifier, snackbar); a null snackbar shows the plain material3 Snackbar. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("SnackbarHost")
fun snackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier?,
    snackbar: Function3<SnackbarData, Composer, Int, Any?>?,
) {
    SnackbarHost(
        hostState = hostState,
        modifier = modifier ?: Modifier,
        snackbar = (snackbar as (@Composable (SnackbarData) -> Unit)?) ?: { data -> Snackbar(data) },
    )
}
