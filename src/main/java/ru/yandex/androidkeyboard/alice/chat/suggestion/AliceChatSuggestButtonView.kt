/*
 * Inflates a two-state suggest button and switches between a collapsed image button and an
 * expanded Material button. The layout is inflated under a Material3 day/night theme wrapper, and
 * both children are looked up once into `binding`, which every later call uses. `setState`
 * animates which child is shown, while `hide` removes the whole view. `applyTheme` colors both
 * children and shifts the view vertically according to the key shape. Click listeners go to the
 * two children, not to the frame, so either button fires the same listener.
 */
package ru.yandex.androidkeyboard.alice.chat.suggestion

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import graphics.ColorUtils
import app.di3.ActionCallback as SpeechStateBinder
import com.google.android.material.button.MaterialButton
import gt.SuggestButtonBinding
import k7.ViewTransitions
import k7.VisibilityTransition
import ru.yandex.androidkeyboard.R
import ut.SuggestState
import app.holder.ViewFinder
import app.ui4.ThemeConfig as SpeechUiState

class AliceChatSuggestButtonView : FrameLayout, SpeechStateBinder {

    val binding: SuggestButtonBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        // The wrapper makes the inflated MaterialButton resolve its attributes from this Material3
        // theme, whatever theme the host context carries.
        LayoutInflater.from(ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight))
                .inflate(R.layout.kb_alice_chat_suggest_button_view, this)

        // A layout without either id fails here at construction, with the missing resource name in
        // the message, rather than later with a null binding.
        val collapsedBtn = ViewFinder.findChildViewById(this, R.id.alice_chat_suggest_collapsed_button) as ImageView?
                ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.alice_chat_suggest_collapsed_button)
                )
        val expanded = ViewFinder.findChildViewById(this, R.id.alice_chat_suggest_expanded_button) as MaterialButton?
                ?: throw NullPointerException(
                        "Missing required view with ID: " + resources.getResourceName(R.id.alice_chat_suggest_expanded_button)
                )
        binding = SuggestButtonBinding(collapsedBtn, expanded)
    }

    fun hide() {
        // Running transitions are ended first, so an animation started by `setState` does not keep
        // changing child visibility after the whole view is hidden.
        ViewTransitions.endTransitions(this)
        visibility = View.GONE
    }

    override fun applyTheme(uiState: SpeechUiState) {
        val ps = uiState.suggestButton
        // The collapsed tint becomes the collapsed icon's tint, and the expanded background color
        // (`strokeColor`) is used as the expanded button's background fill.
        val bgColor = ColorUtils.toArgb(ps.collapsed.tint)
        val textColor = ColorUtils.toArgb(ps.expanded.contentColor)
        val strokeColor = ColorUtils.toArgb(ps.expanded.backgroundColor)
        // The vertical offset comes from a dimension resource, using the flat-key variant whenever
        // `keys.shape.isRaised` is false.
        translationY = context.resources.getDimensionPixelSize(
                if (uiState.keys.shape.isRaised) R.dimen.kb_base_styles_suggest_margin_top
                else R.dimen.kb_base_styles_suggest_margin_top_flat
        ).toFloat()

        binding.collapsedBtn.imageTintList = ColorStateList.valueOf(bgColor)
        binding.expanded.setBackgroundColor(strokeColor)
        binding.expanded.setTextColor(textColor)
        binding.expanded.iconTint = ColorStateList.valueOf(textColor)
    }

    /**
     * The frame itself never receives the listener, and passing null clears it on both children.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.expanded.setOnClickListener(l)
        binding.collapsedBtn.setOnClickListener(l)
    }

    fun setState(state: SuggestState) {
        // The delayed transition has to begin before the visibility changes so that it captures
        // them and animates them. If the state is neither EXPANDED nor COLLAPSED, both children
        // end up GONE.
        ViewTransitions.beginDelayedTransition(this, VisibilityTransition())
        binding.expanded.visibility = if (state == SuggestState.EXPANDED) View.VISIBLE else View.GONE
        binding.collapsedBtn.visibility = if (state == SuggestState.COLLAPSED) View.VISIBLE else View.GONE
    }

    /**
     * Only `applyTheme` does any theming here, and `isActive` always reports false.
     */
    override fun setTheme(uiState: SpeechUiState) = Unit

    override fun isActive(): Boolean = false

}
