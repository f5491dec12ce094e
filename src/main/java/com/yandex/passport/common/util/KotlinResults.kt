package com.yandex.passport.common.util

/**
 * kotlin.Result's boxing (Result.box-impl, which Java can't name) for the Java coroutine frames:
 * the raw value that a suspend call returned, boxed as the Result that resumes their caller (a raw
 * failure stays a failure).
 */
object KotlinResults {
    @JvmStatic
    fun box(raw: Any?): Any = Result.success(raw)
}
