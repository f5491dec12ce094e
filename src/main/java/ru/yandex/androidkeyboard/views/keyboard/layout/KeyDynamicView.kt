/*
 * Draws the background of a single key, and only when that key is sticky. It uses the same five
 * type slots and the same type selection as KeyBackgroundView, but passes true as the drawer's
 * last argument.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.keyboard3.Key
import app.keyboard3.Keyboard
import app.keyboard.view.BackgroundDrawer
import app.keyboard.view.KeyAppearance

class KeyDynamicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    var key: Key? = null

    var type5Background: KeyAppearance? = null
    var type6Background: KeyAppearance? = null
    var type2Background: KeyAppearance? = null
    var defaultBackground: KeyAppearance? = null
    var type7Background: KeyAppearance? = null

    // The slots and the key under the names KeyView sets them by (normal 1, functional 2, action 5,
    // space 6, special 7).
    var specialKeyBackground: KeyAppearance? get() = defaultBackground; set(value) { defaultBackground = value }
    var searchKeyBackground: KeyAppearance? get() = type2Background; set(value) { type2Background = value }
    var shiftKeyBackground: KeyAppearance? get() = type5Background; set(value) { type5Background = value }
    var autoCorrectBackground: KeyAppearance? get() = type6Background; set(value) { type6Background = value }
    var emptyKeyBackground: KeyAppearance? get() = type7Background; set(value) { type7Background = value }
    /**
     * Assigning the key, directly or through selectedKey, does not invalidate, so the new key is
     * drawn only when something else invalidates this view.
     */
    var selectedKey: Key? get() = key; set(value) { key = value }
    var keyBackgroundDrawer: BackgroundDrawer? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn without a key, for a key that isn't sticky, or without a drawer.
        val key = key ?: return
        if (!key.sticky) return
        keyBackgroundDrawer?.draw(
            canvas,
            key,
            when (key.keyType) {
                7 -> type7Background
                5 -> type5Background
                6 -> type6Background
                2 -> type2Background
                else -> defaultBackground
            },
            paddingLeft,
            paddingTop,
            true
        )
    }

    fun setKeyboard(keyboard: Keyboard?) {
    }
}
