@file:JvmName("ResultBox")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.yandex.passport.internal.util

/**
 * Boxes the raw outcome of a resumed coroutine step (a value, or a Result.Failure) into a
 * kotlin.Result object, as the compiled `Result(value)` of a suspend call does. Java coroutine
 * bodies cannot call Result's box-impl themselves.
 */
fun box(value: Any?): Any = Result.success(value)

/** The raw outcome a kotlin.Result object holds (its value, or its Result.Failure), as the compiled code reads Result's value field. */
fun unbox(result: Any?): Any? = (result as Result<*>).value
