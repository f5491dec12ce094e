/*
 * A suggestion-bar item showing one icon, which on each bind is tinted with the style's appearance
 * color and shifted down by a top offset picked by whether the appearance is flat; clicks go
 * through a wrapper around a caller-supplied Runnable.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion

import palette.ColorDefaults

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.compose.ui.graphics.toArgb
import androidx.core.widget.ImageViewCompat

import app.holder.ViewFinder

import clicks.ClickRunnableWrapper

import ru.yandex.androidkeyboard.R

import suggestions.SuggestionState

import suggestbar.SuggestionItem

class AiAssistantImproveSuggestionView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs, 0), SuggestionItem {

    val icon: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.kb_ai_assistant_improve_suggestion_view, this, true)

        // The layout is attached to this view during inflation, so the icon id must be found
        // inside it or construction fails.
        icon = ViewFinder.requireView(this, R.id.kb_ai_assistant_improve_icon) as ImageView
    }

    override fun isDismissable(): Boolean {
        return false
    }

    override fun reset(state: SuggestionState) {
    }

    override fun bind(state: SuggestionState) {
        val style = state.style
        val argb = style.appearance.color
        val srgb = ColorDefaults.defaultColor

        val color = argb.toArgb()
        // Translation moves only the drawing, so the item's measured size stays the same.
        setTranslationY(getContext().getResources().getDimensionPixelSize(if (style.appearance.flat) R.dimen.kb_base_styles_suggest_margin_top_flat else R.dimen.kb_base_styles_suggest_margin_top).toFloat())
        ImageViewCompat.setImageTintList(this.icon, ColorStateList.valueOf(color))
    }

    fun setClickListener(listener: Runnable?) {
        // Passing null clears any earlier wrapped listener, so an old Runnable stops firing.
        if (listener == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener(ClickRunnableWrapper(listener, 0))
        }
    }
}
