package app.util

/** Adds to the set, or answers a new one when there is none yet (AndroidUtils.addOrCreateSet). */
fun addOrCreateSet(set: MutableSet<Any?>?, value: Any?): MutableSet<Any?>? =
    @Suppress("UNCHECKED_CAST") (app.util2.AndroidUtils.addOrCreateSet(set, value) as MutableSet<Any?>?)
