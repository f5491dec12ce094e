package com.yandex.passport.internal.ui.bouncer.error

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/**
 * The error screen's image view factory under the name BouncerErrorView uses: factory(context,
 * defStyleAttr, defStyleRes) makes an AppCompatImageView, as ErrorViewFactory.createViewRef makes
 * the buttons.
 */
internal object ButtonsHolder {
    @JvmField
    val factory: (Any?, Any?, Any?) -> Any? = { context, _, _ -> AppCompatImageView(context as Context) }
}
