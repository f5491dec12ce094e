package com.google.android.material.internal

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/**
 * androidx's AccessibilityViewCommand under the shrunk name that app.wire.CodedOutput implements
 * (SwipeDismissBehavior's dismiss action): perform runs dismissView on the view.
 */
interface g_2 : AccessibilityViewCommand {
    fun dismissView(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = dismissView(view)
}
