package com.yandex.passport.internal.ui.common.web

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.content.Context
import app.settings.ui.ContextProvider
import app.views.HasRootView
import com.yandex.passport.PassportResources
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.properties.ProgressProperties

/**
 * The views of a sign-in web screen, one over the other in [getRoot]: the [webView] with the page,
 * the [loadingView] shown until the page is there, and the [errorView] (a message,
 * text_error_message, and a retry button, button_retry) that WebErrorPresenter shows when the page
 * fails. The loading view comes first; the page and the error start hidden.
 */
class WebLayout(
    activity: Activity,
    @JvmField val progressProperties: ProgressProperties,
    @JvmField val passportProperties: PassportProperties,
) : HasRootView, ContextProvider {

    private val root = FrameLayout(activity)

    @JvmField
    val webView = WebView(activity)

    @JvmField
    val loadingView: View = ProgressBar(activity).apply { isIndeterminate = true }

    /** The loading view under the name the retry action (OptionSelectionLambda) shows it by. */
    @JvmField
    val progressView: View = loadingView

    @JvmField
    val errorView: View = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        addView(TextView(activity).apply {
            id = PassportResources.id.text_error_message
            gravity = Gravity.CENTER
        })
        addView(Button(activity).apply {
            id = PassportResources.id.button_retry
            setText(PassportResources.string.passport_smartlock_autologin_retry_button)
        })
    }

    init {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        root.addView(webView, FrameLayout.LayoutParams(match, match))
        root.addView(errorView, FrameLayout.LayoutParams(match, match))
        root.addView(
            loadingView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
        webView.visibility = View.GONE
        errorView.visibility = View.GONE
    }

    override fun getRoot(): ViewGroup = root

    override fun getCtx(): Context = root.context

    /** A view built for this screen goes over the others. */
    override fun onChildAttached(view: View) {
        root.addView(view)
    }
}
