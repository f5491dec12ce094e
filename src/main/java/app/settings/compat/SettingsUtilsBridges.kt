@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.settings.compat

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

// The runtime and node members that SettingsUtils names by their shrunk forms, under those names.

/** Composer.Empty, the slot table's marker of a value not remembered yet. */
internal val Composer.Companion.a: Any
    get() = Composer.Empty

/** The composer's compound key hash. */
internal val Composer.P: Int
    get() = compoundKeyHash

/** Whether the composer is inserting new nodes. */
internal val Composer.O: Boolean
    get() = inserting

/** The layout node's constructor and its updaters (modifier, composition locals, measure policy, key hash). */
internal val ComposeUiNode.Companion.b: () -> ComposeUiNode
    get() = Constructor

internal val ComposeUiNode.Companion.d
    get() = SetModifier

internal val ComposeUiNode.Companion.e
    get() = SetResolvedCompositionLocals

internal val ComposeUiNode.Companion.f
    get() = SetMeasurePolicy

internal val ComposeUiNode.Companion.g
    get() = SetCompositeKeyHash

/** A recompose scope's restart lambda, set as the field the shrunk code assigns. */
internal var androidx.compose.runtime.ScopeUpdateScope.d: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException()
    set(value) = updateScope(value)
