/*
 * A popup of 25 text cells that show skin-tone variants, over a shadow view whose tint comes from
 * the theme. `setSkins` fills the cells in order and hides the rest, and `setOnSkinChoose` gives
 * each cell its own ClickHandler. The init block must stay above the view fields: Kotlin runs
 * initializers in textual order, and the `requireViewById` calls need the inflated layout.
 */
package ru.yandex.androidkeyboard.emoji.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import ru.yandex.androidkeyboard.rate.toArgb
import androidx.core.view.ViewCompat
import javax.security.auth.Destroyable
import emoji2.SkinChooseListener
import ru.yandex.androidkeyboard.R
import app.ui4.ThemeConfig
import app.di3.ActionCallback
import app.di3.ClickHandler

class EmojiSkinModifierView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Destroyable, ActionCallback {

    init {
        LayoutInflater.from(context).inflate(R.layout.emoji_skin_modifier, this, true)
    }

    /**
     * Fixed order that `setSkins` fills, so `skins[i]` always lands in `skinViews[i]`.
     */
    private val skinViews = arrayOf<AppCompatTextView>(
        ViewCompat.requireViewById(this, R.id.untone_skin),
        ViewCompat.requireViewById(this, R.id.mulatto_skin),
        ViewCompat.requireViewById(this, R.id.dark_skin1),
        ViewCompat.requireViewById(this, R.id.dark_skin2),
        ViewCompat.requireViewById(this, R.id.dark_skin3),
        ViewCompat.requireViewById(this, R.id.dark_skin4),
        ViewCompat.requireViewById(this, R.id.dark_skin5),
        ViewCompat.requireViewById(this, R.id.dark_skin6),
        ViewCompat.requireViewById(this, R.id.dark_skin7),
        ViewCompat.requireViewById(this, R.id.white_skin1),
        ViewCompat.requireViewById(this, R.id.white_skin2),
        ViewCompat.requireViewById(this, R.id.white_skin3),
        ViewCompat.requireViewById(this, R.id.white_skin4),
        ViewCompat.requireViewById(this, R.id.white_skin5),
        ViewCompat.requireViewById(this, R.id.white_skin6),
        ViewCompat.requireViewById(this, R.id.white_skin7),
        ViewCompat.requireViewById(this, R.id.brown_skin1),
        ViewCompat.requireViewById(this, R.id.brown_skin2),
        ViewCompat.requireViewById(this, R.id.brown_skin3),
        ViewCompat.requireViewById(this, R.id.brown_skin4),
        ViewCompat.requireViewById(this, R.id.brown_skin5),
        ViewCompat.requireViewById(this, R.id.brown_skin6),
        ViewCompat.requireViewById(this, R.id.brown_skin7),
        ViewCompat.requireViewById(this, R.id.brown_skin8),
        ViewCompat.requireViewById(this, R.id.brown_skin9)
    )

    private val backgroundView: View = ViewCompat.requireViewById(this, R.id.shadow)
    /**
     * Starts at 1 and changes only through `setCategory` or a direct write to this public field.
     */
    @JvmField
    var category = 1

    companion object {
        /** A constant of the skin popup that its cells' click handler reads. */
        const val ZERO_DEFAULT = 0
    }

    /**
     * Only `applyTheme` reacts to the theme; this always reports inactive and `setTheme` does
     * nothing.
     */
    override fun isActive(): Boolean {
        return false
    }

    override fun setTheme(theme: ThemeConfig) {
    }

    override fun applyTheme(theme: ThemeConfig) {
        // Tints only the shadow background; the cells keep their layout styling.
        backgroundView.backgroundTintList = ColorStateList.valueOf(theme.sizes.skinBackgroundColor.toArgb())
    }

    fun setCategory(category: Int) {
        this.category = category
    }

    /**
     * Passing null removes every cell's click listener. Otherwise each cell gets a handler that
     * holds the listener, the cell itself and this popup.
     */
    fun setOnSkinChoose(listener: SkinChooseListener?) {
        skinViews.forEach {
            it.setOnClickListener(if (listener == null) null else ClickHandler(listener, it, this, 1))
        }
    }

    /**
     * Six skins show cells 0 to 5 and hide the other 19 with GONE. An empty list hides every cell,
     * and skins past the 25th are ignored.
     */
    fun setSkins(skins: List<String>) {
        var index = 0
        while (index < skinViews.size && index < skins.size) {
            skinViews[index].text = skins[index]
            skinViews[index].visibility = View.VISIBLE
            ++index
        }
        while (index < skinViews.size) {
            skinViews[index].visibility = View.GONE
            ++index
        }
    }
}
