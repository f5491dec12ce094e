package text

import android.graphics.Typeface

/** What takes a font once it is loaded (a text view's helper waiting for its async typeface). */
interface TypefaceTarget {
    fun applyTypeface(typeface: Typeface)
}
