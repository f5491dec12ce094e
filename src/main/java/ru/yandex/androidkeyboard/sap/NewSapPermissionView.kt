/*
 * Permission prompt view that picks one of three layouts from an integer XML attribute and
 * inflates it through a Material3 day/night theme wrapper. Construction finds the details text and
 * the accept and decline buttons, and throws if any is missing from the chosen layout. No click
 * listeners exist until setPresenter is called, which routes the three controls to the
 * SapPresenter.
 */
package ru.yandex.androidkeyboard.sap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import i3.ViewCompat
import j.ContextThemeWrapper
import ru.yandex.androidkeyboard.R
import s.Styleable
import vi.SapPresenter

class NewSapPermissionView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs, 0, 0) {

    private val themedContext: ContextThemeWrapper
    private val detailsView: TextView
    private val acceptButton: Button
    private val declineButton: Button

    init {
        themedContext = ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)

        // The variant is read at index 0 of the SapPermissionView styleable, falling back to 0
        // (the flat layout) when unset; the caller's context theme is used here, not
        // themedContext.
        val variant = context.theme.obtainStyledAttributes(attrs, Styleable.SapPermissionView, 0, 0).run {
            try {
                getInt(0, DEFAULT_VARIANT)
            } finally {
                // Recycling in finally returns the TypedArray even if reading the value throws.
                recycle()
            }
        }

        // Inflating from themedContext makes the inflated children resolve Material3 attributes
        // regardless of the host context's theme.
        val inflater = LayoutInflater.from(themedContext)

        // Any variant outside 0..2, e.g. 3 set in XML, makes construction fail with
        // IllegalStateException.
        val layoutResId = when (variant) {
            0 -> R.layout.kb_sap_view_layout_flat
            1 -> R.layout.kb_sap_view_layout_card
            2 -> R.layout.kb_sap_view_layout_dialog
            else -> throw IllegalStateException()
        }
        inflater.inflate(layoutResId, this, true)
        ViewCompat.requireViewById<View>(this, R.id.kb_sap_view_background)
        detailsView = ViewCompat.requireViewById(this, R.id.kb_sap_view_details)
        acceptButton = ViewCompat.requireViewById(this, R.id.kb_sap_accept_button)
        declineButton = ViewCompat.requireViewById(this, R.id.kb_sap_decline_button)
    }

    /**
     * Setting isClickable makes the root consume taps that miss the buttons, so they do not fall
     * through to views underneath; the details click passes this view to the presenter, while
     * accept and decline pass nothing.
     */
    fun setPresenter(presenter: SapPresenter) {
        isClickable = true
        detailsView.setOnClickListener { presenter.onDetailsClick(this) }
        acceptButton.setOnClickListener {
            presenter.onAcceptClick()
        }
        declineButton.setOnClickListener {
            presenter.onDeclineClick()
        }
    }

    companion object {

        private const val DEFAULT_VARIANT = 0
    }
}
