/*
 * Shows a correction control with four states, each tied to one child: a button, an icon, a
 * progress bar or a second icon. The constructor inflates the layout under a fixed style, requires
 * all four children, holds them in views and calls setState(APPLY) so the button starts visible.
 * applyTheme tints every child from the dialog shape palette and sets the vertical offset.
 * setState swaps the visible child with an animated bounds change.
 */
package ru.yandex.androidkeyboard.ai.assistant.ui.suggestion


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.widget.ImageViewCompat
import androidx.transition.ChangeBounds as ChangeTransition
import transition.TransitionHelper
import app.di3.ActionCallback
import ru.yandex.androidkeyboard.ai.assistant.ui.suggestion.AiFixButtonViews as FormSession
import app.ui4.ThemeConfig
import ui.action.CorrectionAction
import com.google.android.material.button.MaterialButton
import com.yandex.passport.internal.util.r_2
import graphics.ColorUtils

class AiFixButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ActionCallback {

    private val views: FormSession

    init {
        LayoutInflater.from(ContextThemeWrapper(context, R.style.Design_IME_DF33M))
            .inflate(R.layout.ai_ghostwriter_fix_view_root_b, this)

        // A lookup that returns null throws a NullPointerException with the resource name, so a
        // broken layout fails construction at once instead of failing at a later cast.
        val icon = r_2.t(this, R.id.icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.icon))
        val button = r_2.t(this, R.id.fix_button_container) as MaterialButton?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.fix_button_container))
        val progress = r_2.t(this, R.id.progress) as ProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress))
        val secondaryIcon = r_2.t(this, R.id.secondary_icon) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.secondary_icon))

        views = FormSession(
            icon,
            button,
            progress,
            secondaryIcon
        )

        // Until this call, each child keeps the visibility from its layout, so which one shows
        // first would otherwise depend on the XML.
        setState(CorrectionAction.APPLY)
    }

    override fun isActive() = false

    override fun setTheme(config: ThemeConfig) {

    }

    override fun applyTheme(config: ThemeConfig) {
        val palette = config.dialogs
        val color = ColorUtils.toOpaque(palette.shape.accentColor)
        val buttonTextColor = ColorUtils.toOpaque(palette.shape.textColor)
        val backgroundColor = ColorUtils.toOpaque(palette.shape.backgroundColor.value)

        translationY = context.resources.getDimensionPixelSize(
            if (config.motion.flagPair.flag) R.dimen.input_window_vertical_offset_compact
            else R.dimen.input_window_vertical_offset
        ).toFloat()

        ImageViewCompat.setImageTintList(views.icon as ImageView, ColorStateList.valueOf(color))
        ImageViewCompat.setImageTintList(views.secondaryIcon as ImageView, ColorStateList.valueOf(color))
        (views.progress as ProgressBar).indeterminateTintList = ColorStateList.valueOf(color)

        (views.button as MaterialButton).apply {
            setBackgroundColor(backgroundColor)
            setTextColor(buttonTextColor)
            iconTint = ColorStateList.valueOf(buttonTextColor)
        }
    }

    /**
     * The progress bar gets no listener, so while in PROGRESS no tap is delivered. A null listener
     * clears all three.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        (views.button as MaterialButton).setOnClickListener(listener)
        (views.icon as ImageView).setOnClickListener(listener)
        (views.secondaryIcon as ImageView).setOnClickListener(listener)
    }

    /**
     * The transition starts on the root before any visibility changes, so the hierarchy animates
     * from its old bounds to its new ones. For example, going from APPLY to PROGRESS hides the
     * button, shows the progress bar and resizes the root smoothly. Hiding all four children first
     * leaves exactly one visible.
     */
    fun setState(state: CorrectionAction) {
        (rootView as? ViewGroup)?.let { vg ->
            TransitionHelper.begin(ChangeTransition(), vg)
        }

        (views.icon as ImageView).visibility = GONE
        (views.button as MaterialButton).visibility = GONE
        (views.progress as ProgressBar).visibility = GONE
        (views.secondaryIcon as ImageView).visibility = GONE

        // Only the view for the current state stays visible
        when (state) {
            // Because this when is used as an expression, it must cover every CorrectionAction
            // value, so a new constant needs a branch here before the code compiles.
            CorrectionAction.APPLY -> views.button as MaterialButton
            CorrectionAction.UNDO -> views.icon as ImageView
            CorrectionAction.PROGRESS -> views.progress as ProgressBar
            CorrectionAction.APPLY_EXPANDED -> views.secondaryIcon as ImageView
        }.visibility = VISIBLE
    }

}
