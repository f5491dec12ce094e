/*
 * Shows one image button that stands for undo or redo, or fades away when neither applies. Callers
 * push an UndoRedoState into setState, which compares it with the stored state and picks either a
 * fade (the alpha animator) for showing and hiding or a rotation animator for switching between
 * undo and redo. Both animators come from LazyFactory holders and are built on first access, not
 * at construction. applyTheme only retints the icon, and clicks go to an ActionClickListener set
 * up in init.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import graphics.ColorUtils
import b30.ActionClickListener
import app.di3.ActionCallback as SpeechStateBinder
import e8.LazyFactory
import i30.UndoRedoState
import m30.AnimatorProvider
import m30.UndoRedoListener
import o30.ColorAnimator
import ru.yandex.androidkeyboard.R
import tn.LazyHolder
import app.ui4.ThemeConfig as SpeechUiState

class LlmUndoRedoButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs, defStyleAttr), SpeechStateBinder {

    var listener: UndoRedoListener? = null

    /**
     * Starts at NONE, so the first non-NONE state given to setState takes the fade-in path.
     */
    private var state: UndoRedoState = UndoRedoState.NONE

    /**
     * Holder for the rotation animator, which is created only when rotationAnimation is first
     * read.
     */
    private val rotationAnimationHolder: LazyHolder = LazyFactory.create(3, AnimatorProvider(this, 0))

    private val alphaAnimationHolder: LazyHolder = LazyFactory.create(3, AnimatorProvider(this, 1))

    private val alphaAnimation: ColorAnimator
        get() = alphaAnimationHolder.value as ColorAnimator

    private val rotationAnimation: ColorAnimator
        get() = rotationAnimationHolder.value as ColorAnimator

    override fun applyTheme(uiState: SpeechUiState) {
        // Only the accent color is applied, as a single-state tint, so pressed and disabled states
        // show the same color.
        imageTintList = ColorStateList.valueOf(ColorUtils.toArgb(uiState.colors.accent.color))
    }

    override fun setTheme(uiState: SpeechUiState) {}

    override fun isActive(): Boolean = false

    /**
     * A call with the current state does nothing. For example, NONE to REDO makes the view
     * visible, fades it in and jumps the rotation to its end without animating; UNDO to REDO
     * animates the rotation forward instead; REDO to NONE only fades out.
     */
    fun setState(newState: UndoRedoState) {
        if (this.state != newState) {
            if (newState == UndoRedoState.NONE) {
                alphaAnimation.animateBackward()
            } else {
                if (this.state == UndoRedoState.NONE) {
                    // Visibility is set before the fade-in so the animation can be seen; the NONE
                    // branch above does not change visibility here.
                    this.setVisibility(View.VISIBLE)
                    alphaAnimation.animateForward()
                    if (newState == UndoRedoState.UNDO) {
                        // Snapping instead of animating keeps a button that is just appearing from
                        // also spinning while it fades in.
                        rotationAnimation.snapToStart()
                    } else {
                        rotationAnimation.snapToEnd()
                    }
                } else {
                    if (newState == UndoRedoState.UNDO) {
                        rotationAnimation.animateBackward()
                    } else {
                        rotationAnimation.animateForward()
                    }
                }
            }
            // Stored before the description is chosen; on NONE the last undo or redo description
            // is kept.
            this.state = newState
            if (newState != UndoRedoState.NONE) {
                val contentDescription = context.getString(
                    if (newState == UndoRedoState.UNDO) {
                        R.string.kb_speechrecognizer_undo_content_description
                    } else {
                        R.string.kb_speechrecognizer_redo_content_description
                    }
                )
                this.setContentDescription(contentDescription)
            }
        }
    }

    init {
        setImageIcon(Icon.createWithResource(context, R.drawable.kb_speechrecognizer_llm_undo_icon))
        setOnClickListener(ActionClickListener(24, this))
    }
}
