@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package E0

import androidx.collection.ScatterMap
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

/** compose-ui's semantics node with its adjusted bounds under its shrunk name (`E0.k1_2`). */
typealias k1_2 = SemanticsNodeWithAdjustedBounds

/** Its semantics node (`info.a`). */
val SemanticsNodeWithAdjustedBounds.a: SemanticsNode get() = semanticsNode

/** The node's own (unmerged) semantics configuration (`node.d`). */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** The node's id (`node.g`). */
val SemanticsNode.g: Int get() = id

/** The configuration's properties by key (`config.a`). */
val SemanticsConfiguration.a: ScatterMap<*, Any?> get() = this.props

/** ScatterMap.get under its shrunk name (`props.g(key)`). */
@Suppress("UNCHECKED_CAST")
fun ScatterMap<*, Any?>.g(key: Any?): Any? = (this as ScatterMap<Any?, Any?>)[key]
