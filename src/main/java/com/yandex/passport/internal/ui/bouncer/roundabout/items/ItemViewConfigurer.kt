/*
 * Sets the layout parameters of a list item view built from code, choosing by the constructor
 * mode. Both branches fill the parent's width. The text branch wraps its height and enforces a
 * density-scaled minimum height. The web branch fills the parent's height and turns on JavaScript.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import display.DisplayMetricsHolder
import app.ui.layout2.ThemedFrameLayout as FrameLayoutBuilder

/**
 * Настраивает параметры разметки view элемента списка: режим 0 — для TextView, любой другой — для WebView.
 */
internal class ItemViewConfigurer(
    private val layoutParamsFactory: FrameLayoutBuilder,
    private val mode: Int
) : (View) -> Unit {

    /**
     * The lint suppression covers the javaScriptEnabled assignment in the web branch.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // This cast throws ClassCastException if mode 0 is paired with a view that is not
                // a TextView.
                view as TextView
                // The factory's WRAP_CONTENT values are overwritten right away, and the cast fails
                // unless the factory returns FrameLayout.LayoutParams.
                view.layoutParams = layoutParamsFactory.generateLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    (it as FrameLayout.LayoutParams).width = LayoutParams.MATCH_PARENT
                    it.height = LayoutParams.WRAP_CONTENT
                }
                // This converts 56 dp to pixels, for example 112 px at density 2.0.
                view.minHeight = (56 * DisplayMetricsHolder.metrics.density).toInt()
            }
            else -> {
                // Every mode other than 0 reaches this cast, so the view must be a WebView.
                view as WebView
                view.layoutParams = layoutParamsFactory.generateLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    (it as FrameLayout.LayoutParams).width = LayoutParams.MATCH_PARENT
                    it.height = LayoutParams.MATCH_PARENT
                }
                view.settings.javaScriptEnabled = true
            }
        }
    }
}
