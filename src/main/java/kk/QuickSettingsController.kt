package kk

import android.view.View
import app.keyboard.haptics.HapticFeedbackController
import app.metrics.EventReporter

/**
 * The quick settings panel's actions (QuickSettingsView.setActionsListener): the keyboard's settings that its switches
 * read and change (tk.KeyboardSettings), the keys' feedback felt on the panel's view as a switch flips, and the
 * reporter of the switches' events.
 */
class QuickSettingsController(
    @JvmField val settings: Any,
    @JvmField val feedback: HapticFeedbackController,
    @JvmField val view: View,
    @JvmField val analytics: EventReporter,
) : QuickSettingsActions
