/*
 * Converts stored values between their in-memory and string forms. Each instance is fixed to one
 * branch by its private mode number, and because the constructor is private, the companion holds
 * the only instances.
 */
package com.yandex.passport.internal.storage

import com.yandex.passport.internal.entities.Uid

class ValueConverter private constructor(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        // Joins a List<Long> with semicolons, so [1, 2] gives "1;2" and an empty list gives "".
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (value as List<Long>).joinToString(";")
        }
        // Splits on semicolons and drops pieces that are not longs, so "1;x;3" gives [1, 3].
        1 -> {
            (value as String).split(";").mapNotNull { it.toLongOrNull() }
        }
        2 -> {
            (value as Uid?)?.asString().orEmpty()
        }
        // Passes a String through and maps null to "". Any other type throws ClassCastException.
        3 -> {
            value as String? ?: ""
        }
        4 -> {
            value as String? ?: ""
        }
        5 -> {
            value as String? ?: ""
        }
        6 -> {
            value as String? ?: ""
        }
        7 -> {
            value as String? ?: ""
        }
        else -> value as String? ?: ""
    }

    companion object {
        val nullToEmpty: ValueConverter = ValueConverter(3)
        val joinList: ValueConverter = ValueConverter(0)
        val parseLongList: ValueConverter = ValueConverter(1)
        val uidToString: ValueConverter = ValueConverter(2)
        val nullToEmptyB: ValueConverter = ValueConverter(4)
        val nullToEmptyC: ValueConverter = ValueConverter(5)
        val nullToEmptyD: ValueConverter = ValueConverter(6)
        val nullToEmptyE: ValueConverter = ValueConverter(7)
    }
}
