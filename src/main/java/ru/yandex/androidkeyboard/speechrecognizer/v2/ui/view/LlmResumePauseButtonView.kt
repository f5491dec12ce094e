/*
 * Draws a resume/pause button whose look comes entirely from an AnimationState drawn inside the
 * view's padding. Clicks are dispatched by the ordinal of the current animation state to the first
 * or second handler of a CallbackPair. setState maps each recognition state to animation
 * transitions, the enabled flag and an accessibility description. applyTheme recolors the
 * animation's paints and tints its microphone icon. destroy releases the animation and drops the
 * callback.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.di3.ActionCallback as SpeechStateBinder
import callbacks.CallbackPair
import colormath.ColorMath
import graphics.ColorUtils
import drawables.DrawableTint
import enums.Ordinals
import lifecycle.RepeatableView
import listeners.ClickHandler
import listeners.ResumePauseCallback
import micanimation.AnimationState
import recognition.ProgressState
import recognition.ReadyState
import recognition.RecognitionState
import recognition.StoppedState
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as SpeechUiState

@Suppress("UseIfInsteadOfWhen")
class LlmResumePauseButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), RepeatableView, SpeechStateBinder {

    /**
     * Created on first access, with invalidate as its redraw callback, so every frame change
     * redraws this view.
     */
    private val animationState: AnimationState by lazy {
        AnimationState(context, Runnable { invalidate() })
    }

    private var callback: ResumePauseCallback? = null

    init {
        // All drawing for this view goes through a software layer rather than the hardware
        // pipeline.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener {
            // Ordinal 0 calls the pair's first handler and ordinal 1 calls the second. Any other
            // ordinal, or a null callback, leaves the click without effect. The callback must be a
            // CallbackPair of ClickHandlers, or the cast throws.
            when (Ordinals.ordinalOf(animationState.state)) {
                0 -> callback?.let { ((it as CallbackPair).first as ClickHandler).invoke() }
                1 -> callback?.let { ((it as CallbackPair).second as ClickHandler).invoke() }
            }
        }
    }

    /**
     * If the animation state was never used, it is created here just to be destroyed. Clearing the
     * callback makes later clicks do nothing.
     */
    override fun destroy() {
        animationState.destroy()
        callback = null
    }

    fun startAnimation() {
        // Moves the animation to state 1. This is also the state from which a ProgressState moves
        // it on to state 4.
        animationState.transitionTo(1)
    }

    override fun onDraw(canvas: Canvas) {
        val x = paddingLeft.toFloat()
        val y = paddingTop.toFloat()
        // Drawing is offset by the left and top padding. Restoring to the saved count undoes the
        // translate even if drawing throws. The bounds cover the view size less its padding.
        val count = canvas.save()
        canvas.translate(x, y)
        try {
            // For example, a 100×60 view with 10px padding on every side draws the animation into
            // an 80×40 area at the translated origin.
            animationState.setBounds(0, 0, width - paddingLeft - paddingRight, height - paddingTop - paddingBottom)
            animationState.draw(canvas)
        } finally {
            canvas.restoreToCount(count)
        }
    }

    fun setListener(listener: ResumePauseCallback?) {
        callback = listener
    }

    fun setState(recognitionState: RecognitionState) {
        // The button is disabled only for StoppedState, compared by identity. ReadyState and every
        // ProgressState enable it.
        isEnabled = recognitionState !== StoppedState
        when (recognitionState) {
            ReadyState -> {
                val animationState = animationState
                val currentState = animationState.state
                // Only states 2, 3 and 7 move to state 5; other states stay as they are. The start
                // description is set on every ReadyState.
                if (currentState == 2 || currentState == 3 || currentState == 7) {
                    animationState.transitionTo(5)
                }
                contentDescription = resources.getString(R.string.kb_speechrecognizer_start_voice_recognition_content_description)
            }

            is ProgressState -> {
                // In state 2, the voice level is animated from 0 to 1 when sound appears after
                // silence, and back to 0 when the volume drops to 0. Cancelling first restarts a
                // running animation from the new values. For example, volume 0.4 with level 0
                // animates up, while volume 0.4 with level 0.5 changes nothing.
                if (animationState.state == 2) {
                    val volume = recognitionState.volume
                    val voiceLevel = animationState.voiceLevel
                    if (volume > 0f && voiceLevel.value == 0f) {
                        val animator = voiceLevel.animator
                        animator.cancel()
                        animator.setFloatValues(0f, 1f)
                        animator.start()
                    } else if (volume == 0f && voiceLevel.value > 0f) {
                        val animator = voiceLevel.animator
                        animator.cancel()
                        animator.setFloatValues(voiceLevel.value, 0f)
                        animator.start()
                    }
                }
                // In states 4 and 2 nothing changes here. From state 1 the animation moves to
                // state 4. In every other state only the stop description is set.
                if (animationState.state != 4 && animationState.state != 2) {
                    val animationState = animationState
                    if (animationState.state == 1) {
                        animationState.transitionTo(4)
                    }
                    contentDescription = resources.getString(R.string.kb_speechrecognizer_stop_voice_recognition_content_description)
                }
            }

            StoppedState -> {
                // State 3 is left untouched. Otherwise, state 2 moves to state 7, and the
                // processing description is set in every non-3 state.
                if (animationState.state != 3) {
                    val animationState = animationState
                    if (animationState.state == 2) {
                        animationState.transitionTo(7)
                    }
                    contentDescription = resources.getString(R.string.kb_speechrecognizer_processing_speech_content_description)
                }
            }
        }
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(state: SpeechUiState) {
    }

    override fun applyTheme(state: SpeechUiState) {
        val animationState = animationState
        val recognizesColors = state.recognitionColors
        val accentColor = recognizesColors.accentColor
        val surfaceColor = recognizesColors.surfaceColor
        // The accent and surface colors go onto the animation's two paints. The microphone icon is
        // tinted with the surface color, then the invalidate callback redraws the view with the
        // new colors.
        ColorMath.setColor(animationState.accentPaint, accentColor)
        ColorMath.setColor(animationState.surfacePaint, surfaceColor)
        animationState.micIcon = DrawableTint.tinted(animationState.micIcon, ColorUtils.toArgb(surfaceColor))
        animationState.invalidateCallback.run()
    }
}
