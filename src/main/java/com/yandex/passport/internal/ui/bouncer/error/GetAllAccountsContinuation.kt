package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

/**
 * The error screen's text view factory under the name BouncerErrorView uses: factory(context,
 * defStyleAttr, defStyleRes) makes an AppCompatTextView.
 */
internal object GetAllAccountsContinuation {
    @JvmField
    val factory: (Any?, Any?, Any?) -> Any? = { context, _, _ -> AppCompatTextView(context as Context) }
}
