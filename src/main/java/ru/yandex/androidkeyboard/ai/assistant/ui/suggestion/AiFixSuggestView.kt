/*
 * Shows one suggested fix as text inside a bubble. The constructor inflates the layout under a
 * fixed style, requires the text view, wraps it in an ObjectWrapper and sets a bubble background.
 * applyTheme takes both the offset flag and the text color from config.motion.flagPair. The two
 * setters write struck-through or plain text into the same view, and the latest call wins.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import app.holder.ObjectWrapper
import app.ui.helpers.UiHelpers as ColorMixer
import com.yandex.passport.internal.util.r_2
import graphics.ColorUtils
import drawables.DrawableLoader

class AiFixSuggestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ActionCallback {

    private val wrapper: ObjectWrapper

    init {
        val lpContext = ContextThemeWrapper(context, R.style.Design_IME_DF33M)
        LayoutInflater.from(lpContext).inflate(R.layout.ai_ghostwriter_fix_view_root, this)

        val suggestsView = r_2.t(this, R.id.suggest_fix) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.suggest_fix))

        wrapper = ObjectWrapper(
            suggestsView
        )

        background = DrawableLoader.load(context, R.drawable.bubble_fix_7)
    }

    override fun isActive() = false

    override fun setTheme(config: ThemeConfig) {

    }

    override fun applyTheme(config: ThemeConfig) {
        val compact = config.motion.flagPair

        translationY = context.resources.getDimensionPixelSize(
            if (compact.flag) R.dimen.input_window_vertical_offset_compact
            else R.dimen.input_window_vertical_offset
        ).toFloat()

        val color = ColorUtils.toOpaque(compact.value)
        (wrapper.value as AppCompatTextView).setTextColor(color)
        // The bubble is tinted with the same color passed through withAlpha with 0.08f, so the
        // text and the background follow one source.
        backgroundTintList = ColorStateList.valueOf(ColorMixer.withAlpha(color, 0.08f))
    }

    /**
     * The strikethrough covers the whole string, from 0 to its length. suggest must be non-empty,
     * because Android rejects a zero-length span marked SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    fun setDeleteSuggest(suggest: String) {
        val spannable = SpannableString(suggest)
        spannable.setSpan(StrikethroughSpan(), 0, suggest.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        (wrapper.value as AppCompatTextView).text = spannable
    }

    /**
     * A plain String carries no span, so this replaces any strikethrough left by setDeleteSuggest.
     */
    fun setFixSuggest(suggest: String) {
        (wrapper.value as AppCompatTextView).text = suggest
    }
}
