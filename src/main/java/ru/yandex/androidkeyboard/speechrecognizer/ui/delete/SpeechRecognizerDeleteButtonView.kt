/*
 * Hosts the speech panel's two delete buttons, a delete-all button and a single-delete button,
 * inflated from a layout into this view. Their appearance is driven through ReportBugViews, which
 * needs both a DialogState style and a KeyBackgroundRadiusProvider. Whichever of applyStyle and
 * setKeyBackgroundRadiusProvider runs second triggers updateAppearance, so either call order
 * works. Accessibility goes through DeleteButtonTouchHelper, and touch and hover events go to
 * gestureListener.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui.delete

import a20.ReportBugViews

import bw.DialogState

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout

import f4.ViewSupport

import fz.DeleteButtonTouchHelper
import fz.DeleteGestureListener

import ru.yandex.androidkeyboard.R

import yo.KeyBackgroundRadiusProvider
import yo.StyleableView

class SpeechRecognizerDeleteButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), StyleableView {

    private val deleteAllButton: ImageView
    private val deleteButton: ImageView
    private val deleteController: ReportBugViews
    private val touchHelper: DeleteButtonTouchHelper

    var gestureListener: DeleteGestureListener? = null

    init {
        // Attaching the inflated layout to this view lets the findViewById lookups below find both
        // buttons.
        LayoutInflater.from(context).inflate(R.layout.kb_speech_recognizer_delete_button_view, this, true)
        isClickable = true

        deleteAllButton = findViewById(R.id.kb_speechrecognizer_delete_all_button)
        deleteButton = findViewById(R.id.kb_speechrecognizer_delete_button)
        deleteController = ReportBugViews(deleteAllButton, deleteButton)

        touchHelper = DeleteButtonTouchHelper(this, deleteAllButton, deleteButton)
        ViewSupport.setAccessibilityDelegate(this, touchHelper)
    }

    /**
     * If no style has arrived yet, this only stores the provider, and applyStyle draws later.
     */
    fun setKeyBackgroundRadiusProvider(provider: KeyBackgroundRadiusProvider) {
        deleteController.radiusProvider = provider
        val style = deleteController.style
        if (style != null) {
            deleteController.updateAppearance(style, provider)
        }
    }

    override fun canShowSuggest(): Boolean = false

    override fun applyStyle(style: DialogState) {
        deleteController.style = style
        val provider = deleteController.radiusProvider
        if (provider != null) {
            deleteController.updateAppearance(style, provider)
        }
    }

    /**
     * The touch helper sees every hover event first, for accessibility. The return value comes
     * only from the listener and is false when none is set.
     */
    override fun onHoverEvent(event: MotionEvent): Boolean {
        touchHelper.handleHoverEvent(event)
        return gestureListener?.onMotionEvent(event) ?: false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is not consumed, and no listener is called.
        return gestureListener?.onMotionEvent(event ?: return false) ?: false
    }

    override fun onSkinChanged(style: DialogState) {
    }
}
