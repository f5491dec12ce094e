package com.yandex.passport.internal.filter

/** Holds one filter value as the caller gave it (InternalUtils.createFilterWrapper). */
data class FilterWrapper(val value: Any?)
