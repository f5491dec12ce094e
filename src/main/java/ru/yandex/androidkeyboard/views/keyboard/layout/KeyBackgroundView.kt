/*
 * Paints the backgrounds of every key of a keyboard in one pass. Five appearance slots, one each
 * for key types 7, 5, 6 and 2 plus a default for all other types, are filled through their own
 * names or the aliases below. updateBackgrounds pushes them to the BackgroundDrawer, and onDraw
 * picks one per key. Setting keyboard caches its key rows and redraws, and setting the drawer
 * pushes the slots to it.
 */
package ru.yandex.androidkeyboard.views.keyboard.layout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.keyboard3.Key
import app.keyboard3.Keyboard
import app.keyboard.view.BackgroundDrawer
import app.keyboard.view.KeyAppearance

class KeyBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    var type7Background: KeyAppearance? = null

    var type5Background: KeyAppearance? = null

    var type6Background: KeyAppearance? = null

    var type2Background: KeyAppearance? = null

    var defaultBackground: KeyAppearance? = null

    // The slots under the names KeyView (by createShapeConfig's key type: normal 1, functional 2,
    // action 5, space 6, special 7) and the space-action mode set them by.
    var backgroundConfig: KeyAppearance? get() = defaultBackground; set(value) { defaultBackground = value }
    /**
     * Aliases that share a slot overwrite each other: writing searchKeyBackground changes what
     * actionBackground returns, and shiftBackground and emptyKeyBackground both write type 7.
     */
    var specialKeyBackground: KeyAppearance? get() = type2Background; set(value) { type2Background = value }
    var searchKeyBackground: KeyAppearance? get() = type5Background; set(value) { type5Background = value }
    var autoCorrectBackground: KeyAppearance? get() = type6Background; set(value) { type6Background = value }
    var emptyKeyBackground: KeyAppearance? get() = type7Background; set(value) { type7Background = value }
    var normalBackground: KeyAppearance? get() = defaultBackground; set(value) { defaultBackground = value }
    var functionalBackground: KeyAppearance? get() = type2Background; set(value) { type2Background = value }
    var actionBackground: KeyAppearance? get() = type5Background; set(value) { type5Background = value }
    var spaceBackground: KeyAppearance? get() = type6Background; set(value) { type6Background = value }
    var shiftBackground: KeyAppearance? get() = type7Background; set(value) { type7Background = value }

    /**
     * A new drawer receives the current non-null slots at once; slots written later reach it only
     * on the next updateBackgrounds call.
     */
    var keyBackgroundDrawer: BackgroundDrawer? = null
        set(value) {
            field = value
            updateBackgrounds()
        }

    var keys: Array<Array<Key>>? = null

    var keyboard: Keyboard? = null
        set(value) {
            field = value
            // A null keyboard clears keys too, so onDraw then draws nothing.
            keys = value?.getKeyRows()
            invalidate()
        }

    fun updateBackgrounds() {
        // Without a drawer nothing is pushed; null slots are skipped, so the drawer keeps whatever
        // state it already had for that type.
        val drawer = keyBackgroundDrawer ?: return
        type7Background?.let { drawer.setPaintState(7, it) }

        defaultBackground?.let { drawer.setPaintState(1, it) }

        type6Background?.let { drawer.setPaintState(6, it) }

        type5Background?.let { drawer.setPaintState(5, it) }

        type2Background?.let { drawer.setPaintState(2, it) }
    }

    val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        color = Color.RED
    }

    /**
     * Reused for every key on every draw, so onDraw allocates no rectangle.
     */
    val keyRect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val keyboard = keyboard ?: return
        keys ?: return
        canvas.save()
        val keysRawHitBoxes = keyboard.params.showHitBoxes
        for (row in keys!!) {
            for (key in row) {
                // Hit boxes are outlined only when the keyboard's params ask for it, before the
                // key background is drawn.
                if (keysRawHitBoxes) {
                    // Outline the key's hit box, shifted by the horizontal padding
                    keyRect.set(key.hitBox)
                    keyRect.offset(paddingLeft.toFloat(), 0f)
                    canvas.drawRect(keyRect, strokePaint)
                }
                // A type 6 key gets type6Background, which is set through spaceBackground or
                // autoCorrectBackground, while a type such as 1 or 3 falls to defaultBackground.
                // The last argument is false here but true in KeyDynamicView. With no drawer only
                // the hit boxes appear.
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
                    false
                )
            }
        }
        canvas.restore()
    }
}
