/*
 * Floating clipboard preview card holding a scrollable text, an icon, three action buttons and a
 * hint icon, each given a ClipboardButtonClickHandler at construction. hideView and showView fade
 * buttons out and in, and the running animator for each view is kept in animatedViews. hide
 * removes the card at once and closes the controller. expandToTable instead morphs the card into
 * anchorView inside clipboardTable while the buttons fade. applyTheme colours everything from one
 * of three theme sources chosen by useThemeColors.
 */
package app.clipboard.ui


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.text.method.ScrollingMovementMethod
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ActionCallback
import androidx.core.view.ViewCompat
import app.ui4.ThemeConfig
import colors.withAlpha
import com.google.android.material.button.MaterialButton
import graphics.colorByFlags
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView
import com.google.android.material.transition.platform.MaterialArcMotion as ArcPathMotion
import com.google.android.material.transition.platform.MaterialContainerTransform as ContainerTransform

class ClipboardOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ActionCallback {

  /**
   * Holds the last animator started by hideView or showView for each view; a new animation
   * replaces that view's entry, and nothing in this class removes entries.
   */
  val animatedViews = mutableMapOf<View, ViewPropertyAnimator>()
  private val iconButton: ImageButton
  val hintIcon: ImageButton
  @JvmField
  val text: TextView
  val card: CardView
  val firstActionButton: MaterialButton
  val secondActionButton: MaterialButton
  val thirdActionButton: MaterialButton
  var currentState: ThemeConfig? = null

  @JvmField
  var isSaved: Boolean = false
  var clipboardTable: ClipboardTableView? = null
  @JvmField
  var anchorView: View? = null
  /**
   * Read only inside applyTheme, so a change shows only after the next applyTheme call.
   */
  var useThemeColors = false

  /**
   * Closed by hide, and its table's recycler view is faded in by expandToTable; both calls skip it
   * when null.
   */
  @JvmField
  var controller: ClipboardTableController? = null
  @JvmField
  var title: String? = null

  init {
    // The wrapper makes the layout's attributes resolve against the clipboard widget style.
    // Attaching to this view lets requireViewById below find the children, and it throws if an id
    // is missing.
    val contextThemeWrapper = ContextThemeWrapper(context, R.style.Widget_Ya_Clipboard)
    LayoutInflater.from(contextThemeWrapper).inflate(R.layout.sn_clipboard_overlay_view, this, true)
    card = ViewCompat.requireViewById<View>(this, R.id.action_overlay_card) as CardView

    text = ViewCompat.requireViewById<View>(this, R.id.action_overlay_text) as TextView
    text.movementMethod = ScrollingMovementMethod()

    iconButton = ViewCompat.requireViewById<View>(this, R.id.clipboard_icon) as ImageButton
    // Each handler gets a distinct index: 0 for the icon, 1 to 3 for the action buttons in order,
    // and 4 for the hint icon.
    iconButton.setOnClickListener(
        ClipboardButtonClickHandler(this, 0)
    )

    firstActionButton = ViewCompat.requireViewById<View>(this, R.id.action_overlay_first_button) as MaterialButton
    firstActionButton.setOnClickListener(
        ClipboardButtonClickHandler(this, 1)
    )

    secondActionButton = ViewCompat.requireViewById<View>(this, R.id.action_overlay_second_button) as MaterialButton
    secondActionButton.setOnClickListener(
        ClipboardButtonClickHandler(this, 2)
    )

    thirdActionButton = ViewCompat.requireViewById<View>(this, R.id.action_overlay_third_button) as MaterialButton
    thirdActionButton.setOnClickListener(
        ClipboardButtonClickHandler(this, 3)
    )

    hintIcon = ViewCompat.requireViewById<View>(this, R.id.clipboard_hint_icon) as ImageButton
    hintIcon.setOnClickListener(
        ClipboardButtonClickHandler(this, 4)
    )
  }

  override fun setTheme(themeConfig: ThemeConfig) {}

  fun hideView(view: View) {
    // Only a visible view is animated. GONE is set in the end action, after the 250 ms fade to 0
    // and shrink to half size, so the view keeps its space until then.
    if (view.visibility == VISIBLE) {
      val animate =
          view
              .animate()
              .alpha(0.0f)
              .scaleX(0.5f)
              .scaleY(0.5f)
              .setDuration(250)
              .withEndAction { view.visibility = GONE }
      animatedViews[view] = animate
    }
  }

  fun showView(view: View) {
    // The start values are forced on every call, so a view that is already showing jumps back to
    // transparent half size before growing in again over 300 ms.
    view.visibility = VISIBLE
    view.alpha = 0f
    view.scaleX = 0.5f
    view.scaleY = 0.5f
    val animate =
        view
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(DecelerateInterpolator())
            .setDuration(300)
    animatedViews[view] = animate
  }

  fun hide() {
    // Unlike hideView, this takes effect at once. The visibility check makes a repeated call a
    // no-op, so the controller is not closed twice in a row.
    if (visibility == VISIBLE) {
      text.text = null
      firstActionButton.visibility = GONE
      secondActionButton.visibility = GONE
      thirdActionButton.visibility = GONE
      hintIcon.visibility = GONE
      visibility = GONE
      controller?.close()
    }
  }

  fun expandToTable(onTransitionEnd: () -> Any?) {
    // If either clipboardTable or anchorView is null, the method returns before anything changes
    // and onTransitionEnd is never called.
    val clipboardTable = clipboardTable ?: return
    val anchorView = anchorView ?: return

    val transform =
        ContainerTransform().apply {
          endViewId = anchorView.id
          startView = card
          endView = anchorView
          addTarget(anchorView)
          pathMotion = ArcPathMotion()
          // A scrim of 0 is fully transparent, and the 250 ms duration matches the buttons' fade
          // in hideView.
          scrimColor = 0
          setDuration(250)
          addListener(TransitionEndListener(this@ClipboardOverlayView, onTransitionEnd))
        }

    controller?.tableView?.recyclerView?.run {
      visibility = View.VISIBLE
      // The 150 ms delay plus the 100 ms fade ends at 250 ms, together with the container
      // transform.
      animate()?.alpha(1f)?.setDuration(100)?.setStartDelay(150)
    }
    hideView(firstActionButton)
    hideView(secondActionButton)
    hideView(thirdActionButton)
    hideView(hintIcon)

    // Called last, with clipboardTable as the scene root, so the transform animates anchorView
    // from the state captured here to the next layout.
    TransitionManager.beginDelayedTransition(clipboardTable, transform)
  }

  override fun applyTheme(themeConfig: ThemeConfig) {
    currentState = themeConfig

    val motionSpec = themeConfig.motion
    // Buttons use the action colour for text and icon, and the same colour at 16% alpha for their
    // ripple.
    val actionColor = motionSpec.colorFlags.value.colorByFlags()
    val normalTextColor = ColorStateList.valueOf(actionColor)
    val rippleTextColor = ColorStateList.valueOf(actionColor.withAlpha(0.16f))

    val backgroundColor: Int
    val hintColor: Int

    // With theme colours and a palette, fixed light or dark resources are used. Without a palette,
    // the dialogs palette's first and second colours are used. Otherwise the motion ripple spec's
    // colour and highlight are used.
    if (useThemeColors) {
      if (themeConfig.hasPalette()) {
        backgroundColor =
            context.getColor(
                if (themeConfig.isLight()) R.color.clipboard_preview_background_color_themed_light
                else R.color.clipboard_preview_background_color_themed_dark
            )
        hintColor =
            context.getColor(
                if (themeConfig.isLight()) R.color.clipboard_preview_text_color_themed_light
                else R.color.clipboard_preview_text_color_themed_dark
            )
      } else {
        val dialogsColors = themeConfig.dialogs.palette
        backgroundColor = dialogsColors.first.colorByFlags()
        hintColor = dialogsColors.second.colorByFlags()
      }
    } else {
      backgroundColor = motionSpec.rippleSpec.color.colorByFlags()
      hintColor = motionSpec.rippleSpec.highlight.colorByFlags()
    }

    card.setBackgroundTintList(ColorStateList.valueOf(backgroundColor))
    text.setTextColor(hintColor)
    iconButton.setColorFilter(hintColor)

    firstActionButton.setTextColor(normalTextColor)
    firstActionButton.setIconTint(normalTextColor)
    firstActionButton.setRippleColor(rippleTextColor)

    secondActionButton.setTextColor(normalTextColor)
    secondActionButton.setIconTint(normalTextColor)
    secondActionButton.setRippleColor(rippleTextColor)

    thirdActionButton.setTextColor(normalTextColor)
    thirdActionButton.setIconTint(normalTextColor)
    thirdActionButton.setRippleColor(rippleTextColor)

    // The hint icon takes the action colour, while iconButton and the text take hintColor.
    hintIcon.setColorFilter(actionColor)
  }

  override fun isActive(): Boolean = true

  /** applyTheme under the name the clipboard table calls when it opens the viewer. */
  fun bind(themeConfig: ThemeConfig) = applyTheme(themeConfig)

  companion object {
    /** The overlay's initial state; DefaultProvider reads it. */
    const val DEFAULT_STATE = 0
  }
}
