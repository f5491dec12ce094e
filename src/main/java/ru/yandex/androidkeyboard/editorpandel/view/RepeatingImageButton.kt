/*
 * Turns the parent's press hooks into hold-to-repeat behavior. A press posts the repeater's
 * long-press runnable after 300 ms, and release or detaching from the window cancels it, so
 * `repeatAction` runs only while the button is held. The parent's `onDraw` also grows its pressed
 * circle only for this class.
 */
package ru.yandex.androidkeyboard.editorpandel.view

import android.content.Context
import android.util.AttributeSet
import views.RepeatableView
import app.function.Callback as RepeatAction
import gestures.LongPressHandler as Repeater

class RepeatingImageButton : EditorPanelImageButton, RepeatableView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var repeatAction: RepeatAction? = null

    /**
     * The callback reads `repeatAction` when it fires, so setting a new action takes effect
     * immediately, and a null action does nothing.
     */
    private val repeater = Repeater {
        repeatAction?.invoke()
    }

    /**
     * The repeater is released and the action dropped, so a stale callback cannot run afterwards.
     */
    override fun destroy() {
        repeater.destroy()
        repeatAction = null
    }

    override fun onPressStarted() {
        // Nothing is posted if the repeater has no handler.
        repeater.handler?.postDelayed(repeater.longPressRunnable, 300L)
    }

    override fun onPressReleased() {
        repeater.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        repeater.cancel()
    }

    fun setRepeatAction(action: RepeatAction) {
        repeatAction = action
    }

}
