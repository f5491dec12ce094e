/*
 * Draws a button built from a Flow, a corner view, a lock view and a tap-info text, and restyles
 * it for one of two designs whenever the design or the theme changes. applyTheme remembers the
 * ThemeConfig in listener and applies the current design. setDesign stores a new design but only
 * reapplies it once a theme has been remembered, so the first visible style appears when both
 * calls have happened. setClickListeners wires click handling and clearClickListeners removes it,
 * while getButtonRect reports the Flow's bounds to callers outside the view.
 */
package ru.yandex.androidkeyboard.alice.button


import ru.yandex.androidkeyboard.R
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateMarginsRelative
import zalvadex.ButtonClickListener
import zalvadex.ButtonDesign
import app.di3.ActionCallback
import app.prefs.ComposeRecomposer
import app.ui4.ThemeConfig
import com.yandex.passport.internal.util.r_2
import graphics.ColorUtils as H_2
import app.inject.SharedStateHolder
import app.inject.cache
import app.inject.lock
import app.inject.tracker

class ZalvaDexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), ActionCallback {

    private val binding: SharedStateHolder
    /**
     * Scratch rect that getButtonRect fills on each call.
     */
    private val buttonRect: Rect = Rect()
    private var design: ButtonDesign = ButtonDesign.Panel
    /**
     * Last theme passed to applyTheme. It stays null until that first call, and while it is null
     * setDesign defers styling.
     */
    private var listener: ThemeConfig? = null

    companion object {
        /**
         * Used only by the second design branch of applyStyle: panelTint tints the Flow
         * background, and defaultTint colours the text and the corner view.
         */
        @JvmField
        val panelTint: ColorStateList = ColorStateList.valueOf(-499638)

        @JvmField
        val defaultTint: ColorStateList = ColorStateList.valueOf(-1)
    }

    /**
     * Both branches assign every styled property, so switching design fully overwrites the
     * previous look rather than layering on top of it. Dimensions are converted from dp and
     * truncated: at density 1.5, the 5dp elevation is 7.5 px and is stored as 7.
     */
    fun SharedStateHolder.applyStyle(
        design: ButtonDesign,
        theme: ThemeConfig
    ) {
        val endMargin: Int
        val elevation: Int
        val background: ColorStateList
        val tint: ColorStateList
        val bottomMargin: Int
        val verticalBias: Float
        val horizontalBias: Float
        val lockVisible: Boolean
        // Branches on the enum's position, so reordering the ButtonDesign constants swaps the two
        // looks. Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        when (design.ordinal) {
            // First design: colours come from the theme's motion colours, with a 2dp bottom margin
            // (4 px at density 2). The Flow is biased to the bottom and centred horizontally, has
            // no elevation, and the lock is shown.
            0 -> {
                val colors = theme.motion.colors
                bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics).toInt()
                background = ColorStateList.valueOf(H_2.F(colors.second))
                tint = ColorStateList.valueOf(H_2.F(colors.third))
                verticalBias = 1f
                horizontalBias = 0.5f
                lockVisible = true
                endMargin = 0
                elevation = 0
            }

            // Second design: uses the fixed companion tints, a 6dp end margin and 5dp of elevation
            // (12 px and 10 px at density 2). The Flow is biased fully to the top and to
            // horizontal bias 1, and the lock is hidden.
            1 -> {
                endMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
                elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).toInt()
                background = panelTint
                tint = defaultTint
                bottomMargin = 0
                verticalBias = 0f
                horizontalBias = 1f
                lockVisible = false
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // The new margins and biases only take effect once the modified params are set back on the
        // Flow, which also requests a new layout.
        val flow = appContext as Flow
        (flow.getLayoutParams() as ConstraintLayout.LayoutParams).let { layoutParams ->
            layoutParams.updateMarginsRelative(end = endMargin, bottom = bottomMargin)
            layoutParams.horizontalBias = horizontalBias
            layoutParams.verticalBias = verticalBias
            flow.setLayoutParams(layoutParams)
        }
        flow.elevation = elevation.toFloat()
        flow.backgroundTintList = background
        (tracker as AppCompatTextView).setTextColor(tint)
        (cache as View).backgroundTintList = tint
        val lockView = lock as View
        // In both designs the lock's tint comes from the theme's button meta colour; only its
        // visibility depends on the design.
        lockView.backgroundTintList = ColorStateList.valueOf(H_2.F(theme.buttons.meta.color))
        lockView.isVisible = lockVisible
    }

    override fun applyTheme(themeConfig: ThemeConfig) {
        this.listener = themeConfig
        // Reapplies the style even when the theme is unchanged, so calling this refreshes the look
        // with the current design.
        binding.applyStyle(design, themeConfig)
    }

    override fun setTheme(themeConfig: ThemeConfig) {}

    override fun isActive(): Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.w_b, this)
        // Any lookup that yields null throws a NullPointerException naming the missing resource,
        // so the layout must contain all four ids.
        val button: Flow = r_2.t(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.button))
        val cornerBottom: View = r_2.t(this, R.id.cornerBottom)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.cornerBottom))
        val lock: View = r_2.t(this, R.id.lock)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.lock))
        val tapInfo: AppCompatTextView = r_2.t(this, R.id.tapInfo)
            ?: throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.tapInfo))
        // The holder's fields are cast back to Flow and AppCompatTextView in applyStyle and in the
        // click methods, so the argument order and types must stay in step with those casts.
        this.binding = SharedStateHolder(button, cornerBottom, lock, tapInfo)
    }

    /**
     * Undoes setClickListeners for both views, which leaves the button inert until listeners are
     * set again.
     */
    fun clearClickListeners() {
        (binding.appContext as Flow).setOnClickListener(null)
        (binding.lock as View).setOnClickListener(null)
    }

    /**
     * Returns the shared buttonRect instance, so a caller that keeps it will see it change on the
     * next call.
     */
    fun getButtonRect(): Rect {
        (binding.appContext as Flow).getHitRect(buttonRect)
        val rect = buttonRect
        // getHitRect gives the Flow's bounds in this layout's coordinates, and the offset then
        // shifts them up by the gap below the Flow. For example, with a height of 200 and a bottom
        // of 180 the shift is -20, so the bottom becomes 160 and the top moves up by the same 20.
        rect.offset(0, -(this.height - rect.bottom))
        return rect
    }

    /**
     * Both views get a ButtonClickListener on the same recomposer, told apart only by the int: 0
     * for the Flow and 1 for the lock.
     */
    fun setClickListeners(recomposer: ComposeRecomposer) {
        (binding.appContext as Flow).setOnClickListener(ButtonClickListener(recomposer, 0))
        (binding.lock as View).setOnClickListener(ButtonClickListener(recomposer, 1))
    }

    fun setDesign(design: ButtonDesign) {
        // The identity check skips restyling when the design is unchanged.
        if (this.design === design) {
            return
        }
        this.design = design
        // Without a theme from applyTheme, the new design is only stored and gets applied on the
        // next applyTheme call.
        val themeConfig: ThemeConfig = this.listener ?: return
        this.binding.applyStyle(design, themeConfig)
    }
}
