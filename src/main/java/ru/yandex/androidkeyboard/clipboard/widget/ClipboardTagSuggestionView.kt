/*
 * Shows one clipboard tag as a text chip: applyTheme colours its text and a freshly loaded
 * background from the theme's clipboard colours, and setTagText puts the same tag into both the
 * visible text and the accessibility description.
 */
package ru.yandex.androidkeyboard.clipboard.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import drawables.DrawableLoader as q_2
import graphics.ColorUtils
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig as DialogState
import app.di3.ActionCallback as ThemeAware

class ClipboardTagSuggestionView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), ThemeAware {
  override fun applyTheme(state: DialogState) {
    // The clipboard panel's colours: second = the button tint, third = the contrast colour on it.
    val keyPressHighlight = state.motion.clipboard.second
    val highlightTintColor = ColorUtils.toArgb(keyPressHighlight)
    val textColor = state.motion.clipboard.third
    setTextColor(ColorUtils.toArgb(textColor))
    // If loading throws a RuntimeException, the background becomes null, so the tint call below is
    // skipped while the text colour set above still applies.
    val drawable: Drawable? = try {
      q_2.load(context, R.drawable.kb_clipboard_tag_suggestion_view_background)
    } catch (e: RuntimeException) {
      null
    }
    background = drawable
    // The tag background takes the clipboard panel's button tint.
    background?.setTint(highlightTintColor)
  }

  /**
   * Both callbacks do nothing here; only applyTheme changes colours.
   */
  override fun isActive() = false
  override fun setTheme(v: DialogState) {}

  fun setTagText(tag: String?) {
    text = tag
    val contentDescription = resources.getString(
      R.string.kb_content_description_clipboard_paste_tag_text, tag
    )
    setContentDescription(contentDescription)
  }
}
