package ru.yandex.androidkeyboard.autumn.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.promo.PromoScreen
import com.google.android.material.button.MaterialButton
import ru.yandex.androidkeyboard.R

/**
 * The suggestion panel's autumn easter-egg row (shown in place of the suggestions for the panel's
 * AutumnState): a message and a button. [binding] holds the two children, message first, as the
 * panel wires their clicks; [setMode] picks the message for the promo screen the presenter sets.
 */
class AutumnEasterEggSuggestionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @JvmField
    val binding: Pair<TextView, MaterialButton>

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val message = TextView(context)
        val button = MaterialButton(context)
        button.setText(R.string.autumn_easter_egg_button)
        addView(message, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        binding = Pair(message, button)
        setMode(PromoScreen.CONGRATS)
    }

    fun setMode(mode: PromoScreen) {
        binding.first.setText(
            when (mode) {
                PromoScreen.CONGRATS -> R.string.autumn_easter_egg_congrats
                PromoScreen.THEMES -> R.string.autumn_easter_egg_themes
            }
        )
    }
}
