/*
 * Shows a horizontal control panel with a switch, a label and an onboarding button, inflated from
 * a layout and padded by 8dp. applyTheme stores the theme and paints the background and text.
 * updateState applies a panel state to visibility, enabled flags, the switch and the button's
 * description, and skips states equal to the last one. Both paths end in updateColors, which does
 * nothing until a theme and a panel state have each been applied once. From then on it tints the
 * onboarding icon between a faded secondary text color and the accent color.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import android.animation.ArgbEvaluator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import app.di3.ActionCallback as SpeechStateBinder
import callbacks.CallbackPair
import coloranimation.ColorAnimator
import colormath.ColorMath
import graphics.ColorUtils
import listeners.ClickHandler
import listeners.ControlPanelCallback
import recognition.SpeechPanelState
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as SpeechUiState

class LlmControlPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), SpeechStateBinder {

    @JvmField
    val switchView: LlmSwitchView
    private val textView: TextView
    private val onboardingButton: AppCompatImageButton

    /**
     * The drawable is created without locking on first use in applyTheme, and the same instance is
     * reused by every later theme call.
     */
    private val backgroundDrawableLazy = lazy(LazyThreadSafetyMode.NONE) {
        GradientDrawable()
    }
    /**
     * Holds the last state applied by updateState. While it is null, the first updateState always
     * sets visibility, and updateColors returns early.
     */
    private var panelState: SpeechPanelState? = null

    /**
     * Holds the last theme from applyTheme. updateColors cannot pick colors until it is set.
     */
    private var state: SpeechUiState? = null
    private val backgroundDrawable by backgroundDrawableLazy
    private val appearingTransitionLazy = lazy(LazyThreadSafetyMode.NONE) { Fade() }
    private val appearingTransition by appearingTransitionLazy
    /**
     * Created on the first updateColors call that has both a theme and a panel state. It is reused
     * afterwards so that colors animate instead of jumping.
     */
    private var colorAnimator: ColorAnimator? = null

    init {
        inflate(context, R.layout.kb_llm_speech_recognizer_control_panel_layout, this)
        // Each required child is looked up right after inflation. A missing id throws with the
        // resource name in the message.
        switchView = findViewById<LlmSwitchView>(R.id.kb_llm_speechrecognizer_control_panel_switch)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_llm_speechrecognizer_control_panel_switch)
            )
        textView = findViewById<TextView>(R.id.kb_llm_speechrecognizer_control_panel_text)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_llm_speechrecognizer_control_panel_text)
            )
        onboardingButton = findViewById<AppCompatImageButton>(R.id.kb_llm_speechrecognizer_onboarding_button)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    resources.getResourceName(R.id.kb_llm_speechrecognizer_onboarding_button)
            )
        setOrientation(HORIZONTAL)
        gravity = Gravity.CENTER
        // Converts 8dp to pixels and truncates the result. For example, density 2.0 gives 16px and
        // density 2.75 gives 22px.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
    }

    /**
     * The listener must be a CallbackPair holding ClickHandlers: the switch calls the first and
     * the onboarding button calls the second. A non-pair listener throws a ClassCastException when
     * clicked. A null listener makes both clicks do nothing.
     */
    fun setListener(listener: ControlPanelCallback?) {
        onboardingButton.setOnClickListener {
            if (listener != null) {
                ((listener as CallbackPair).second as ClickHandler).invoke()
            }
        }
        switchView.setListener {
            if (listener != null) {
                ((listener as CallbackPair).first as ClickHandler).invoke()
            }
        }
    }

    override fun applyTheme(state: SpeechUiState) {
        // The theme is stored before updateColors so that the icon tint can use its secondary and
        // accent colors.
        this.state = state
        backgroundDrawable.setColor(ColorUtils.toArgb(state.panelColor))
        setBackground(backgroundDrawable)
        textView.setTextColor(ColorUtils.toArgb(state.recognitionColors.textColor))

        updateColors()
    }

    override fun setTheme(state: SpeechUiState) {}

    /**
     * @param animate переключаем состояние без анимации.
     */
    fun updateState(speechPanelState: SpeechPanelState, animate: Boolean) {
        val isVisible = speechPanelState.visible
        val isEnabled = speechPanelState.enabled
        // An equal state returns before any view is touched, so repeated identical states cause no
        // rebinding or color animation.
        if (speechPanelState == panelState) {
            return // чтобы избежать ненужных ребиндов
        }
        val currentState = panelState
        // Visibility is only changed on the first call or when the visible flag flips. The Fade
        // transition is begun only when animate is false.
        if (currentState == null || isVisible != currentState.visible) {
            if (!animate) {
                TransitionManager.beginDelayedTransition(this, appearingTransition)
            }
            setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        }
        // The panel and the onboarding button follow the enabled flag. The switch receives the
        // same flag through setCheckedState.
        if (!isEnabled) {
            setEnabled(false)
            onboardingButton.isEnabled = false
        } else {
            setEnabled(true)
            onboardingButton.isEnabled = true
        }

        val descriptionRes: Int = if (speechPanelState.showOnboarding) {
            R.string.kb_speechrecognizer_show_onboarding_speech_content_description
        } else {
            R.string.kb_speechrecognizer_hide_onboarding_speech_content_description
        }
        // The accessibility description switches between the show and hide onboarding strings
        // according to showOnboarding.
        onboardingButton.contentDescription = resources.getString(descriptionRes)

        val isChecked = speechPanelState.checked
        val locked = speechPanelState.locked
        switchView.setCheckedState(isChecked, isEnabled, locked)
        // The state is saved only after it has been applied. The next call compares against it,
        // and updateColors reads its showOnboarding flag.
        panelState = speechPanelState
        updateColors()
    }

    override fun isActive(): Boolean {
        return true
    }

    fun updateColors() {
        val state = state ?: return
        val panelState = panelState ?: return
        val shouldShowOnboarding = panelState.showOnboarding
        // The start color is the theme's secondary text color passed through withAlpha with 0.6.
        // The end color is the recognition accent color.
        val iconColor = ColorMath.withAlpha(ColorUtils.toArgb(state.textColors.secondary.value), 0.6f)
        val dominantColor = ColorUtils.toArgb(state.recognitionColors.accentColor)

        val animator = colorAnimator
        if (animator == null) {
            val newAnimator = ColorAnimator(ArgbEvaluator(), iconColor, dominantColor, { color: Int ->
                onboardingButton.setImageTintList(ColorStateList.valueOf(color))
            }, null)
            colorAnimator = newAnimator
            // A newly created animator jumps straight to the end color when onboarding is shown,
            // or to the start color otherwise. This avoids an animation on first display.
            if (shouldShowOnboarding) newAnimator.snapToEnd() else newAnimator.snapToStart()
        } else {
            // Later calls replace both colors in case the theme changed, then animate toward the
            // end color if onboarding is shown, otherwise toward the start color.
            animator.setColors(iconColor, dominantColor)
            if (shouldShowOnboarding) colorAnimator?.animateToEnd()
            else colorAnimator?.animateToStart()
        }
    }
}
