@file:JvmName("ResultBox")

package com.yandex.passport.internal.util

/**
 * Boxes the raw outcome of a resumed coroutine step (a value, or a Result.Failure) into a
 * kotlin.Result object, as the compiled `Result(value)` of a suspend call does. Java coroutine
 * bodies cannot call Result's box-impl themselves.
 */
fun box(value: Any?): Any = Result.success(value)
