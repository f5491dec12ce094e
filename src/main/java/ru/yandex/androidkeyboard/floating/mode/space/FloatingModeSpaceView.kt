/*
 * Hosts a bottom area and a fade view inflated from a layout, strokes the bottom area's border in
 * a theme colour, and animates a wrapped view's height between collapsed and expanded values. The
 * border width and the animator are created lazily, without locking, on first use. show and hide
 * share the animator's currentAnimator: each cancels what runs there, starts a height animation
 * and stores it so the next call can interrupt it.
 */
package ru.yandex.androidkeyboard.floating.mode.space

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import animators.BottomAreaAction
import animators.BottomAreaAnimator
import binding.ViewBindingPair
import callbacks.IndexedAction
import com.yandex.passport.internal.di.module.e_2
import graphics.ColorUtils
import initializers.IndexedInitializer
import listeners.AnimatorCallbackListener
import ru.yandex.androidkeyboard.R
import theme.DialogState
import theming.ThemeAware
import util.ViewUtils

class FloatingModeSpaceView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ThemeAware {
  private val borderWidthLazy: Lazy<Int> = lazy(LazyThreadSafetyMode.NONE, e_2(context, 5))
  private val bottomAreaAnimatorLazy: Lazy<BottomAreaAnimator> =
    lazy(LazyThreadSafetyMode.NONE, IndexedInitializer(14, this))
  private val bottomArea: ViewBindingPair

  init {
    // Inflating through this wrapper resolves the layout's attributes against the Material3
    // dynamic colours theme rather than only the host context's theme.
    val themedContext = ContextThemeWrapper(context, R.style.Theme_Material3_DynamicColors_DayNight)
    LayoutInflater.from(themedContext).inflate(R.layout.kb_floating_mode_space_view, this)
    // The error names the first required view that is missing from the layout
    var missingId = R.id.kb_floating_mode_space_bottom_area
    val bottomAreaView = ViewUtils.findChildViewById(this, R.id.kb_floating_mode_space_bottom_area)
    val fadeView = if (bottomAreaView != null) {
      missingId = R.id.kb_floating_mode_space_fade
      ViewUtils.findChildViewById(this, R.id.kb_floating_mode_space_fade)
    } else {
      null
    }
    if (bottomAreaView == null || fadeView == null) {
      throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }
    bottomArea = ViewBindingPair(26, bottomAreaView, fadeView)
  }

  private val bottomAreaAnimator: BottomAreaAnimator
    get() = bottomAreaAnimatorLazy.value
  private val bottomAreaBorderWidth: Int
    get() = borderWidthLazy.value
  override fun isHighlighted() = false
  override fun applyTheme(state: DialogState) {
    val color = state.floatingColors.space.border
    val tintColor = ColorUtils.toArgb(color)
    // The stroke uses the full border colour, and the fill uses the same colour passed through
    // withAlpha with PRESSED_STATE_COLOR_SCALE (0.15).
    val pressedColor = ViewUtils.withAlpha(tintColor, PRESSED_STATE_COLOR_SCALE)
    val bottomAreaView = bottomArea.first as View
    bottomAreaView.background = GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      setStroke(bottomAreaBorderWidth, tintColor)
      setColor(pressedColor)
    }
  }

  override fun onSettingsChanged(v: DialogState) {}

  fun hide() {
    val animator = bottomAreaAnimator
    val wrapper = animator.view
    // A wrapper that is already not visible is left alone: no cancel, no animation, no end action.
    if (wrapper.visibility != View.VISIBLE) return
    // Cancelling first means startHeight below is wherever an interrupted show left the wrapper,
    // not the full expanded height.
    animator.currentAnimator?.cancel()
    val endHeight = animator.collapsedHeight.value
    val startHeight = wrapper.height
    val animation = ValueAnimator.ofInt(startHeight, endHeight).apply {
      duration = HIDE_DURATION
      interpolator = AccelerateInterpolator()
      val onEnd = BottomAreaAction(animator, 2)
      addUpdateListener(com.yandex.passport.common.ui.view.e_2(16, animator))
      addListener(AnimatorCallbackListener(3, animator, onEnd))
    }
    animation.start()
    animator.currentAnimator = animation
  }

  fun show() {
    val animator = bottomAreaAnimator
    val wrapper = animator.view
    val prevAnimation = animator.currentAnimator
    prevAnimation?.cancel()
    // A hidden wrapper is shown at the collapsed height first, so the expansion grows from
    // collapsed; layoutParams is reassigned only when the height differs, since assigning it
    // requests a new layout.
    if (wrapper.visibility != View.VISIBLE) {
      wrapper.visibility = View.VISIBLE
      wrapper.layoutParams.also {
        val desiredHeight = animator.collapsedHeight.value
        if (it.height != desiredHeight) {
          it.height = desiredHeight
          wrapper.layoutParams = it
        }
      }
    }
    val endHeight = animator.expandedHeight.value
    // wrapper.height is the last laid-out height, so, for example, a hide interrupted at 80 pixels
    // expands from 80 to the expanded height over 250 ms, decelerating.
    val startHeight = wrapper.height
    val animation = ValueAnimator.ofInt(startHeight, endHeight).apply {
      duration = SHOW_DURATION
      interpolator = DecelerateInterpolator()
      val onEnd = IndexedAction(28)
      addUpdateListener(com.yandex.passport.common.ui.view.e_2(16, animator))
      addListener(AnimatorCallbackListener(3, animator, onEnd))
    }
    animation.start()
    animator.currentAnimator = animation
  }

  companion object {
    const val DEFAULT_STATE = 0
    private const val HIDE_DURATION = 200L
    private const val SHOW_DURATION = 250L
    private const val PRESSED_STATE_COLOR_SCALE = 0.15f
  }
}
