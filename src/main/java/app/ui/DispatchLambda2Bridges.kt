@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PROPERTY_TYPE_ARGUMENT")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import outline.ComposerOutlines

/*
 * The Compose names that the node-emitting branches of DispatchLambda2 call under other names: each
 * only forwards to the library member it stands for.
 */

/** The layout node's constructor and setters, as ComposeUiNode's companion holds them. */
object UiNode {
    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}

/** The key-hash half of Updater.set, after the caller's own "inserting or changed" test. */
fun ComposerOutlines.update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, Unit>) =
    ComposerOutlines.updateCompositeKeyHash(hash, composer, value, block)

val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top
val Alignment.Companion.start: Alignment.Horizontal get() = Start
val Alignment.Companion.topStart: Alignment get() = TopStart

/** Composer.materialize: the modifier with its composed parts resolved. */
object ComposedModifier {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/** The receiver that a Column's content runs in. */
val ColumnContentScope: ColumnScope = ColumnScopeInstance

/** A composable lambda with a scope receiver: content(scope, composer, changed). */
fun ComposableLambda.invokeScoped(scope: Any?, composer: Composer, changed: Int): Any? = invoke(scope, composer, changed)

/** a minus b, with b given as a packed Offset value (x in the high, y in the low 32 bits). */
fun androidx.compose.ui.geometry.Offset.Companion.subtract(
    a: androidx.compose.ui.geometry.Offset,
    b: Long,
): androidx.compose.ui.geometry.Offset =
    a - androidx.compose.ui.geometry.Offset(Float.fromBits((b shr 32).toInt()), Float.fromBits(b.toInt()))
