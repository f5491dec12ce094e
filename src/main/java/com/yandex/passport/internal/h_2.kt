package com.yandex.passport.internal

import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import android.widget.TextView
import androidx.core.content.ContextCompat
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.ai.assistant.CongratulationTone

/**
 * Shared composables of the app's settings screens, called under this name from Java.
 */
object h_2 {

    /**
     * A settings row: the title, an optional subtitle below it and a switch at the end. A click on
     * the row or the switch hands the new checked value to [onToggle].
     */
    @JvmStatic
    @Composable
    fun c(title: String, subtitle: String?, checked: Boolean, onToggle: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier.fillMaxWidth().clickable { onToggle(!checked) }.padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                if (subtitle != null) {
                    Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                }
            }
            Switch(checked = checked, onCheckedChange = onToggle)
        }
    }

    /**
     * The colour picker's thumb: a circle filled with the packed colour [color], ringed white, at the place and size
     * that [modifier] gives (the picker's pad offsets it to the picked hue and saturation).
     */
    @JvmStatic
    @Composable
    fun d(modifier: Modifier, color: Long) {
        Box(modifier.border(2.dp, Color.White, CircleShape).padding(2.dp).background(Color(color.toULong()), CircleShape))
    }

    /**
     * Shows a congratulation tone on a menu row or the tone selector button: its name, with the
     * tone's icon of [iconSize] pixels before it.
     */
    @JvmStatic
    fun l(view: TextView, tone: CongratulationTone, iconSize: Int) {
        view.setText(
            when (tone) {
                CongratulationTone.FESTIVE -> R.string.ai_congratulate_tone_festive
                CongratulationTone.SMART -> R.string.ai_congratulate_tone_smart
                CongratulationTone.ROMANTIC -> R.string.ai_congratulate_tone_romantic
                CongratulationTone.INSPIRING -> R.string.ai_congratulate_tone_inspiring
            }
        )
        val icon = ContextCompat.getDrawable(view.context, R.drawable.ai_congratulate_tone_icon)
        icon?.setBounds(0, 0, iconSize, iconSize)
        view.setCompoundDrawablesRelative(icon, null, null, null)
    }

    /** Adds [change]'s position to [tracker] (compose-ui's VelocityTracker.addPointerInputChange). */
    @JvmStatic
    fun j(tracker: androidx.compose.ui.input.pointer.util.VelocityTracker, change: androidx.compose.ui.input.pointer.PointerInputChange) =
        tracker.addPointerInputChange(change)

    /**
     * Whether the drag-and-drop [node] covers [position] (packed, in root coordinates): compose-ui's private
     * DragAndDropNode.contains, same test: the node's layout bounds in the root, edges included.
     */
    @JvmStatic
    fun g(node: androidx.compose.ui.node.DelegatableNode, position: Long): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        if (!coordinates.isAttached) return false
        val origin = coordinates.positionInRoot()
        val at = androidx.compose.ui.geometry.Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt()))
        return at.x >= origin.x && at.x <= origin.x + coordinates.size.width &&
            at.y >= origin.y && at.y <= origin.y + coordinates.size.height
    }

    /** A screen with three callbacks (compiled form); its content is not in the tree (nothing in the tree calls it but its own restart lambda, app.auth.ui.ContentLambda kind 12): draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun e(first: Function0<*>, second: Function0<*>, third: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
    }
}
