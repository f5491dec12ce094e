/*
 * An edit text, wrapped in its own style theme, that draws a rounded background in theme colours
 * and treats a tap released at its trailing end as a click on the trailing icon. applyTheme
 * retints the leading (index 0) and trailing (index 2) relative compound drawables, and on API 29
 * and up the cursor too. It sets them again with intrinsic bounds, and onTouchEvent measures the
 * trailing hit zone from those bounds. setTrailingIconClickListener stores the listener, which is
 * read only on ACTION_UP.
 */
package ru.yandex.androidkeyboard.design.system.input.field

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import arrays.ArrayHelpers
import graphics.ColorUtils
import drawables.DrawableLoader
import listeners.IconClickListener
import app.navigation.MailTab
import ru.yandex.androidkeyboard.R
import ru.yandex.androidkeyboard.base.view.KeyboardEditText
import app.ui4.ThemeConfig
import app.di3.ActionCallback

class KeyboardInputField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.editTextStyle
) : KeyboardEditText(
    ContextThemeWrapper(context, R.style.Widget_Keyboard_EditText), attrs, defStyle
), ActionCallback {

  /**
   * Sets callback triggered by click on the icon located at trailing side of input field
   *
   * @param listener click listener or null to reset listener
   */
  fun setTrailingIconClickListener(listener: IconClickListener?) {
    trailingIconClickListener = listener
  }

  override fun isActive() = false

  override fun setTheme(state: ThemeConfig) {}

  private var trailingIconClickListener: IconClickListener? = null

  override fun applyTheme(config: ThemeConfig) {
    // The three theme values are used, in order, as the background, text and hint colours.
    val backgroundColor = ColorUtils.toArgb(config.paddingStart)
    val textColor = ColorUtils.toArgb(config.paddingEnd)
    val textHintColor = ColorUtils.toArgb(config.paddingTop)

    GradientDrawable().apply {
      setColor(backgroundColor)

      // A 99 dp radius is converted to pixels and truncated to an int, e.g. 198 px at density 2.0.
      val cornerRadius = TypedValue.applyDimension(
          TypedValue.COMPLEX_UNIT_DIP, 99f, resources.displayMetrics
      ).toInt()
      setCornerRadius(cornerRadius.toFloat())

      // A new GradientDrawable replaces the background on each applyTheme call, so theme changes
      // are not layered on the old one.
      run { setBackground(this) }
    }
    setTextColor(textColor)
    setHintTextColor(textHintColor)
    // The leading icon takes the hint colour and the trailing icon the text colour.
    val leadingIcon = DrawableLoader.tinted(
        ArrayHelpers.getOrNull(
          0, compoundDrawablesRelative
      ) as Drawable?, textHintColor
    )
    val trailingIcon = DrawableLoader.tinted(ArrayHelpers.getOrNull(2, compoundDrawablesRelative) as Drawable?, textColor)
    run {
      // Top and bottom drawables are passed as null, which removes them. Intrinsic bounds give the
      // trailing icon the width that onTouchEvent uses for its hit zone.
      setCompoundDrawablesRelativeWithIntrinsicBounds(
          leadingIcon, null, trailingIcon, null
      )
    }
    // The textCursorDrawable getter and setter exist only from API 29.
    if (Build.VERSION.SDK_INT >= 29) {
      var cursor = textCursorDrawable
      // If the field has no cursor drawable, the app's own cursor drawable is loaded so it can
      // take the text colour.
      if (cursor == null) {
        cursor = DrawableLoader.load(getContext(), R.drawable.edit_text_cursor)
      }
      if (cursor != null) {
        cursor.setTint(textColor)
      }
      run { setTextCursorDrawable(cursor) }
    }
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    event ?: return super.onTouchEvent(event)
    // Only the release of a touch is checked, so a tap counts as a click on the trailing icon only
    // where the finger is lifted.
    if (event.action == MotionEvent.ACTION_UP) {
      val search = ArrayHelpers.getOrNull(
          2, compoundDrawablesRelative
      ) as Drawable?
      // without a trailing icon the default handling applies
      search ?: return super.onTouchEvent(event)
      // In RTL the trailing side is on the left, so the zone runs from x = 0. For example, a 24 px
      // icon, a paddingEnd of 16 and a drawable padding of 8 give taps with x ≤ 48.
      if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
        val crossX = search.bounds.width() +
            paddingEnd +
            compoundDrawablePadding
        if (event.x <= crossX) {
          trailingIconClickListener?.run {
            onClick()
          }

          // The release is consumed even when no listener is set, so super.onTouchEvent never sees
          // an up event inside the icon zone.
          return true
        }
      } else {
        // In LTR the zone runs to the right edge. For example, with width 400 and the same sizes,
        // taps with x ≥ 352 count.
        val crossX = width -
            search.bounds.width() -
            paddingEnd -
            compoundDrawablePadding
        if (event.x >= crossX) {
          trailingIconClickListener?.run {
            onClick()
          }

          return true
        }
      }
    }

    return super.onTouchEvent(event)
  }
}
