@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.data.network.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// The library values and functions that PassportUiHelpers names under other names, under those
// names; each member only forwards to the library member it stands for.

/** Kotlin's NoWhenBranchMatchedException, as the hub throws it (the argument is unused). */
internal fun UnexpectedBranchException(@Suppress("UNUSED_PARAMETER") unused: Int) = NoWhenBranchMatchedException()

internal object Arrangements {
    val top: Arrangement.Vertical = Arrangement.Top
    val start: Arrangement.Horizontal = Arrangement.Start
}

internal object Alignments {
    val start: Alignment.Horizontal = Alignment.Start
    val topStart: Alignment = Alignment.TopStart
    val center: Alignment = Alignment.Center
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}

internal object ColumnPolicies {
    fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        D.u_2.a(arrangement, alignment, composer, changed)
}

internal object RowPolicies {
    fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        D.p0_2.a(arrangement, alignment, composer, changed)

    /** [rowMeasurePolicy] under the name the common.util hubs call it by. */
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        rowMeasurePolicy(arrangement, alignment, composer, changed)
}

internal object BoxPolicies {
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        D.p_2.d(alignment, propagateMinConstraints)
}

/** ColumnScope.weight (fill = true). */
internal object LayoutScopes {
    fun weight(modifier: Modifier, weight: Float): Modifier = with(ColumnScopeInstance) { modifier.weight(weight) }
}

internal object ModifierMaterializer {
    fun materialize(composer: Composer, modifier: Modifier): Modifier = e0.t_2.d(composer, modifier)

    @Suppress("UNCHECKED_CAST")
    fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed(factory = factory as @androidx.compose.runtime.Composable Modifier.() -> Modifier)
}

/** ComposeUiNode's node factory and setters. */
internal object NodeSetters {
    val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    /** The node factory under the name the common.util hubs read it by. */
    val constructor: () -> ComposeUiNode get() = nodeFactory
    val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    val setLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    val setKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
    val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
}

internal object ComposeHelpers {
    /** Updater.set of the compound key hash: stored, then applied to the node. */
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** remember { MutableInteractionSource() } once nothing is stored yet. */
    fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** [applyKeyHash] and [rememberInteractionSource] under the names the common.util hubs call. */
    fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        applyKeyHash(hash, composer, value, setter)

    fun newInteractionSource(composer: Composer): MutableInteractionSource = rememberInteractionSource(composer)
}

internal object Shapes {
    val rectangle = RectangleShape
}

internal object CollectionSizes {
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

internal object EmptyLists {
    val instance: List<Nothing> = emptyList()
}

internal object Coercions {
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    fun coerceAtLeast(value: Float, min: Float): Float = value.coerceAtLeast(min)
}

internal object TextOps {
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)

    fun toBooleanOrNull(text: String): Boolean? = text.toBooleanStrictOrNull()

    fun trim(text: CharSequence): CharSequence = text.trim()
}

internal object TextMatching {
    fun matches(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}

/** R8's unboxed enums: an enum held as its ordinal plus one. */
internal object UnboxedEnums {
    fun ordinal(value: Int): Int = value - 1
}

internal object StringFormats {
    /** prefix + value + suffix, as the concatenation the hub outlines. */
    fun wrapWith(suffix: Char, prefix: String, value: String): String = prefix + value + suffix
}

internal object Spacers {
    fun spacer(composer: Composer, modifier: Modifier) = UiHelpersComposables.spacer(composer, modifier)
}

internal object FlowStates {
    fun <T> collectAsState(flow: kotlinx.coroutines.flow.StateFlow<T>, composer: Composer) =
        UiHelpersComposables.collectAsState(flow, composer)
}

internal object SaveableState {
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: androidx.compose.runtime.saveable.Saver<Any, *>?,
        init: () -> Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ): Any? = UiHelpersComposables.rememberSaveable(inputs, saver, init, composer, changed, mask)
}

internal object UiLocals {
    val layoutDirection = androidx.compose.ui.platform.LocalLayoutDirection
}
