package ru.yandex.androidkeyboard.fendeto


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ActionCallback
import compat.ColorResolver
import databinding.EmojifyViewBinding
import drawables.DrawableLoader
import app.fendeto.ActionClickListener
import app.fendeto.ActionsHandler
import app.fendeto.TryAgainClickListener
import graphics.ColorUtils
import app.lifecycle.Destroyable2 as Destroyable
import app.ui4.ThemeConfig

class FendetoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Destroyable, ActionCallback {

    internal val binding: EmojifyViewBinding

    /**
     * Last theme applied, kept so that switching useNewColors can repaint. It is null until
     * applyTheme first runs.
     */
    private var themeState: ThemeConfig? = null

    /**
     * Every assignment, null included, makes the suggestion label and leading icon visible.
     */
    var aiDefinedTextSuggestion: String? = null
        set(value) {
            field = value
            binding.suggestionText.text = value
            binding.suggestionLabel.visibility = View.VISIBLE
            binding.leadingIcon.visibility = View.VISIBLE
        }
    @JvmField
    var iconPrimary: Drawable? = null
    @JvmField
    var iconSecondary: Drawable? = null
    @JvmField
    var iconTertiary: Drawable? = null
    @JvmField
    var iconQuaternary: Drawable? = null

    /**
     * Repaints at once only if a theme was already applied; otherwise the flag takes effect on the
     * next applyTheme.
     */
    var useNewColors: Boolean = false
        set(value) {
            field = value
            themeState?.let { applyTheme(it) }
        }

    init {
        // Inflating through the overlay makes the layout's theme attributes resolve against that
        // style rather than the host context's theme.
        val wrapper = ContextThemeWrapper(context, R.style.ThemeOverlay_Bits_Example)
        // Inflated with attachToRoot false and added explicitly, so the binding targets the
        // inflated root, which sits as a child of this layout.
        val view = LayoutInflater.from(wrapper).inflate(R.layout.fendeto_view, this, false)
        addView(view)
        binding = EmojifyViewBinding.bind(view)
    }

    override fun isActive(): Boolean = false
    override fun setTheme(themeConfig: ThemeConfig) {}

    override fun destroy() {}

    override fun applyTheme(themeConfig: ThemeConfig) {
        themeState = themeConfig
        val dialogsTheme = themeConfig.dialogs
        val primaryText = ColorUtils.toColor(dialogsTheme.shape.textColor)
        val secondaryText = ColorUtils.toColor(dialogsTheme.shape.backgroundColor.value)
        val buttonLabelColor = ColorUtils.toColor(themeConfig.buttons.label.color)

        val resPrimaryText: Int
        val resPrimaryTextAlt: Int

        // Palette colors replace the dialog surface colors only for the suggestion text, tertiary
        // and primary text and the cards. Buttons and labels below always use the surface colors.
        // Light and dark themes pick different palette resources.
        if (useNewColors && themeConfig.hasPalette()) {
            val primaryResId = if (themeConfig.isLight()) R.color.blue_55 else R.color.blue_45
            val secondaryResId = if (themeConfig.isLight()) R.color.blue_25 else R.color.blue_20
            resPrimaryText = ColorResolver.resolve(context, primaryResId)
            resPrimaryTextAlt = ColorResolver.resolve(context, secondaryResId)
        } else {
            resPrimaryText = primaryText
            resPrimaryTextAlt = secondaryText
        }

        binding.apply {
            suggestionLabel.setTextColor(buttonLabelColor)
            leadingIcon.imageTintList = ColorStateList.valueOf(buttonLabelColor)
            progressBar.indeterminateTintList = ColorStateList.valueOf(
                ColorUtils.toColor(dialogsTheme.shape.textColor)
            )
            confirmButton.setTextColor(primaryText)
            confirmButton.setBackgroundColor(secondaryText)
            retryButton.setTextColor(primaryText)
            retryButton.setBackgroundColor(secondaryText)
            cancelButton.setTextColor(primaryText)
            cancelButton.setBackgroundColor(secondaryText)

            actionLabel.setTextColor(primaryText)
            suggestionText.setTextColor(resPrimaryText)
            suggestionCard.setCardBackgroundColor(resPrimaryTextAlt)
            tertiaryText.setTextColor(resPrimaryText)
            primaryTextView.setTextColor(resPrimaryText)
            emptyLabel.setTextColor(primaryText)
            secondaryLabel.setTextColor(primaryText)
            secondaryLabel.alpha = 0.6f
            hintLabel.setTextColor(primaryText)
            hintLabel.alpha = 0.6f

            primaryCard.setCardBackgroundColor(resPrimaryTextAlt)
            secondaryCard.setCardBackgroundColor(resPrimaryTextAlt)
        }

        // Icons are reloaded and tinted on every theme change, so they follow the button label
        // color.
        val tintColor = buttonLabelColor
        iconPrimary = DrawableLoader.loadTinted(context, 2131231060, tintColor)
        iconSecondary = DrawableLoader.loadTinted(context, 2131231058, tintColor)
        iconTertiary = DrawableLoader.loadTinted(context, 2131231061, tintColor)
        iconQuaternary = DrawableLoader.loadTinted(context, 2131231059, tintColor)
    }

    fun setup(actionsHandler: ActionsHandler) {
        binding.apply {
            suggestionText.setOnClickListener(
                ActionClickListener(actionsHandler, this@FendetoView, 0)
            )
            confirmButton.setOnClickListener(
                ActionClickListener(actionsHandler, this@FendetoView, 1)
            )
            retryButton.setOnClickListener(
                TryAgainClickListener(actionsHandler, 0)
            )
            cancelButton.setOnClickListener(
                TryAgainClickListener(actionsHandler, 1)
            )
            deleteButton.setOnClickListener(
                ActionClickListener(this@FendetoView, actionsHandler, 2)
            )
            addButton.setOnClickListener(
                ActionClickListener(this@FendetoView, actionsHandler, 3)
            )
        }
    }
}
