package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

/** appcompat's colour state list of a resource (AppCompatResources.getColorStateList), as the tint-aware attribute reader loads it. */
object ColorLoader {
    @JvmStatic
    fun load(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}
