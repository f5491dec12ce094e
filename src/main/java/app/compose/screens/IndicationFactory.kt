/*
 * Describes an indication by enabled, elevation and color; createNode turns it into an
 * IndicationNode for one interaction source, and equals and hashCode let factories with the same
 * settings count as equal.
 */
package app.compose.screens

import foundation.IndicationFactoryBase
import graphics.Colors as ColorValues
import hashing.FloatHashing
import interaction.InteractionFlowSource
import kotlin.jvm.internal.Intrinsics
import node.UiNode
import unit.Dimension

class IndicationFactory(
    @JvmField val enabled: Boolean,
    @JvmField val elevation: Float,
    @JvmField val color: Long
) : IndicationFactoryBase {
    /**
     * The node gets enabled and elevation directly; color reaches it only through the holder,
     * which keeps a reference to this factory.
     */
    override fun createNode(source: InteractionFlowSource): UiNode {
        val holder = IndicationHolder(1, this)
        val b = elevation
        val a = enabled
        return IndicationNode(source, a, b, holder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IndicationFactory) {
            return false
        }
        val that = other
        val a = that.enabled
        if (enabled != a) {
            return false
        }
        // Elevation and color are compared through Dimension.equalValues and ColorValues.isSame
        // rather than with ==.
        if (!Dimension.equalValues(elevation, that.elevation)) {
            return false
        }
        if (!Intrinsics.areEqual(null as Any?, null as Any?)) {
            return false
        }
        return ColorValues.isSame(color, that.color)
    }

    /**
     * Mixes enabled's hash times 31 with elevation through FloatHashing.combine, then adds color's
     * Long hash; for enabled true the first argument is 1231 * 31 = 38161.
     */
    override fun hashCode(): Int {
        val a = FloatHashing.combine(java.lang.Boolean.hashCode(enabled) * 31, elevation, 961)
        val m = androidx.compose.ui.graphics.Color
        return java.lang.Long.hashCode(color) + a
    }
}
