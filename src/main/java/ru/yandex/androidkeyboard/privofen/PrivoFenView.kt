/*
 * Inflates a panel layout into this frame and exposes its single image button. The button's icon
 * is tinted from the theme's button-limits token, and its click runs a caller-supplied action.
 * destroy clears the click listener so the action is no longer held.
 */
package ru.yandex.androidkeyboard.privofen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import drawables.DrawableTintHelper
import graphics.ColorUtils
import app.lifecycle.Destroyable2 as Destroyable
import ru.yandex.androidkeyboard.R
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import app.session2.TokenLong
import app.holder.ViewFinder

class PrivoFenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ActionCallback, Destroyable {
    companion object {
        const val defaultState = 0
    }

    /**
     * The layout is attached to this view first, so the lookup searches its newly added children.
     */
    val button: ImageButton = run {
        LayoutInflater.from(context).inflate(R.layout.input_modes_panel_view, this, true)
        ViewFinder.requireView<ImageButton>(this, R.id.main)
    }

    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    override fun destroy() {
        button.setOnClickListener(null)
    }

    override fun applyTheme(theme: ThemeConfig) {
        val token = theme.buttons.limits.tag
        // Only a TokenLong token supplies a colour here; any other token leaves the current tint
        // unchanged.
        if (token is TokenLong) {
            val drawable = button.drawable
            DrawableTintHelper.applyTint(drawable, ColorUtils.toColor(token.value))
        }
    }

    /**
     * Wraps the function in a click listener, replacing any earlier listener.
     */
    fun setClickListener(hideKeyboard: () -> Unit) {
        button.setOnClickListener { hideKeyboard() }
    }
}
