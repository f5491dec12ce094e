package ru.yandex.androidkeyboard.editorpandel.view

import android.view.View
import app.keyboard.haptics.HapticFeedbackController

/** The editor panel buttons' name for the key-press feedback (performFeedback; a null view vibrates only). */
internal fun HapticFeedbackController.play(view: View?) = performFeedback(view)
