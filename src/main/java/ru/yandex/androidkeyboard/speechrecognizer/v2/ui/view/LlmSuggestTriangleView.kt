/*
 * Draws a small triangle pointer that points down, toward the start or toward the end, all from
 * one drawable. The view sizes itself to 16×8 dp when pointing down and 8×16 dp otherwise,
 * ignoring the parent's measure specs. onDraw rotates the canvas about the view's centre, so a
 * single downward drawable serves all three directions. setDirection and setColor change state and
 * redraw; setDirection also requests layout because the size swaps.
 */
package ru.yandex.androidkeyboard.speechrecognizer.v2.ui.view

import androidx.core.content.ContextCompat as DrawableResources
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import m30.TriangleDirection
import ru.yandex.androidkeyboard.R

class LlmSuggestTriangleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * mutate() gives this view its own drawable state, so tinting it does not recolor other users
     * of the same resource.
     */
    private val triangleDrawable = requireNotNull(
        DrawableResources.getDrawable(context, R.drawable.kb_speechrecognizer_suggest_triangle_icon)
    ).mutate()

    private var direction = TriangleDirection.END

    private val Int.dp: Int
        get() = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()

    /**
     * A direction change swaps the two sizes, which is why setDirection must request a new layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (direction == TriangleDirection.BOTTOM) {
            setMeasuredDimension(16.dp, 8.dp)
        } else {
            setMeasuredDimension(8.dp, 16.dp)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = triangleDrawable
        super.onDraw(canvas)
        // BOTTOM needs no rotation. START and END turn the downward drawable by a quarter turn
        // each way.
        val rotation = when (direction) {
            TriangleDirection.BOTTOM -> 0f
            TriangleDirection.START -> 90f
            TriangleDirection.END -> -90f
        }
        val countPx = canvas.save()
        canvas.rotate(rotation, width / 2f, height / 2f)
        try {
            val bottomSide = direction == TriangleDirection.BOTTOM
            // For sideways directions width and height are swapped, so after the 90° rotation the
            // drawable fills the view. Example: a canvas of 8×16 gives a 16×8 box with margins -4
            // and 4, spanning -4..12 by 4..12 and centred on the pivot (4, 8).
            val width = if (bottomSide) canvas.width else canvas.height
            val height = if (bottomSide) canvas.height else canvas.width
            val margin1 = (canvas.width - width) / 2
            val margin2 = (canvas.height - height) / 2
            drawable.setBounds(margin1, margin2, margin1 + width, margin2 + height)
            drawable.draw(canvas)
        } finally {
            // Restoring in finally keeps the rotation from leaking into later drawing, even if
            // draw throws.
            canvas.restoreToCount(countPx)
        }
    }

    fun setColor(color: Int) {
        triangleDrawable.setTintMode(PorterDuff.Mode.SRC_IN)
        triangleDrawable.setTint(color)
        invalidate()
    }

    fun setDirection(direction: TriangleDirection) {
        this.direction = direction
        invalidate()
        requestLayout()
    }
}
