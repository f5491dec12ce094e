package ru.yandex.androidkeyboard.editorpandel.view

import a9.ActionDispatcher
import android.content.Context
import android.util.AttributeSet
import b70.RepeatableView
import jo.RepeatAction
import y60.Repeater

class RepeatingImageButton : EditorPanelImageButton, RepeatableView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private var repeatAction: RepeatAction? = null

    private val repeater = Repeater(
        ActionDispatcher(27, this)
    )

    /**
     * Releases the repeater and drops the action; the button is not meant to repeat afterwards.
     */
    override fun destroy() {
        repeater.destroy()
        repeatAction = null
    }

    override fun onPressStarted() {
        // The first repeat comes after a 300 ms hold. With no handler nothing is scheduled and the
        // press gives a single click.
        repeater.handler?.postDelayed(repeater.repeatRunnable, 300L)
    }

    override fun onPressReleased() {
        repeater.stop()
    }

    /**
     * Repeating stops on detach as well as on release.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        repeater.stop()
    }

    fun setRepeatAction(action: RepeatAction) {
        repeatAction = action
    }

}
