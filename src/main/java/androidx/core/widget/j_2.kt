package androidx.core.widget

/** A clock under the shrunk name its implementers give it: the current time in milliseconds. */
interface j_2 {
    fun currentTimeMillis(): Long
}
