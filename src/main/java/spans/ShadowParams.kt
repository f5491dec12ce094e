package spans

import android.graphics.Typeface

/** What a text shadow is drawn with: its text size and typeface, its offset in pixels, and its color (ARGB). */
data class ShadowParams(val fontSizePx: Float, val typeface: Typeface, val offsetX: Float, val offsetY: Float, val color: Int)
