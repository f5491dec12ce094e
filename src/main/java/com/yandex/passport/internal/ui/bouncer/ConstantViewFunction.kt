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

    /** The same function; [kind] is the caller's variant number and does not change the result. */
    constructor(view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : this(view)

    /** invoke under the name the Java callers use. */
    fun apply(context: Context, styleAttr: Int, styleRes: Int): View = invoke(context, styleAttr, styleRes)
}
