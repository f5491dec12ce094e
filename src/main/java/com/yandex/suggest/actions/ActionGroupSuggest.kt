/*
 * A suggestion built with fixed base values and reporting type 22. It adds no state of its own, so
 * equality and hashing defer entirely to the base class.
 */
package com.yandex.suggest.actions

import com.yandex.suggest.model.BaseSuggest

class ActionGroupSuggest protected constructor() : BaseSuggest(null, 0.0, null, null, 0, false, false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Different subclasses never compare equal, even with equal base fields.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ActionGroupSuggest
        return true
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun getType(): Int = TYPE

    companion object {
        const val TYPE = 22
    }

}
