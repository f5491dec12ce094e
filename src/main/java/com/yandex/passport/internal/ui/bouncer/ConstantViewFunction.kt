package com.yandex.passport.internal.ui.bouncer

import android.content.Context
import android.view.View

public class ConstantViewFunction(public val view: View) : Function3<Context, Int, Int, View> {
    /**
     * Every call returns the same view, whatever context or style is passed.
     */
    final override fun invoke(context: Context, styleAttr: Int, styleRes: Int): View {
        return view
    }
}
