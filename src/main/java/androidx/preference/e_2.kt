package androidx.preference

import android.content.Context

/**
 * Preference.SummaryProvider under its shrunk name (and method d) that the merged helpers implement
 * it by: the summary shown for a preference.
 */
interface e_2<T : Preference> : Preference.SummaryProvider<T> {
    fun d(preference: T): CharSequence?

    override fun provideSummary(preference: T): CharSequence? = d(preference)
}

/** Preference's context under its shrunk field name. */
val Preference.a: Context get() = context
