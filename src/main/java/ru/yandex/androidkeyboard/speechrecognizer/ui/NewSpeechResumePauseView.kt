/*
 * Draws a resume/pause button by handing all painting to a ResumePauseDrawable, and turns clicks
 * into pause or resume calls on the speech recognizer view held as listener. Each action sets the
 * drawable to a fixed mode: 2 at creation, 5 after pause, 3 after resume and 1 after reset; a
 * click pauses only when the current mode is 4. updateProgress drives the drawable's progress
 * animation, and destroy detaches the click listener, the drawable and the listener.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import resumepause.ResumePauseDrawable
import resumepause.ResumePauseListener
import resumepause.ResumePauseView
import ru.yandex.androidkeyboard.R
import speechrecognition.DefaultSpeechPresenter
import themestate.ThemeState
import tinting.ColorTinting
import utils.PaintColorUtils

class NewSpeechResumePauseView(context: Context, attrs: AttributeSet) :
    View(context, attrs, 0), View.OnClickListener, ResumePauseView {
    override var listener: ResumePauseListener? = null
    private val resumePauseDrawable: ResumePauseDrawable
    override val isSelectable: Boolean get() = false

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener(this)

        // The Runnable given to the drawable invalidates this view, so the drawable can ask for
        // redraws.
        resumePauseDrawable = ResumePauseDrawable(
            Runnable { this.invalidate() },
            resources.getDimension(R.dimen.kb_speechrecognizer_resume_pause_button_size),
            resources.getDimensionPixelSize(R.dimen.kb_speechrecognizer_bar_width), // bar width
            context
        )
        resumePauseDrawable.setMode(2)
    }

    override fun onDraw(canvas: Canvas) {
        // Save and restoreToCount keep the padding translation from leaking into later drawing;
        // e.g. width 100 with left and right padding 10 gives bounds 0 to 80 drawn from x = 10.
        val save = canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val width = width - paddingLeft - paddingRight
        val height = height - paddingTop - paddingBottom

        val pauseDrawable = resumePauseDrawable
        pauseDrawable.setBounds(0, 0, width, height)
        pauseDrawable.draw(canvas)

        canvas.restoreToCount(save)
    }

    override fun applyTheme(theme: ThemeState) {
        val primaryColor = theme.speechRecognizer.primaryColor
        val secondaryColor = theme.speechRecognizer.secondaryColor

        val drawable = resumePauseDrawable
        PaintColorUtils.setPaintColor(drawable.primaryPaint, primaryColor)
        PaintColorUtils.setPaintColor(drawable.secondaryPaint, secondaryColor)

        // The icon is replaced by the result of tinting it with the secondary color as an ARGB
        // int.
        drawable.icon = ColorTinting.tint(drawable.icon, PaintColorUtils.toArgb(secondaryColor))
    }

    override fun clearTheme(theme: ThemeState) = Unit

    override fun onClick(view: View?) {
        if (resumePauseDrawable.currentMode == 4) pause() else resume()
    }

    /**
     * Acts only on edges: positive progress while the animation sits at 0 animates 0 to 1, and
     * progress 0 while it is above 0 animates from its current value down to 0; e.g. 0.3 then 0.8
     * starts one rise and the second call does nothing once the animation has moved.
     */
    override fun updateProgress(progress: Float) {
        val animation = resumePauseDrawable.progressAnimation
        if (progress > 0F && animation.progress == 0F) {
            val animator = animation.animator
            animator.cancel()
            animator.setFloatValues(0F, 1F)
            animator.start()
        } else if (progress == 0F && animation.progress > 0F) {
            val animator = animation.animator
            animator.cancel()
            animator.setFloatValues(animation.progress, 0F)
            animator.start()
        }
    }

    override fun pause() {
        // The listener must be a SpeechRecognizerView whose presenter is a DefaultSpeechPresenter;
        // the recognizer is paused before the view is told, and the mode changes even with no
        // listener.
        listener?.let {
            val view = it as SpeechRecognizerView
            (view.presenter as DefaultSpeechPresenter).recognizer.pauseRecognition()
            view.onPauseClicked()
        }
        resumePauseDrawable.setMode(5)
    }

    override fun resume() {
        listener?.let {
            (it as SpeechRecognizerView).onResumeClicked()
        }
        resumePauseDrawable.setMode(3)
    }

    override fun reset() {
        resumePauseDrawable.setMode(1)
    }

    override fun destroy() {
        setOnClickListener(null)
        resumePauseDrawable.destroy()
        listener = null
    }
}
