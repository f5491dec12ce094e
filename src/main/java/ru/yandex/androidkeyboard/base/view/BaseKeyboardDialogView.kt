package ru.yandex.androidkeyboard.base.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/**
 * The sheet of a keyboard dialog (clipboard record, bug report): a frame with rounded top corners
 * that KeyboardDialogView slides up and down; the owner paints it in the theme's dialog colour.
 */
open class BaseKeyboardDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val sheet = GradientDrawable().apply {
        val radius = CORNER_RADIUS_DP * context.resources.displayMetrics.density
        cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        setColor(android.graphics.Color.WHITE)
    }

    init {
        background = sheet
        isClickable = true
    }

    /** Fills the sheet with the colour given as a packed Compose colour. */
    fun setDialogColor(color: Long) {
        sheet.setColor(Color(color.toULong()).toArgb())
        invalidate()
    }

    /** The packed colour last given; MediaSearchView assigns it as a property. */
    var dialogColor: Long = 0L
        @JvmName("dialogColor") get
        @JvmName("assignDialogColor") set(value) {
            field = value
            setDialogColor(value)
        }

    private companion object {
        const val CORNER_RADIUS_DP = 16f
    }
}
