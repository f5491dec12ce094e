/*
 * Builds a vertical error screen holding an image, a message and an optional cancel button. The
 * three views are property initializers, so they are created and styled while the handler is
 * constructed. Each comes from a factory called with a context and zero style values. It takes its
 * id unless that id is -1, and it is registered when this handler is a ContextProvider. createView
 * then hands them in that order to a ThemedLinearLayout's dispatchInsets, with
 * ErrorLayoutInitializer indices 0, 1 and 2; the last goes only when properties.showCancelButton
 * is true.
 */
package com.yandex.passport.internal.ui.bouncer.error

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import display.DisplayMetricsHolder
import app.dispatch2.AbstractViewHandler
import app.settings.ui.ContextProvider
import app.ui.layout2.ThemedLinearLayout
import app.views.HasContext
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.yandex.passport.PassportResources
import com.yandex.passport.internal.properties.ProgressProperties

class BouncerErrorView(activity: Activity, val properties: ProgressProperties) : AbstractViewHandler(activity, 2) {
    val errorImage: ImageView = run {
            val factory_passport_error_image = PassportResources.id.passport_error_image
            // The factory result is cast to ImageView, so a factory that returns another view type
            // throws ClassCastException while the handler is being constructed.
            val view = ButtonsHolder.factory.invoke(d_2.W(activity, 0), 0, 0) as View
            if (factory_passport_error_image != -1) {
                view.id = factory_passport_error_image
            }
            // Widening this to Any lets the ContextProvider test be decided at run time by the
            // handler's actual type.
            val owner: Any = this@BouncerErrorView
            if (owner is ContextProvider) {
                owner.registerView(view)
            }
            val accept = view as ImageView

            accept.setImageResource(PassportResources.drawable.passport_domik_webam_unexpected_error)
            accept.scaleType = ImageView.ScaleType.FIT_CENTER
            accept

        }
    val errorMessage: TextView = run {
            val factory_text_error_message = PassportResources.id.text_error_message
            val view = GetAllAccountsContinuation.factory.invoke(d_2.W(activity, 0), 0, 0) as View
            if (factory_text_error_message != -1) {
                view.id = factory_text_error_message
            }
            val owner: Any = this@BouncerErrorView
            if (owner is ContextProvider) {
                owner.registerView(view)
            }
            val accept = view as TextView
            accept.setText(PassportResources.string.passport_webview_unexpected_error_text)
            accept.setTextSize(16f)
            c_2.Z(accept, PassportResources.color.passport_error_slab_text_primary)
            c_2.W(accept, 2131296258)
            // Multi-line lets a long message wrap within the full width that
            // ErrorLayoutInitializer index 1 gives it, and gravity 17 (Gravity.CENTER) centres
            // each line.
            accept.isSingleLine = false
            accept.gravity = 17
            accept

        }
    val cancelButton: Button = run {

            val factory_button_back = PassportResources.id.button_back
            val view = ErrorViewFactory.createViewRef.invoke(d_2.W(activity, 0), 0, 0) as View
            if (factory_button_back != -1) {
                view.id = factory_button_back
            }
            val owner: Any = this@BouncerErrorView
            if (owner is ContextProvider) {
                owner.registerView(view)
            }
            val accept = view as Button
            accept.setText(PassportResources.string.passport_webview_cancel_button_text)
            accept.setTextSize(16f)
            c_2.Z(accept, PassportResources.color.passport_error_slab_text_secondary)
            c_2.W(accept, 2131296258)
            accept.isSingleLine = true
            // Keeps the label in the resource's own letter case even when a button style turns on
            // all caps.
            accept.isAllCaps = false
            // The resolved theme attribute selectableItemBackground is applied as the
            // background, either as a colour or as a drawable resource.
            W5.b_2.T(accept.getContext(), android.R.attr.selectableItemBackground)?.let { if (it.type >= android.util.TypedValue.TYPE_FIRST_COLOR_INT && it.type <= android.util.TypedValue.TYPE_LAST_COLOR_INT) accept.setBackgroundColor(it.data) else if (it.resourceId != 0) accept.setBackgroundResource(it.resourceId) else accept.setBackgroundColor(0) } ?: accept.setBackgroundColor(0)
            // Each block reads the current paddings and replaces one side, so the second block
            // keeps the 14dp top set by the first. At density 2.625 each side becomes 36 px,
            // because toInt truncates 36.75.
            run {
                val f = 14f
                val metrics = DisplayMetricsHolder.metrics
                accept.setPadding(accept.getPaddingLeft(),
                    (metrics.density * f).toInt(),
                    accept.getPaddingRight(),
                    accept.getPaddingBottom())
            }
            run {
                val f = 14f
                val metrics = DisplayMetricsHolder.metrics
                accept.setPadding(accept.getPaddingLeft(),
                    accept.getPaddingTop(),
                    accept.getPaddingRight(),
                    (f * metrics.density).toInt())
            }
            accept.gravity = 17
            accept

        }

    /**
     * Each call builds a new root layout but reuses the same three child views made in the
     * constructor; registerView runs only when the host is a ContextProvider.
     */
    override fun createView(host: HasContext): View {
        val factory_passport_zero_page = PassportResources.id.passport_zero_page
        val layout = ThemedLinearLayout(d_2.W(host.ctx, 0), 0, 0)
        if (factory_passport_zero_page != -1) {
            layout.id = factory_passport_zero_page
        }
        if (host is ContextProvider) {
            host.registerView(layout)
        }
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = 17
        // Each view goes to dispatchInsets with an initializer that gives it match-parent width
        // and wrap-content height, per ErrorLayoutInitializer indices 0, 1 and 2.
        layout.dispatchInsets(errorImage, ErrorLayoutInitializer(layout, 0))
        layout.dispatchInsets(errorMessage, ErrorLayoutInitializer(layout, 1))
        // When showCancelButton is false the button is still built and styled in the constructor,
        // but it is never passed to the layout.
        if (properties.showCancelButton) {
            layout.dispatchInsets(cancelButton, ErrorLayoutInitializer(layout, 2))
        }
        return layout
    }

}
