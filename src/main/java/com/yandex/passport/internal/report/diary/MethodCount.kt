package com.yandex.passport.internal.report.diary

/** How many times a method was called in an upload's range (a row of the method stats query; a null name is the group of unnamed rows). */
data class MethodCount(
    @JvmField val name: String?,
    @JvmField val count: Int,
)

/** How many times a parameter had a value in an upload's range (a row of the parameter stats query). */
data class ParameterCount(
    @JvmField val name: String?,
    @JvmField val methodName: String?,
    @JvmField val value: String?,
    @JvmField val count: Int,
)
