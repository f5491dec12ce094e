package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.keyboard3.Key
import app.keyboard3.Keyboard
import app.keyboard.view.BackgroundDrawer
import app.keyboard.view.KeyAppearance

/**
 * Draws only a sticky key, using the same type-to-appearance mapping as KeyBackgroundView.
 */
class KeyDynamicView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    var key: Key? = null

    var type5Background: KeyAppearance? = null
    var type6Background: KeyAppearance? = null
    var type2Background: KeyAppearance? = null
    var defaultBackground: KeyAppearance? = null
    var type7Background: KeyAppearance? = null
    /**
     * No setter here, so assigning a drawer does not push the appearances into it.
     */
    var keyBackgroundDrawer: BackgroundDrawer? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val key = key ?: return
        // Non-sticky keys leave the view blank.
        if (!key.sticky) return
        // The last argument is true here, where KeyBackgroundView passes false.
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
