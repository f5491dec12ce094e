/*
 * Shows one Material button as a promo in the suggestion bar. The init block inflates the layout
 * under a Material3 dynamic-color DayNight theme, finds the button and wraps it in a
 * ButtonBinding. applyTheme colors that button from the DialogState shape colors and shifts the
 * view vertically. showPromo then sets the text and click action and makes the view visible.
 */
package ru.yandex.androidkeyboard.suggest.promo

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout

import bindings.ButtonBinding

import app.ui4.ThemeConfig as DialogState

import com.google.android.material.button.MaterialButton

import graphics.ColorUtils as ColorConversions

import androidx.viewbinding.ViewBindings as ViewFinder

import ru.yandex.androidkeyboard.R

import java.lang.Runnable as PromoAction

import app.di3.ActionCallback as PromoView

class SuggestBarPromoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PromoView {

    @JvmField
    val binding: ButtonBinding

    init {
        // The themed wrapper is used only for inflation, so the inflated children get the
        // Material3 theme while this FrameLayout keeps the context it was built with.
        val ctx = ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)
        LayoutInflater.from(ctx).inflate(R.layout.kb_suggest_bar_promo_layout, this)
        val button = ViewFinder.findChildViewById<MaterialButton>(this, R.id.kb_suggest_bar_promo_button)
        // Construction fails at once with the resource name, so a layout without the button
        // surfaces here rather than at a later cast.
        if (button == null) {
            val resourceName = resources.getResourceName(R.id.kb_suggest_bar_promo_button)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = ButtonBinding(button)
    }

    override fun applyTheme(state: DialogState) {
        val style = state.dialogs.suggestionPanel
        val componentColors = state.dialogs.shape
        val text = ColorConversions.toArgb(componentColors.textColor)

        val backgroundColor = ColorConversions.toArgb(componentColors.backgroundColor.value)
        val suggestButton = binding.view as MaterialButton
        suggestButton.setBackgroundColor(backgroundColor)
        suggestButton.setTextColor(text)
        // The offset is the normal top margin when useDefaultOffset is true and the flat margin
        // otherwise, taken as whole pixels and then converted to float.
        translationY = context.resources.getDimensionPixelSize(
            if (style.useDefaultOffset) R.dimen.kb_base_styles_suggest_margin_top
                    else R.dimen.kb_base_styles_suggest_margin_top_flat
        ).toFloat()
    }

    fun showPromo(stringResId: Int, promoAction: PromoAction) {
        val suggestButton = binding.view as MaterialButton
        suggestButton.setText(stringResId)
        // Each call replaces the earlier click listener, so only the latest promoAction runs.
        suggestButton.setOnClickListener { promoAction.run() }
        visibility = VISIBLE
    }

    override fun setTheme(state: DialogState) { }

    override fun isActive(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
