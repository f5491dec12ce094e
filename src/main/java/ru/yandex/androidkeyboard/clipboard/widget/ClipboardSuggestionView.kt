/*
 * Shows a clipboard suggestion as a text and an icon, inflated into this layout, over a background
 * that can cross-fade between two drawables. The init block builds a TransitionDrawable whose
 * first layer is a variant of the item drawable and whose second is normalBackground. applyTheme
 * then recolours the text, the icon and that second layer, and shifts the whole view vertically.
 * The public pending and running flags are not read here; reset clears them, calls
 * AndroidUtils.hideAll on the view and its text, and puts the transition back on its first layer.
 */
package ru.yandex.androidkeyboard.clipboard.widget


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import clicks.RunnableClickListener
import graphics.ColorUtils
import drawables.DrawableLoader
import app.ui.helpers.UiHelpers
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import app.util2.AndroidUtils

class ClipboardSuggestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : ConstraintLayout(context, attrs, defStyle), ActionCallback {

  val textView: AppCompatTextView
  private val iconView: ImageView

  fun getTransitionTarget(): View = textView

  private val normalBackground: Drawable
  val transitionBackground: TransitionDrawable

  var isTransitionPending: Boolean = false
  var isTransitionRunning: Boolean = false

  init {
    inflate(context, R.layout.view_clipboard_suggestions, this)
    textView = requireViewById(R.id.clipboard_suggestion_text)
    iconView = requireViewById(R.id.clipboard_suggestion_icon)
    normalBackground = requireNotNull(DrawableLoader.load(context, R.drawable.dr_alert_item_bite))
    // TransitionDrawable fades from layer 0 to layer 1, so a started transition ends on
    // normalBackground. The tint that applyTheme puts on normalBackground is therefore also the
    // colour the fade settles on.
    transitionBackground = TransitionDrawable(
        arrayOf(
          requireNotNull(DrawableLoader.loadVariant(context, R.drawable.dr_alert_item_bite, 0)), normalBackground
        )
    )
    // The transition drawable, not normalBackground, is installed as the background, so a
    // transition started on it is what the user sees.
    run { background = transitionBackground }
  }

  override fun isActive() = false

  override fun setTheme(state: ThemeConfig) {}

  fun setText(text: String) {
    textView.text = text
  }

  fun reset() {
    isTransitionPending = false
    isTransitionRunning = false
    AndroidUtils.hideAll(this, textView)
    // resetTransition shows layer 0 again, so the next startTransition replays the fade from the
    // variant drawable.
    transitionBackground.resetTransition()
  }

  fun setClickListener(runnable: Runnable?) {
    // Passing null removes the listener instead of wrapping a null runnable.
    if (runnable == null) {
      run { setOnClickListener(null) }
    } else {
      run {
        setOnClickListener(
            RunnableClickListener(
              1,
              runnable
            )
        )
      }
    }
  }

  override fun applyTheme(config: ThemeConfig) {
    val clipboardState = config.motion
    val textColor = ColorUtils.toArgb(clipboardState.suggestion.color)
    textView.setTextColor(textColor)

    // The background tint comes from the text colour through withAlpha with 0.08, so the item
    // background follows the suggestion colour.
    val backgroundColor = UiHelpers.withAlpha(textColor, 0.08f)
    DrawableLoader.setTint(normalBackground, backgroundColor)

    // The elevated style offsets by the shadow dimension and the other style by the time-shift
    // dimension, each as whole pixels converted to a float for translationY.
    translationY =
        context.resources.getDimensionPixelSize(
            if (clipboardState.suggestion.isElevated) R.dimen.key_host_elevation_shadow
            else R.dimen.key_host_time_shift
        )
        .toFloat()
    ImageViewCompat.setImageTintList(
        iconView, ColorStateList.valueOf(
      textColor)
    )
  }
}
