/*
 * Inflates a themed layout of AI feature tab buttons into this FrameLayout and looks up a
 * horizontal scroll view and six buttons. The buttons are held in two ways: a TabButtons holder
 * used for visibility toggles and click wiring, and aiFeaturesTabs, which pairs each button with a
 * content type for subclasses to iterate. setUpClickListeners gives every button a ClickRouter
 * carrying the presenter, this view and a fixed index. applyInsets lays screen offsets over the
 * padding captured at construction.
 */
package ai.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import app.ai.picker.CongratulateContentType
import app.ai.picker.DrawContentType
import app.ai.picker.EmojiContentType
import app.ai.picker.RewriteContentType
import app.ai.picker.SuggestContentType
import app.ai.picker.WriteContentType
import app.di3.ActionCallback
import app.ui4.ThemeConfig
import com.google.android.material.button.MaterialButton
import app.suggest.SuggestMode
import layout.padding.ScreenPaddingCalculator
import binding.TabButtons
import ai.tabs.AiFeaturesPresenter as ParseClidsReference
import app.lifecycle.Destroyable2 as Destroyable

abstract class AbstractAiFeaturesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ActionCallback, Destroyable {
    /**
     * Captured before init inflates the layout, so applyInsets always adds insets to the original
     * padding instead of compounding them across repeated calls.
     */
    private val startPadding: Int = getPaddingLeft()

    private val endPadding: Int = getPaddingRight()

    var source: SuggestMode = SuggestMode.PANEL

    private val buttons: TabButtons

    val panelScrollView: HorizontalScrollView
    /**
     * Subclasses iterate this array to color buttons, so its order is the iteration order.
     */
    var aiFeaturesTabs: Array<TabButtonPair>

    init {
        // Inflating through the wrapped context makes the layout's attributes resolve against that
        // theme rather than the host's.
        val themedContext = ContextThemeWrapper(context, 2132083662)
        LayoutInflater.from(themedContext).inflate(2131624006, this)

        // Each lookup throws if the id is absent, so a layout lacking any of these views fails at
        // construction rather than later.
        panelScrollView = findRequiredView(2131427922)

        val congratulateButton = findRequiredView<MaterialButton>(2131427924)
        val drawButton = findRequiredView<MaterialButton>(2131427925)
        val emojiButton = findRequiredView<MaterialButton>(2131427926)
        val extendButton = findRequiredView<MaterialButton>(2131427928)
        val suggestButton = findRequiredView<MaterialButton>(2131427929)
        val writeButton = findRequiredView<MaterialButton>(2131427940)

        buttons = TabButtons(
            congratulate = congratulateButton,
            draw = drawButton,
            emoji = emojiButton,
            suggest = suggestButton,
            write = writeButton,
            extend = extendButton,
        )

        aiFeaturesTabs = arrayOf(
            TabButtonPair(CongratulateContentType, congratulateButton),
            TabButtonPair(SuggestContentType, suggestButton),
            TabButtonPair(WriteContentType, extendButton),
            TabButtonPair(RewriteContentType, writeButton),
            TabButtonPair(EmojiContentType, emojiButton),
            TabButtonPair(DrawContentType, drawButton),
        )
    }

    /**
     * getResourceName runs only on the failure path, to put the missing id's name in the exception
     * message.
     */
    private fun <T : View> findRequiredView(id: Int): T {
        return findViewById<T?>(id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    /**
     * These final overrides stop subclasses from changing them: the view always reports active,
     * and theme application here does nothing.
     */
    final override fun isActive(): Boolean = true

    final override fun applyTheme(themeInfo: ThemeConfig) = Unit

    /**
     * Horizontal padding is offset plus original padding plus extra; for example leftOffset 10,
     * startPadding 8 and leftExtra 4 give a left padding of 22, while top and bottom keep their
     * current values.
     */
    fun applyInsets(insetsValues: ScreenPaddingCalculator) {
        setPadding(
            insetsValues.leftOffset + startPadding + insetsValues.leftExtra,
            getPaddingTop(),
            insetsValues.rightOffset + endPadding + insetsValues.rightExtra,
            getPaddingBottom(),
        )
    }

    final override fun destroy() {
    }

    /**
     * GONE rather than INVISIBLE removes the button from layout, so the remaining tabs close up
     * inside the scroll view.
     */
    fun setCongratulateOptionVisibility(visible: Boolean) {
        buttons.congratulate.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDrawImageButtonVisibility(visible: Boolean) {
        buttons.draw.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setExtendTextButtonVisibility(visible: Boolean) {
        buttons.extend.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // The last argument tells the listener which button was pressed.
    fun setUpClickListeners(provider: ParseClidsReference) {
        // The indices run from suggest 0 to congratulate 5, an order unlike aiFeaturesTabs, so a
        // change to either must not assume they match; calling this again replaces each button's
        // previous listener.
        buttons.suggest.setOnClickListener(ClickRouter(provider, this, 0))
        buttons.extend.setOnClickListener(ClickRouter(provider, this, 1))
        buttons.write.setOnClickListener(ClickRouter(provider, this, 2))
        buttons.emoji.setOnClickListener(ClickRouter(provider, this, 3))
        buttons.draw.setOnClickListener(ClickRouter(provider, this, 4))
        buttons.congratulate.setOnClickListener(ClickRouter(provider, this, 5))
    }
}
