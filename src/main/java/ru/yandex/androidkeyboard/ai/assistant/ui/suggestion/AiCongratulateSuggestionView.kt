/*
 * Shows a congratulation suggestion with a close icon and an action button. The constructor
 * inflates the layout under a fixed style and looks up both views, throwing a NullPointerException
 * that names the resource if either is missing. It then packs them into the public binding.
 * applyTheme colors them from the dialog shape palette and shifts the view vertically, and
 * setOnClickListener routes one listener to both views.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiCongratulateBinding as G_2
import androidx.core.widget.ImageViewCompat
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import com.google.android.material.button.MaterialButton
import com.yandex.passport.internal.util.r_2
import graphics.ColorUtils

class AiCongratulateSuggestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ActionCallback {

    // The suggestion panel reads it as binding (its close button b and action button c).
    @JvmField
    val binding: G_2

    init {
        // Inflating through this wrapper resolves the layout's attributes against that style
        // instead of the host context's theme.
        val lpContext = ContextThemeWrapper(context, R.style.Design_IME_DF33M)
        LayoutInflater.from(lpContext).inflate(R.layout.ai_ghostwriter_congratulate_body, this)

        val closeButton = r_2.t(this, R.id.close_button) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.close_button))
        val buttonContainer = r_2.t(this, R.id.button_container) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button_container))

        binding = G_2(
            13,
            closeButton,
            buttonContainer
        )
    }

    override fun isActive() = false

    override fun setTheme(config: ThemeConfig) {

    }

    override fun applyTheme(config: ThemeConfig) {
        val palette = config.dialogs
        val color = ColorUtils.toOpaque(palette.shape.accentColor)
        val buttonTextColor = ColorUtils.toOpaque(palette.shape.textColor)
        val backgroundColor = ColorUtils.toOpaque(palette.shape.backgroundColor.value)

        (binding.c as MaterialButton).apply {
            setBackgroundColor(backgroundColor)
            setTextColor(buttonTextColor)
            iconTint = ColorStateList.valueOf(buttonTextColor)
        }

        ImageViewCompat.setImageTintList(binding.b as ImageView, ColorStateList.valueOf(color))

        // The offset is chosen on every call: the compact dimension when the flag is set,
        // otherwise the regular one. The pixel size is then applied as a float translation.
        translationY = context.resources.getDimensionPixelSize(
            if (config.motion.flagPair.flag) R.dimen.input_window_vertical_offset_compact
            else R.dimen.input_window_vertical_offset
        ).toFloat()
    }

    /**
     * The listener goes to the two child views instead of this frame, so taps elsewhere on the
     * frame reach no listener. Passing null clears the listener on both views.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (binding.c as MaterialButton).setOnClickListener(listener)
        (binding.b as ImageView).setOnClickListener(listener)
    }
}
