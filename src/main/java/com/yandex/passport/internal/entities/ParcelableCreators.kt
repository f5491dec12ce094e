@file:JvmName("ParcelableCreators")

package com.yandex.passport.internal.entities

/**
 * The shared [ParcelableCreator] of [type] with its element type left open, for the Kotlin
 * callers that cast it to their own Parcelable.Creator type (a cast does not fix the type
 * argument of the constructor call, so they name the creator through this function).
 */
fun AnyParcelableCreator(type: Int): ParcelableCreator<Any?> = ParcelableCreator(type)
