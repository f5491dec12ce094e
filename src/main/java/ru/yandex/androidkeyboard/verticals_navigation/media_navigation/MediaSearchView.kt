/*
 * Hosts media search as a keyboard dialog made of a slider, the dialog body, a clickable space, a
 * MediaNavigationView bar and a host frame, inflated from layout_media_search. Setting presenter
 * passes it on to the navigation bar. A tap on the space, or disableDrag while active, sends
 * DialogActivated to the presenter. collapsedHeight is the bar's height and expandedHeight adds
 * the host's. applyTheme sets only the dialog color, and destroy tears down the navigation before
 * the parent.
 */
package ru.yandex.androidkeyboard.verticals_navigation.media_navigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.di3.ActionCallback
import suggest.view.KeyboardDialogView
import navevents.DialogActivated
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.base.view.BaseKeyboardDialogView
import search.SearchController
import app.ui4.ThemeConfig

class MediaSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : KeyboardDialogView(context, attrs, defStyle), ActionCallback {

    @JvmField val slider: View

    @JvmField val dialog: BaseKeyboardDialogView
    @JvmField val space: View

    // KeyboardDialogView asks for these through functions, as ClipboardAddRecordView answers them.
    override fun getSlider(): View = slider
    override fun getDialog(): BaseKeyboardDialogView = dialog
    override fun getSpace(): View = space

    val navigation: MediaNavigationView
    var presenter: SearchController? = null
        set(value) {
            // A null presenter isn't forwarded, so the navigation keeps its previous one while
            // this field becomes null.
            value?.let(navigation::setPresenter)
            field = value
        }

    val host: FrameLayout

    val collapsedHeight get() = navigation.height
    /**
     * E.g. a host of 600 px and a navigation bar of 120 px give 720; both heights read 0 before
     * layout.
     */
    val expandedHeight get() = host.height + navigation.height

    override fun isActive(): Boolean = true

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_media_search, this, true)
        space = requireViewById(R.id.space)
        space.setOnClickListener { onSpaceViewClicked() }
        slider = requireViewById(R.id.slider)
        dialog = requireViewById(R.id.dialog)
        navigation = requireViewById(R.id.navigation)
        host = requireViewById(R.id.host)
    }

    override fun destroy() {
        navigation.destroy()
        super.destroy()
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    override fun disableDrag(free: Boolean) {
        super.disableDrag(free)
        // Sends the event only after the parent's disableDrag has run and only while active; with
        // no presenter nothing is sent.
        if (active) presenter?.handleEvent(DialogActivated)
    }

    override fun applyTheme(theme: ThemeConfig) {
        dialog.dialogColor = theme.progress.dialogColor
    }

    private fun onSpaceViewClicked() {
        presenter?.handleEvent(DialogActivated)
    }
}
