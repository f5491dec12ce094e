/*
 * Hosts a Compose chat panel in a FrameLayout that is shown and hidden on demand and shortened by
 * a keyboard offset when measured. The view model, edit text and other collaborators are assigned
 * from outside. chatViewModel must be set before show, hide, focusInput or getChatHeight, which
 * throw otherwise.
 */
package ru.yandex.androidkeyboard.alice.chat

import alicechat.AliceChatAction
import alicechat.AliceChatViewModel
import alicechat.ChatSource
import alicechat.ShowChatAction
import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import chatcallbacks.ChatCallbacks
import chatscope.ChatScope
import inputstate.InputState
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import kotlin.math.max

class AliceChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily on first access, so no Compose view exists until show or hide touches it.
     */
    private val composeViewHolder = lazy { ComposeView(context) }

    private val composeView: ComposeView
        get() = composeViewHolder.value

    var chatViewModel: AliceChatViewModel? = null

    private val viewModel: AliceChatViewModel
        get() = chatViewModel ?: error("ViewModel is not set")

    /**
     * Pixels subtracted from the available height in onMeasure; 0 or less leaves measuring
     * unchanged.
     */
    var keyboardOffset: Int = DEFAULT_OFFSET
    var editText: KeyboardEditText? = null
    var inputState: InputState? = null
    var chatCallbacks: ChatCallbacks? = null
    var chatScope: ChatScope? = null

    val editorInfo: EditorInfo?
        get() = editText?.editorInfo

    val inputConnection: InputConnection?
        get() = editText?.inputConnection

    init {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun hide() {
        removeView(composeView)
        visibility = GONE
        editText?.apply { clearFocus() }
        viewModel.dispatch(AliceChatAction.CLOSE)
    }

    fun focusInput() {
        val editText = editText ?: return
        editText.requestFocus()

        val input = viewModel.stateHolder.state.value.input
        if (input.text.isNotEmpty()) {
            // Posted so the caret move and keyboard request run after focus is handled; skipped
            // when the view model's input text is empty.
            editText.post {
                editText.setSelection(editText.text.length)
                editText.showKeyboard(this)
            }
        }
    }

    fun show(query: String, isSpeak: Boolean, offset: Int, source: ChatSource, sourceInfo: String) {
        keyboardOffset = offset

        viewModel.dispatch(ShowChatAction(query, isSpeak, source, sourceInfo))

        // Adding a view that already has a parent throws, so repeated show calls attach it only
        // once.
        if (composeView.parent == null)
            addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        visibility = VISIBLE
        requestLayout()

        focusInput()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (keyboardOffset <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            // For example, 1000px available with an offset of 300 measures this view at exactly
            // 700px.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) - keyboardOffset,
                    MeasureSpec.EXACTLY
                )
            )
        }
    }

    fun getChatHeight(): Int {
        // A collapsed chat reports 0; an expanded one reports the last measured height, clamped at
        // 0.
        return if (viewModel.stateHolder.state.value.expanded) {
            max(0, measuredHeight)
        } else 0
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
