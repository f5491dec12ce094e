@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.yandex.passport.common.util

import androidx.compose.runtime.Composer

// The Composer members that the account hubs read by their shrunk names and that compose/ComposerNames
// has no form for: O is inserting, P (read as a value) the compound key hash, w() defaultsInvalid.

internal val Composer.O: Boolean
    get() = inserting

internal val Composer.P: Int
    get() = compoundKeyHash

internal fun Composer.w(): Boolean = defaultsInvalid

/** The state holders the hubs cast to under their shrunk names (Y_2, Z0_2), read through value. */
internal typealias AnyMutableState = androidx.compose.runtime.MutableState<Any?>

internal typealias AnyState = androidx.compose.runtime.State<Any?>

internal typealias AnyCompositionLocal = androidx.compose.runtime.CompositionLocal<out Any?>

/** A state holder's value read and written through the accessor names the hubs call (L0_2.getValue/setValue). */
internal fun <T> androidx.compose.runtime.State<T>.getValue(): T = value

internal fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) {
    this.value = value
}
