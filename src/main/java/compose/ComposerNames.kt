@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

// The Composer members that the tree's Kotlin code calls by their shrunk names, under those names,
// so that the calls stand as they are: `import compose.V` (one import a name used) and
// `composer.V(key)` is `composer.startRestartGroup(key)`. Overloads of changed() have a name each
// (d Float, e Int, f Long as packed colors and sizes, g Any?, h Boolean); p is the composer's own
// end(isNode): p(true) closes a node, p(false) a group.

fun Composer.V(key: Int): Composer = startRestartGroup(key)

fun Composer.r(): ScopeUpdateScope? = endRestartGroup()

fun Composer.N() = skipToGroupEnd()

fun Composer.x(): Boolean = skipping

fun Composer.d(value: Float): Boolean = changed(value)

fun Composer.e(value: Int): Boolean = changed(value)

fun Composer.f(value: Long): Boolean = changed(value)

fun Composer.g(value: Any?): Boolean = changed(value)

fun Composer.h(value: Boolean): Boolean = changed(value)

fun Composer.i(value: Any?): Boolean = changedInstance(value)

fun Composer.H(): Any? = rememberedValue()

fun Composer.e0(value: Any?) = updateRememberedValue(value)

fun Composer.T(key: Int) = startReplaceGroup(key)

@Suppress("DEPRECATION")
fun Composer.U(key: Int) = startReplaceableGroup(key)

fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

fun Composer.X() = startReusableNode()

fun <T> Composer.l(factory: () -> T) = createNode(factory)

fun Composer.h0() = useNode()

fun Composer.K(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

fun Composer.P() = startDefaults()

fun Composer.q() = endDefaults()

/** Whether the composer is inserting new nodes (the field O that the restart lambdas read). */
val Composer.O: Boolean
    get() = inserting

/** The compound key hash, read as the value P (P() is startDefaults). */
val Composer.P: Int
    get() = compoundKeyHash
