/*
 * Shows a promo made of a single text button, inflated under a fixed style. The constructor
 * requires that button and stores it in holder, and the same object is exposed as binding.
 * applyTheme colors the button from the dialog palette pair and sets the vertical offset.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.FixPromoViewBinding as L0_2
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import com.google.android.material.button.MaterialButton
import com.yandex.passport.internal.util.r_2
import graphics.ColorUtils

class AiFixPromoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ActionCallback {

    private val holder: L0_2

    init {
        val lpContext = ContextThemeWrapper(context, R.style.Design_IME_DF33M)
        LayoutInflater.from(lpContext).inflate(R.layout.ai_ghostwriter_fix_promo_view_root, this)

        val promoTextButton = r_2.t(this, R.id.promo_text_button) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.promo_text_button))

        holder = L0_2(
            promoTextButton
        )
    }

    /** The promo's views (its text button), as the presenter (AiFixPromoPresenter) reads them. */
    @JvmField val binding: L0_2 = holder

    override fun isActive() = false

    override fun setTheme(config: ThemeConfig) {

    }

    override fun applyTheme(config: ThemeConfig) {
        val palette = config.dialogs
        // The pair is split: the second value colors the button text and the first colors its
        // background.
        val buttonTextColor = ColorUtils.toOpaque(palette.palette.second)
        val backgroundColor = ColorUtils.toOpaque(palette.palette.first)

        (holder.a as MaterialButton).apply {
            setBackgroundColor(backgroundColor)
            setTextColor(buttonTextColor)
        }

        // Here the compact choice comes from config.toggles.compact, not from the motion flag
        // pair.
        translationY = context.resources.getDimensionPixelSize(
            if (config.toggles.compact) R.dimen.input_window_vertical_offset_compact
            else R.dimen.input_window_vertical_offset
        ).toFloat()
    }

}
