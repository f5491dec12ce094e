package com.yandex.passport.internal.filter

/** A key of a filter rule: a number or a text; CommonUtils2.compareKeys orders numbers before texts. */
sealed class FilterKey

data class NumericKey(val value: Long) : FilterKey()

data class TextKey(val value: String) : FilterKey()
