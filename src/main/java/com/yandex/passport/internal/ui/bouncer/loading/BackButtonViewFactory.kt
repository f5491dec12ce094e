package com.yandex.passport.internal.ui.bouncer.loading

import android.content.Context
import android.view.View
import android.widget.Button

/**
 * Builds a button from (context, defStyleAttr, defStyleRes), as the view DSL calls it (the loading
 * screens' back and retry buttons); 0 and 0 give the theme's default button.
 */
object BackButtonViewFactory {
    fun create(context: Context, defStyleAttr: Int, defStyleRes: Int): View =
        if (defStyleAttr == 0 && defStyleRes == 0) Button(context) else Button(context, null, defStyleAttr, defStyleRes)
}
