package com.google.android.material.search

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Window insets listeners merged under this shrunk name; [kind] says which. Kind 7: the web sign-in
 * screen's page (its layout params, [target]) keeps clear of the system bars: their insets become the
 * page's margins, and the insets are passed on.
 */
class e_2(@JvmField val kind: Int, @JvmField val target: Any?) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            7 -> {
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val params = target as ViewGroup.MarginLayoutParams
                params.setMargins(bars.left, bars.top, bars.right, bars.bottom)
            }
            else -> throw IllegalStateException("insets listener kind $kind is not written")
        }
        return insets
    }
}
