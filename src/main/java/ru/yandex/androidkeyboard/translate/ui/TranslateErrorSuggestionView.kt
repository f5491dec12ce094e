/*
 * Shows a translation error row with an icon, message text and an action button, inflated from
 * layout_suggestion_error. Only applyTheme does work. It colors the text, the button text and the
 * icon tint with the theme's progress color, and gives the button a button_colored background
 * tinted with that color passed through withAlpha(0.08f). It also moves the view down by the full
 * or compact height dimension. setTheme is empty and isActive always returns false.
 */
package ru.yandex.androidkeyboard.translate.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import app.di3.ActionCallback
import colors.withAlpha
import drawables.DrawableLoader
import graphics.toArgb
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig
import androidx.core.graphics.drawable.DrawableCompat as DrawableTintHelper
import app.holder.ViewFinder

class TranslateErrorSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ActionCallback {
    private val iconView: AppCompatImageView
    private val textView: AppCompatTextView
    private val actionButton: AppCompatButton

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_suggestion_error, this, true)
        this.iconView = ViewFinder.requireView(this, R.id.errorIcon)
        this.textView = ViewFinder.requireView(this, R.id.errorText)
        this.actionButton = ViewFinder.requireView(this, R.id.actionButton)
    }

    override fun applyTheme(theme: ThemeConfig) {
        // Loaded anew on each applyTheme, so every call tints a fresh background rather than one
        // already tinted.
        val initialBackground = requireNotNull(DrawableLoader.getDrawable(context, R.drawable.button_colored))
        val fillColor = theme.progress.color.toArgb()
        textView.setTextColor(fillColor)

        actionButton.apply {
            setTextColor(fillColor)

            val withAlpha = fillColor.withAlpha(0.08f)
            // mutate() gives this drawable its own state, so the tint doesn't spread to other
            // drawables loaded from button_colored.
            DrawableTintHelper.setTint(initialBackground.mutate(), withAlpha)
            background = initialBackground
        }

        translationY = context.resources.getDimensionPixelSize(
            if (theme.progress.fullHeight) R.dimen.full_height else R.dimen.compact_height
        ).toFloat()

        // A single-color list, so the icon keeps this tint in every view state.
        val colorStateList = ColorStateList.valueOf(fillColor)
        ImageViewCompat.setImageTintList(iconView, colorStateList)
    }

    override fun setTheme(theme: ThemeConfig) {

    }

    override fun isActive(): Boolean = false
}
