package com.yandex.passport.common.util

import androidx.compose.runtime.State
import app.ui4.ThemeConfig
import navigation.Navigator
import themescreen.ThemeViewModel

// The theme editor screen's two actions (CommonUtils2.ThemeEditorScreen builds them under the name
// ThemeEditorActions, whose style-editor kinds 3 and 4 take the StyleViewModel): the same two
// actions on the theme editor's own view model.

/**
 * The back action: with the preview shown, back returns to editing (the image chooser sheet again
 * when an image is being placed, else the editing state); otherwise the editor is reset and left.
 */
internal fun ThemeEditorActions(viewModel: ThemeViewModel, onBackPressed: () -> Unit, previewState: State<Any?>): () -> Unit = {
    if (previewState.value == true) {
        if (viewModel.selectedImage == null) {
            viewModel.isEditingState.updateState(null, true)
        } else {
            viewModel.isReadyState.updateState(null, false)
            viewModel.isSheetOpen.updateState(null, true)
        }
    } else {
        viewModel.reset()
        onBackPressed()
    }
}

/**
 * The apply action (the AI background generation): the preview copies of the styles are taken (the
 * night one only while the theme has a night style), then the navigator runs [onThemeApplied] at once
 * when an account is signed in, else after the sign-in it starts (step 2, logged as started).
 */
internal fun ThemeEditorActions(viewModel: ThemeViewModel, navigator: Navigator, onThemeApplied: () -> Unit): () -> Unit = {
    val light = viewModel.lightStyleState.value
    viewModel.lightPreviewStyle = if (light != null) ThemeConfig.`copy$default`(light, null, null, 4194303) else null
    val dark = if (viewModel.isNightFlow.value) viewModel.darkStyleState.value else null
    viewModel.darkPreviewStyle = if (dark != null) ThemeConfig.`copy$default`(dark, null, null, 4194303) else null
    navigator.proceed(2, true) { onThemeApplied() }
}
