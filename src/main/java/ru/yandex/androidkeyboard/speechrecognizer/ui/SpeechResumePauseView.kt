/*
 * A round tap target that draws a WaveBarsDrawable over its padded content area. A tap toggles
 * recognition. In icon state 4 it calls the listener's onPause and moves to state 5; in any other
 * state it calls onResume and moves to state 3. The owning panel registers itself as the listener
 * and also sets icon states and audio levels directly.
 */
package ru.yandex.androidkeyboard.speechrecognizer.ui


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.dispatch3.DispatchRunnable
import app.dispatch3.ListenableView
import app.dispatch3.ResumeListener
import app.dispatch3.WaveBarsDrawable
import drawables.DrawableLoader
import paint.PaintUtils
import app.theme.ColorUtils
import app.ui4.ThemeConfig

class SpeechResumePauseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr),
    View.OnClickListener,
    ListenableView {
    val iconDrawable: WaveBarsDrawable
    private var listener: ResumeListener? = null

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        setOnClickListener(this)
        // The drawable is sized from the speech circle dimension and bar corner radius, and starts
        // in state 2.
        iconDrawable = WaveBarsDrawable(
            DispatchRunnable(0, this),
            resources.getDimension(R.dimen.speech_circle_size),
            resources.getDimensionPixelSize(R.dimen.speech_bars_corners_radius),
            context
        )
        iconDrawable.applyState(2)
    }

    override fun isActive(): Boolean {
        return false
    }

    /**
     * Reacts only to crossings, not to the level's size. A positive level at progress 0 runs the
     * back animator from 0 to 1. A zero level while progress is above 0 animates from the current
     * progress back to 0, so for example progress 0.4 reverses smoothly from 0.4. Positive levels
     * arriving while progress is already above 0 change nothing.
     */
    fun animateIcon(level: Float) {
        val animators = iconDrawable.animators
        if (level > 0f && animators.progress == 0f) {
            val animator = animators.backAnimator
            animator.cancel()
            animator.setFloatValues(0f, 1f)
            animator.start()
        } else if (level == 0f && animators.progress > 0f) {
            val animator = animators.backAnimator
            animator.cancel()
            animator.setFloatValues(animators.progress, 0f)
            animator.start()
        }
    }

    override fun setTheme(config: ThemeConfig) {
        // do nothing
    }

    override fun destroy() {
        setOnClickListener(null)
        iconDrawable.destroy()
        setListener(null)
    }

    fun getListener(): ResumeListener? {
        return listener
    }

    override fun setListener(l: ResumeListener?) {
        listener = l
    }

    override fun applyTheme(state: ThemeConfig) {
        val palette = state.quad
        // The fourth palette colour fills the circle; the third colours the bars and tints the
        // icon.
        PaintUtils.setColor(iconDrawable.circlePaint, palette.fourth)
        PaintUtils.setColor(iconDrawable.barPaint, palette.third)
        iconDrawable.icon = DrawableLoader.tint(iconDrawable.icon, ColorUtils.toArgb(palette.third))
    }

    override fun onClick(v: View) {
        if (iconDrawable.state == 4) {
            getListener()?.onPause()
            iconDrawable.applyState(5)
        } else {
            getListener()?.onResume()
            iconDrawable.applyState(3)
        }
    }

    /**
     * Bounds are recomputed on every draw from the padded size. For a width of 100 with padding 10
     * on each side, the drawable spans 0..80 and is drawn shifted by 10. restoreToCount undoes the
     * translation.
     */
    override fun onDraw(canvas: Canvas) {
        val clip = canvas.save()
        canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
        val contentWidth = width - paddingLeft - paddingRight
        val contentHeight = height - paddingTop - paddingBottom
        iconDrawable.setBounds(0, 0, contentWidth, contentHeight)
        iconDrawable.draw(canvas)
        canvas.restoreToCount(clip)
    }
}
