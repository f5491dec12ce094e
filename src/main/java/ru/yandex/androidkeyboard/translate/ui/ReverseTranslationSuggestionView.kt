/*
 * Shows a one-line reverse-translation suggestion: a text view and an arrow icon over a two-layer
 * TransitionDrawable background, inflated from layout_reverse_translation_suggestion. applyTheme
 * takes the theme's progress color for the text and the icon. It also tints the background's
 * second layer with that color passed through withAlpha(0.08f), and shifts the view down by the
 * full or compact height dimension. setUseNewIcon picks which of two lazily loaded arrow drawables
 * the icon shows and retints it with the last theme color, which is black before any applyTheme.
 * hide and reset make the view GONE and return the background transition to its first layer.
 */
package ru.yandex.androidkeyboard.translate.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ActionCallback
import colors.withAlpha
import drawables.DrawableLoader
import app.settings2.FeatureFlags
import graphics.toArgb
import ru.yandex.androidkeyboard.R
import app.settings.compat.SettingsUtils
import app.ui4.ThemeConfig
import app.holder.ViewFinder

class ReverseTranslationSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ActionCallback {

    private val iconView: AppCompatImageView
    private val baseDrawable: Drawable
    val transitionDrawable: TransitionDrawable
    /**
     * Starts at the feature flag's default value, so the icon choice follows that default until
     * setUseNewIcon changes it.
     */
    private var useNewIcon: Boolean = FeatureFlags.translatorNewIcon.defaultValue
    private var tintColor: Int = Color.BLACK

    /**
     * Read on every use, so each applyTheme or setUseNewIcon tints whichever drawable the current
     * flag selects; each lazy loader runs once, and requireNotNull throws if its resource can't be
     * loaded.
     */
    private val iconDrawable get() = if (useNewIcon) newIconDrawable else oldIconDrawable
    private val oldIconDrawable by lazy { requireNotNull(SettingsUtils.getIconDrawable(context, R.drawable.translate_arrow)) }
    private val newIconDrawable by lazy { requireNotNull(DrawableLoader.loadVariant(context, R.drawable.translate_arrow, 0)) }

    private val textView: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_reverse_translation_suggestion, this, true)
        this.textView = ViewFinder.requireView(this, R.id.suggestionTextView)
        this.iconView = ViewFinder.requireView(this, R.id.reverseSuggestionIcon)

        // Kept as a field so applyTheme tints this same instance, which is the second layer of the
        // transition below.
        baseDrawable = requireNotNull(SettingsUtils.getIconDrawable(context, R.drawable.translate_arrow))
        // Layer order matters: resetTransition shows layer 0, the loadVariant drawable, and a
        // running transition fades toward baseDrawable.
        transitionDrawable = TransitionDrawable(arrayOf(
            requireNotNull(DrawableLoader.loadVariant(context, R.drawable.translate_arrow, 0)),
            baseDrawable
        ))

        background = transitionDrawable
    }

    override fun isActive(): Boolean =
        false

    override fun applyTheme(palette: ThemeConfig) {
        val color = palette.progress.color.toArgb()
        tintColor = color
        textView.setTextColor(color)
        val withAlpha = color.withAlpha(0.08f)
        DrawableLoader.tint(baseDrawable, withAlpha)

        translationY = context.resources.getDimensionPixelSize(
            if (palette.progress.fullHeight) R.dimen.full_height else R.dimen.compact_height
        ).toFloat()
        // Uses tintColor, not the local color, so setUseNewIcon later retints with the same stored
        // value.
        iconView.setImageDrawable(DrawableLoader.tint(iconDrawable, tintColor))
    }

    override fun setTheme(palette: ThemeConfig) {
    }

    fun setClickListener(listener: Runnable?) {
        if (listener == null) {
            setOnClickListener(null)
        } else {
            setOnClickListener { listener.run(); }
        }
    }

    fun setText(text: String) {
        textView.text = text
    }

    fun setUseNewIcon(useNewIcon: Boolean) {
        // Returns early on an unchanged flag, so repeated calls neither load nor retint the icon.
        if (this.useNewIcon == useNewIcon) {
            return
        }
        this.useNewIcon = useNewIcon
        iconView.setImageDrawable(DrawableLoader.tint(iconDrawable, tintColor))
    }

    fun getTransitionTarget(): View {
        return textView
    }

    /** Back to hidden, its icon transition at the start (the panel's name for hide). */
    fun reset() = hide()

    fun hide() {
        visibility = GONE
        // Resetting here means the background starts again from its first layer the next time the
        // view is shown.
        transitionDrawable.resetTransition()
    }
}
