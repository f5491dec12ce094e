package speechview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import speechbutton.SuggestButtonConfig

/**
 * A voice panel's resume/pause button (SpeechResumePauseView, SpeechResumePauseSuggestView; the voice
 * suggest service view drives it): a circle of the config's size showing the microphone icon while
 * recognition waits for a press ("press mic" state) and level bars that follow the volume while it
 * listens ("speak" state). A tap switches between the two and tells the listener: true resumes
 * recording, false pauses it.
 */
abstract class BaseSuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), View.OnClickListener {

    /** The subclass's sizes, icon and redraw callback; built once, when the view is created. */
    abstract fun buttonConfig(): SuggestButtonConfig

    private val config: SuggestButtonConfig by lazy(LazyThreadSafetyMode.NONE) { buttonConfig() }
    private val icon: Drawable? by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getDrawable(context, config.iconRes) }
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; style = Paint.Style.FILL }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; style = Paint.Style.FILL }
    private var listener: ((Boolean) -> Unit)? = null
    private var speaking = false
    private var volume = 0f

    init {
        setOnClickListener(this)
    }

    fun setListener(l: ((Boolean) -> Unit)?) {
        listener = l
    }

    /** Back to the press-mic state with no level. */
    fun reset() {
        volume = 0f
        showPressMicState()
    }

    /** The level bars follow the volume (0..1) while listening. */
    fun setVolume(volume: Float) {
        this.volume = volume.coerceIn(0f, 1f)
        config.onChange.run()
    }

    fun showPressMicState() {
        speaking = false
        config.onChange.run()
    }

    fun showSpeakState() {
        speaking = true
        config.onChange.run()
    }

    fun destroy() {
        setOnClickListener(null)
        listener = null
    }

    override fun onClick(v: View?) {
        val resume = !speaking
        if (resume) showSpeakState() else showPressMicState()
        listener?.invoke(resume)
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(config.buttonSize / 2f, minOf(width, height) / 2f)
        canvas.drawCircle(cx, cy, radius, circlePaint)
        if (speaking) {
            // Three bars, the middle one the tallest; silence leaves round dots.
            val bar = config.barWidth.toFloat()
            val maxHeight = radius
            for (i in -1..1) {
                val scale = if (i == 0) 1f else 0.6f
                val h = maxOf(bar, maxHeight * volume * scale)
                val x = cx + i * bar * 2f
                canvas.drawRoundRect(x - bar / 2f, cy - h / 2f, x + bar / 2f, cy + h / 2f, bar / 2f, bar / 2f, barPaint)
            }
        } else {
            val d = icon ?: return
            val half = config.iconSize / 2
            d.setBounds((cx - half).toInt(), (cy - half).toInt(), (cx + half).toInt(), (cy + half).toInt())
            d.draw(canvas)
        }
    }
}
