/*
 * Inflates a themed permission dialog into this frame and forwards taps on its details text and
 * its accept and decline buttons to a presenter that is supplied later.
 */
package ru.yandex.androidkeyboard.sap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import ru.yandex.androidkeyboard.R

import sappermission.SapPermissionPresenter

import themes.ThemedContextWrapper

import app.holder.ViewFinder

internal class SapPermissionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Inflating from this wrapper instead of the raw context applies the day-night dynamic color
     * theme to the dialog's views.
     */
    private val themedContext = ThemedContextWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)
    private val detailsView: TextView
    private val acceptButton: Button
    private val declineButton: Button

    init {
        LayoutInflater.from(themedContext).inflate(R.layout.kb_sap_view_layout_dialog, this, true)
        ViewFinder.requireViewById(this, R.id.kb_sap_view_background)
        detailsView = ViewFinder.requireViewById(this, R.id.kb_sap_view_details) as TextView
        acceptButton = ViewFinder.requireViewById(this, R.id.kb_sap_accept_button) as Button
        declineButton = ViewFinder.requireViewById(this, R.id.kb_sap_decline_button) as Button
    }

    fun setPresenter(presenter: SapPermissionPresenter) {
        // A clickable frame consumes touches itself, and because the listeners are attached only
        // here, the buttons do nothing until setPresenter runs.
        isClickable = true

        detailsView.setOnClickListener { presenter.showLicenseDetails(this) }
        acceptButton.setOnClickListener { presenter.accept() }
        declineButton.setOnClickListener { presenter.decline() }
    }
}
